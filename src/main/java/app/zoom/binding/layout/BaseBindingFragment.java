package app.zoom.binding.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingFragment extends ZoomDialogBindingBase {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * titleText and messageText are stored here, the last two TextViews in ZoomDialogBindingBase. The
   * AppCompatTextView is accepted but not kept.
   */
  public BaseBindingFragment(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView centerBalanceDigital, TextView titleText, TextView messageText,
      TextView cancelText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount, cancelText, confirmText);
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
