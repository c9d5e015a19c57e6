/*
 * Binding for a layout with a LinearLayout root and one button, with no variables or observed
 * fields. mapBindings fills a two-slot array: slot 0 holds the root and slot 1 the view with id
 * R.id.c1_. The constructor hands the button to ButtonBindingBase.
 */
package app.zoom.binding.layout;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentZoomCameraPermissionBinding extends ButtonBindingBase {
  @NonNull
  public final LinearLayout container;

  /**
   * -1 sets every bit; the constructor's invalidateAll narrows it to 1, executeBindings clears it,
   * and hasPendingBindings reports whether it is nonzero.
   */
  public long mDirtyFlags = -1;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.c1_, 1);
  }

  public FragmentZoomCameraPermissionBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentZoomCameraPermissionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
    );
    this.container = (LinearLayout) bindings[0];
    // Clears the layout tag that ZoomDataBinderMapper checked on this view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, yet every id is reported as set.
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
      mDirtyFlags = 0;
    }
  }
}
