/*
 * Base binding holding a layout's single button, passed in as btnYes and kept as actionButton,
 * with the remaining state handled by ViewDataBinding.
 */
package app.zoom.binding.layout;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  public ButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = btnYes;
  }
}
