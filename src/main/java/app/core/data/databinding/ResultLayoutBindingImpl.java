/*
 * Binds the result layout: a NestedScrollView root plus ten TextViews located by id. mapBindings
 * fills an 11-slot array once, and the private constructor casts each slot and passes it to
 * ResultLayoutBinding. The remaining members only manage a dirty flag under a lock, as there are
 * no variables or observed fields.
 */
package app.core.data.databinding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ResultLayoutBindingImpl extends ResultLayoutBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots are assigned in this listing order, not in the superclass parameter order; slot 0 is
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.krw, 1);
    sViewsWithIds.put(R.id.mla, 2);
    sViewsWithIds.put(R.id.lui, 3);
    sViewsWithIds.put(R.id.in6, 4);
    sViewsWithIds.put(R.id.bpg, 5);
    sViewsWithIds.put(R.id.ncr, 6);
    sViewsWithIds.put(R.id.bad, 7);
    sViewsWithIds.put(R.id.dy8, 8);
    sViewsWithIds.put(R.id.b76, 9);
    sViewsWithIds.put(R.id.hw2, 10);
  }

  public long dirtyFlags = -1;

  public ResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout
  private ResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each parameter receives the slot of the id with the same name: the krw parameter gets
    // bindings[1], the slot R.id.krw was mapped to above, and the superclass stores it as
    // fourthText.
    super(bindingComponent, root, 0,
        (NestedScrollView) bindings[0],
        (TextView) bindings[8],
        (TextView) bindings[10],
        (TextView) bindings[6],
        (TextView) bindings[3],
        (TextView) bindings[5],
        (TextView) bindings[7],
        (TextView) bindings[9],
        (TextView) bindings[1],
        (TextView) bindings[4],
        (TextView) bindings[2]);
    this.scrollView.setTag(null);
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
    // The local field count of 0 passed to the superclass means no observable is ever registered,
    // so no change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
