// Written as data binding generates it for R.layout.dalravex_end: the quiz result texts.
package app.core.data.databinding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DalravexEndBinding extends PlainBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_text, 1);
    sViewsWithIds.put(R.id.second_text, 2);
    sViewsWithIds.put(R.id.third_text, 3);
    sViewsWithIds.put(R.id.fourth_text, 4);
    sViewsWithIds.put(R.id.fifth_text, 5);
    sViewsWithIds.put(R.id.sixth_text, 6);
  }

  @NonNull
  public final View endView;
  @NonNull
  public final TextView fifthText;
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView fourthText;
  @NonNull
  public final TextView secondText;
  @NonNull
  public final TextView sixthText;
  @NonNull
  public final TextView thirdText;

  public DalravexEndBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DalravexEndBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    endView = (View) bindings[0];
    fifthText = (TextView) bindings[5];
    firstText = (TextView) bindings[1];
    fourthText = (TextView) bindings[4];
    secondText = (TextView) bindings[2];
    sixthText = (TextView) bindings[6];
    thirdText = (TextView) bindings[3];
    endView.setTag(null);
    setRootTag(root);
  }
}
