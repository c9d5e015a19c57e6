// Written as data binding generates it for R.layout.agreement_menu_item: one menu entry (icon, title, description).
package app.databinding2;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.consent.ui.MenuItem;
import app.core.data.databinding.PlainBinding;

public class ItemBinding extends PlainBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.menu_item_icon, 1);
    sViewsWithIds.put(R.id.menu_item_title, 2);
    sViewsWithIds.put(R.id.menu_item_description, 3);
  }

  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView descriptionView;

  @Nullable
  private MenuItem mItem;

  private ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    iconView = (ImageView) bindings[1];
    titleView = (TextView) bindings[2];
    descriptionView = (TextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return new ItemBinding(null, inflater.inflate(R.layout.agreement_menu_item, root, attachToRoot));
  }

  public void setItem(@Nullable MenuItem item) {
    mItem = item;
    rebind();
  }

  @Override
  protected void bindViews() {
    MenuItem item = mItem;
    if (item != null) {
      iconView.setImageResource(item.getIconRes());
      titleView.setText(item.getTitle());
      descriptionView.setText(item.getDescription());
    }
  }
}
