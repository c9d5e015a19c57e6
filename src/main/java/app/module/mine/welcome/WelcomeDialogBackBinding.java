/*
 * Binds the root and four child views of one layout, with no variables or observable fields to
 * track. The constructor finds views by id through mapBindings and passes the four children to the
 * base class. It then marks the binding dirty and requests a rebind, and executeBindings only
 * clears mDirtyFlags under the object's lock.
 */
package app.module.mine.welcome;

import android.host.power.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class WelcomeDialogBackBinding extends WelcomeDialogBackBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array that mapBindings fills: slot 0 is the root and slots 1 to 4
    // hold the views with these ids, hence the size 5 passed in the constructor.
    sViewsWithIds.put(R.id.mzf, 1);
    sViewsWithIds.put(R.id.m3n, 2);
    sViewsWithIds.put(R.id.bw2, 3);
    sViewsWithIds.put(R.id.jg, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public WelcomeDialogBackBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private WelcomeDialogBackBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The children reach the base constructor in slot order 3, 4, 2, 1, not in id-table order; 0
    // is the local field count.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag string that the mapper checked, and setRootTag then attaches this
    // binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single dirty bit; the field initializer has already set all bits by the time
        // the constructor calls this.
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
    // No variables are bound, so executing bindings only clears the pending state that
    // hasPendingBindings reports.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
