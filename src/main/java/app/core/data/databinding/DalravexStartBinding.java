// Written as data binding generates it for R.layout.dalravex_start: the quiz question with its answer buttons.
package app.core.data.databinding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DalravexStartBinding extends PlainBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.index_text, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.sure, 3);
    sViewsWithIds.put(R.id.cancel, 4);
    sViewsWithIds.put(R.id.pre, 5);
  }

  @NonNull
  public final View cancel;
  @NonNull
  public final TextView indexText;
  @NonNull
  public final View pre;
  @NonNull
  public final View starView;
  @NonNull
  public final View sure;
  @NonNull
  public final TextView titleText;

  public DalravexStartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private DalravexStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    cancel = (View) bindings[4];
    indexText = (TextView) bindings[1];
    pre = (View) bindings[5];
    starView = (View) bindings[0];
    sure = (View) bindings[3];
    titleText = (TextView) bindings[2];
    starView.setTag(null);
    setRootTag(root);
  }
}
