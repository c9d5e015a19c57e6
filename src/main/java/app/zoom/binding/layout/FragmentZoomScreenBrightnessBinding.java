/*
 * Binding for a screen brightness layout with a ConstraintLayout root and twelve id-mapped views,
 * with no variables or observed fields. mapBindings fills a thirteen-slot array: slot 0 holds the
 * root and slots 1 to 12 the views listed in sViewsWithIds. The private constructor casts these
 * views and passes them to AdError2 in its own argument order. The dirty-flag methods follow the
 * same set, request and clear cycle as the other bindings here.
 */
package app.zoom.binding.layout;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.abb.util.view.AutoStateInsetView;

public class FragmentZoomScreenBrightnessBinding extends AdError2 {
  @NonNull
  public final ConstraintLayout constraintRoot;

  public long mDirtyFlags = -1;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are array indexes, not argument positions: slot 1 goes in as the sixth
    // argument, a PreviewView, and slot 7 goes in first.
    sViewsWithIds.put(R.id.rc_, 1);
    sViewsWithIds.put(R.id.g3, 2);
    sViewsWithIds.put(R.id.rub, 3);
    sViewsWithIds.put(R.id.m7d, 4);
    sViewsWithIds.put(R.id.dfu, 5);
    sViewsWithIds.put(R.id.fgg, 6);
    sViewsWithIds.put(R.id.yl_, 7);
    sViewsWithIds.put(R.id.w43, 8);
    sViewsWithIds.put(R.id.qg4, 9);
    sViewsWithIds.put(R.id.iah, 10);
    sViewsWithIds.put(R.id.de5, 11);
    sViewsWithIds.put(R.id.hl_, 12);
  }

  public FragmentZoomScreenBrightnessBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FragmentZoomScreenBrightnessBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view's type in the layout, or a ClassCastException is thrown during
    // construction; field count 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (ImageView) bindings[5]
        , (View) bindings[4]
        , (ImageView) bindings[6]
        , (AutoStateInsetView) bindings[2]
        , (PreviewView) bindings[1]
        , (AppCompatSeekBar) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
    );
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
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
    // With no variables, every id is reported as set.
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
