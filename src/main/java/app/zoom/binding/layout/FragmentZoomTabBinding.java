/*
 * Binding for a layout whose only mapped view is its FrameLayout root, with no variables or
 * observed fields.
 */
package app.zoom.binding.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentZoomTabBinding extends FrameBindingBase {
  public long mDirtyFlags = -1;

  public FragmentZoomTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A null id table gives a one-slot array holding just the root, which is cast and stored as
    // the root field of FrameBindingBase.
    super(bindingComponent, root, 0, (FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
    );
    // this.root is that field, not the View parameter of the same name; its layout tag is cleared
    // after ZoomDataBinderMapper has checked it.
    this.root.setTag(null);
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
