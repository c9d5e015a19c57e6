/*
 * Abstract base that keeps a NestedScrollView and six TextViews of a result layout as final
 * fields, taking them from the views a subclass passes in after ViewDataBinding's own constructor
 * has run.
 */
package app.core.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  public ResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, TextView dy8, TextView hw2, TextView ncr, TextView lui,
      TextView bpg, TextView bad, TextView b76, TextView krw, TextView in6, TextView mla) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    // Only six of the ten TextView arguments are kept: dy8, hw2, ncr, krw, in6 and mla, in that
    // order.
    this.firstText = dy8;
    this.secondText = hw2;
    this.thirdText = ncr;
    this.fourthText = krw;
    this.fifthText = in6;
    this.sixthText = mla;
  }
}
