/*
 * Binds a layout whose root is a NestedScrollView holding two image views. The public constructor
 * has ViewDataBinding.mapBindings collect the views, and the private one passes them to
 * ImageViewBinding and keeps the root as scrollView. After that, dirtyFlags only tracks whether a
 * rebinding pass is pending, as there are no variables to bind.
 */
package app.core.data.databinding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageScrollLayoutBindingImpl extends ImageViewBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 belongs to the root, so R.id.peo lands in bindings[1] and R.id.zmb in bindings[2],
    // which gives the 3 slots requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.peo, 1);
    sViewsWithIds.put(R.id.zmb, 2);
  }

  public long dirtyFlags = -1;

  @NonNull
  public final NestedScrollView scrollView;

  public ImageScrollLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout
  private ImageScrollLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[2]);
    NestedScrollView _variable = (NestedScrollView) bindings[0];
    this.scrollView = _variable;
    // Clears the tag that mapBindings read from the root, then setRootTag registers this binding
    // on the root view.
    scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The -1 from the field initializer becomes 1 here, marking one pending pass.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
