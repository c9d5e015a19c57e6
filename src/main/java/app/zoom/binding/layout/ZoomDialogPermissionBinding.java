/*
 * Binding for a permission dialog layout with a LinearLayoutCompat root and five id-mapped text
 * views, with no variables or observed fields. mapBindings fills a six-slot array: slot 0 holds
 * the root and slots 1 to 5 the views in sViewsWithIds. The private constructor reorders these
 * views for BaseBindingFragment.
 */
package app.zoom.binding.layout;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

public class ZoomDialogPermissionBinding extends BaseBindingFragment {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bpg, 1);
    sViewsWithIds.put(R.id.bad, 2);
    sViewsWithIds.put(R.id.ify, 3);
    sViewsWithIds.put(R.id.sc9, 4);
    sViewsWithIds.put(R.id.u13, 5);
  }

  @NonNull
  public final LinearLayoutCompat dialogContainer;

  /**
   * Starts with all bits set until the constructor's invalidateAll sets it to 1; executeBindings
   * resets it to 0, which ends hasPendingBindings.
   */
  public long mDirtyFlags = -1;

  public ZoomDialogPermissionBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ZoomDialogPermissionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 goes first as the AppCompatTextView, slots 4 and 5 become titleText and messageText,
    // and slots 1 and 2 go on as cancelText and confirmText.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
    );
    this.dialogContainer = (LinearLayoutCompat) bindings[0];
    // Clears the tag checked by ZoomDataBinderMapper.
    this.dialogContainer.setTag(null);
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
