/*
 * Base binding that keeps a layout's FrameLayout as the root field, separate from the View root
 * passed on to ViewDataBinding.
 */
package app.zoom.binding.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {

  @NonNull
  public final FrameLayout root;

  public FrameBindingBase(Object _bindingComponent,
      View _root, int _localFieldCount, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
