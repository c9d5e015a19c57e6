// Written as data binding generates it for R.layout.agreement_home: the consent page with its animation, bound to its PrivacyViewModel.
package app.databinding2;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.ui.PrivacyViewModel;
import app.core.data.databinding.PlainBinding;

import com.airbnb.lottie.LottieAnimationView;

public class HomeBinding extends PlainBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.home_animation, 1);
    sViewsWithIds.put(R.id.home_title, 2);
    sViewsWithIds.put(R.id.home_link, 3);
    sViewsWithIds.put(R.id.home_promo_items, 4);
    sViewsWithIds.put(R.id.home_promo_list, 5);
    sViewsWithIds.put(R.id.home_accept, 6);
    sViewsWithIds.put(R.id.home_close, 7);
  }

  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView linkTextView;
  @NonNull
  public final RecyclerView promoItemList;
  @NonNull
  public final RecyclerView promoList;
  @NonNull
  public final View acceptButton;
  @NonNull
  public final View closeButton;

  @Nullable
  private PrivacyViewModel mViewModel;

  private HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    animationView = (LottieAnimationView) bindings[1];
    titleView = (TextView) bindings[2];
    linkTextView = (TextView) bindings[3];
    promoItemList = (RecyclerView) bindings[4];
    promoList = (RecyclerView) bindings[5];
    acceptButton = (View) bindings[6];
    closeButton = (View) bindings[7];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return new HomeBinding(null, inflater.inflate(R.layout.agreement_home, root, attachToRoot));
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
      linkTextView.setText(viewModel.getContent());
    }
  }
}
