// Written as data binding generates it for R.layout.consent_dialog: the consent dialog, bound to its PrivacyViewModel.
package app.databinding2;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.consent.ui.PrivacyViewModel;
import app.core.data.databinding.PlainBinding;

public class ScaledLayoutBinding extends PlainBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.content_view, 2);
    sViewsWithIds.put(R.id.subtitle_view, 3);
    sViewsWithIds.put(R.id.agree_checkbox, 4);
    sViewsWithIds.put(R.id.confirm_button, 5);
    sViewsWithIds.put(R.id.cancel_button, 6);
  }

  @NonNull
  public final CheckBox agreeCheckbox;
  @NonNull
  public final View cancelButton;
  @NonNull
  public final View confirmButton;
  @NonNull
  public final TextView contentView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView titleView;

  @Nullable
  private PrivacyViewModel mViewModel;

  private ScaledLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ScaledLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    agreeCheckbox = (CheckBox) bindings[4];
    cancelButton = (View) bindings[6];
    confirmButton = (View) bindings[5];
    contentView = (TextView) bindings[2];
    subtitleView = (TextView) bindings[3];
    titleView = (TextView) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static ScaledLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return new ScaledLayoutBinding(null, inflater.inflate(R.layout.consent_dialog, root, attachToRoot));
  }

  @Nullable
  public PrivacyViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable PrivacyViewModel viewModel) {
    mViewModel = viewModel;
    rebind();
  }

  @Override
  protected void bindViews() {
    PrivacyViewModel viewModel = mViewModel;
    if (viewModel != null) {
      titleView.setText(viewModel.getTitle());
      contentView.setText(viewModel.getContent());
      subtitleView.setText(viewModel.getSubtitle());
    }
  }
}
