// Base of bindings whose variables, if any, are set straight onto their views in bindViews().
package app.core.data.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
  protected PlainBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  private boolean mDirty = true;

  protected void rebind() {
    mDirty = true;
    requestRebind();
  }

  protected void bindViews() {
  }

  @Override
  public void invalidateAll() {
    rebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    bindViews();
  }
}
