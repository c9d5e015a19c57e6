// Written as data binding generates it for R.layout.agreement_detail_item: one labeled value of the agreement dialog.
package app.databinding2;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.consent.ui.LabeledValue;
import app.core.data.databinding.PlainBinding;

public class DetailItemBinding extends PlainBinding {
  @NonNull
  public final TextView labelView;

  @Nullable
  private LabeledValue mItem;

  private DetailItemBinding(@NonNull View root) {
    super(null, root);
    labelView = (TextView) root;
    labelView.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return new DetailItemBinding(inflater.inflate(R.layout.agreement_detail_item, root, attachToRoot));
  }

  public void setItem(@Nullable LabeledValue item) {
    mItem = item;
    rebind();
  }

  @Override
  protected void bindViews() {
    labelView.setText(mItem == null ? null : mItem.getLabel());
  }
}
