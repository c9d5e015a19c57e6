// Written as data binding generates it: FragmentBinding's implementation, with the start, in-progress and result parts included.
package app.module.eg1.impl;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.data.databinding.DalravexEndBinding;
import app.core.data.databinding.DalravexStartBinding;
import app.core.data.databinding.FragmentBinding;
import com.abb.base.view.ComponentToolbar;

public class AdOpenType extends FragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[] {"dalravex_start", "eg1_layout_ing", "dalravex_end"}, new int[] {3, 4, 5},
        new int[] {R.layout.dalravex_start, R.layout.y90, R.layout.dalravex_end});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 2);
  }

  private long mDirtyFlags = -1;

  public AdOpenType(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AdOpenType(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ComponentToolbar) bindings[2], (DalravexEndBinding) bindings[5],
        (LayoutIngBinding) bindings[4], (DalravexStartBinding) bindings[3]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    startRoot.invalidateAll();
    ingRoot.invalidateAll();
    endRoot.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return startRoot.hasPendingBindings() || ingRoot.hasPendingBindings() || endRoot.hasPendingBindings();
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(startRoot);
    executeBindingsOn(ingRoot);
    executeBindingsOn(endRoot);
  }
}
