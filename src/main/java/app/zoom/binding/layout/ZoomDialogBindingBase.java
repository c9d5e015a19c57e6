// Binding base of R.layout.zqb, the confirm dialog: its cancel and confirm texts.
package app.zoom.binding.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ZoomDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView sure;

  protected ZoomDialogBindingBase(Object component, View root, int localFieldCount, TextView cancel, TextView sure) {
    super(component, root, localFieldCount);
    this.cancel = cancel;
    this.sure = sure;
  }
}
