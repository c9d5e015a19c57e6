/*
 * Abstract base for WelcomeDialogBackBinding that passes the binding component, root view and
 * local field count on to ViewDataBinding.
 */
package app.module.mine.welcome;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WelcomeDialogBackBindingBase extends ViewDataBinding {
  public WelcomeDialogBackBindingBase(Object bindingComponent, View rootView, int localFieldCount, TextView t1, TextView t3, TextView t7, TextView t71) {
    super(bindingComponent, rootView, localFieldCount);
  }
}
