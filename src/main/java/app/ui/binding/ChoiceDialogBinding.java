// Written as data binding generates it for R.layout.choice_dialog: a two-button dialog with a bound title and message.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class ChoiceDialogBinding extends PlainBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.message_view, 2);
    sViewsWithIds.put(R.id.confirm_button, 3);
    sViewsWithIds.put(R.id.cancel_button, 4);
  }

  @NonNull
  public final View cancelButton;
  @NonNull
  public final View confirmButton;
  @NonNull
  public final TextView messageView;
  @NonNull
  public final TextView titleView;

  @Nullable
  private String mTitleText;
  @Nullable
  private String mMessageText;

  private ChoiceDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ChoiceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    cancelButton = (View) bindings[4];
    confirmButton = (View) bindings[3];
    messageView = (TextView) bindings[2];
    titleView = (TextView) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return new ChoiceDialogBinding(null, inflater.inflate(R.layout.choice_dialog, root, attachToRoot));
  }

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public void setTitleText(@Nullable String titleText) {
    mTitleText = titleText;
    rebind();
  }

  @Nullable
  public String getMessageText() {
    return mMessageText;
  }

  public void setMessageText(@Nullable String messageText) {
    mMessageText = messageText;
    rebind();
  }

  @Override
  protected void bindViews() {
    titleView.setText(mTitleText);
    messageView.setText(mMessageText);
  }
}
