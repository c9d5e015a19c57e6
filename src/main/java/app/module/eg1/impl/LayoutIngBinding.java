// Written as data binding generates it for R.layout.y90: the quiz's in-progress animation.
package app.module.eg1.impl;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;
import com.airbnb.lottie.LottieAnimationView;

public class LayoutIngBinding extends PlainBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ing_anim, 1);
  }

  @NonNull
  public final LottieAnimationView ingAnim;
  @NonNull
  public final View ingView;

  public LayoutIngBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LayoutIngBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ingAnim = (LottieAnimationView) bindings[1];
    ingView = (View) bindings[0];
    ingView.setTag(null);
    setRootTag(root);
  }
}
