// Written as data binding generates it for R.layout.agreement_dialog: the agreement dialog, bound to its PrivacyViewModel.
package app.consent.ui;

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
import androidx.recyclerview.widget.RecyclerView;

import app.core.data.databinding.PlainBinding;

public class AgreementBinding extends PlainBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.agreement_title, 1);
    sViewsWithIds.put(R.id.agreement_content, 2);
    sViewsWithIds.put(R.id.agreement_details, 3);
    sViewsWithIds.put(R.id.agreement_items, 4);
    sViewsWithIds.put(R.id.agreement_check, 5);
    sViewsWithIds.put(R.id.agreement_agree, 6);
    sViewsWithIds.put(R.id.agreement_cancel, 7);
  }

  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView contentView;
  @NonNull
  public final RecyclerView awakenPending;
  @NonNull
  public final RecyclerView itemList;
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final View agreeButton;
  @NonNull
  public final View cancelButton;

  @Nullable
  private PrivacyViewModel mViewModel;

  private AgreementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private AgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    titleView = (TextView) bindings[1];
    contentView = (TextView) bindings[2];
    awakenPending = (RecyclerView) bindings[3];
    itemList = (RecyclerView) bindings[4];
    checkBox = (CheckBox) bindings[5];
    agreeButton = (View) bindings[6];
    cancelButton = (View) bindings[7];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return new AgreementBinding(null, inflater.inflate(R.layout.agreement_dialog, root, attachToRoot));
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
    }
  }
}
