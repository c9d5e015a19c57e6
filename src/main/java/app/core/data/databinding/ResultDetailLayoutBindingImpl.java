/*
 * Binds a layout with a ConstraintLayout root, two LinearLayoutCompat containers and three
 * TextViews. mapBindings collects the views once, and they are handed to ResultDetailLayoutBinding
 * in that class's parameter order. Beyond that, the binding only keeps a dirty flag, since it has
 * no variables or observed fields.
 */
package app.core.data.databinding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ResultDetailLayoutBindingImpl extends ResultDetailLayoutBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Five ids take slots 1 to 5 and the root takes slot 0, which is why mapBindings is asked for
    // 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.aba, 1);
    sViewsWithIds.put(R.id.sc9, 2);
    sViewsWithIds.put(R.id.u13, 3);
    sViewsWithIds.put(R.id.amd, 4);
    sViewsWithIds.put(R.id.meo, 5);
  }

  public long dirtyFlags = -1;

  public ResultDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout
  private ResultDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameters, not slot order: the first is bindings[2], the
    // R.id.sc9 container, and the root bindings[0] comes fourth.
    super(bindingComponent, root, 0,
        (LinearLayoutCompat) bindings[2],
        (TextView) bindings[5],
        (TextView) bindings[4],
        (ConstraintLayout) bindings[0],
        (LinearLayoutCompat) bindings[3],
        (TextView) bindings[1]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings use when they write the
      // flag.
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
      // No views are updated; the pass only resets the flag so that hasPendingBindings turns
      // false.
      this.dirtyFlags = 0;
    }
  }
}
