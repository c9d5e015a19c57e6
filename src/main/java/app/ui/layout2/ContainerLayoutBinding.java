/*
 * Abstract binding for layout R.layout.esr, exposing its content and header FrameLayouts as
 * fields. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. The inflate overloads then reach
 * ViewDataBinding.inflateInternal, and bind reaches ViewDataBinding.bind with the layout id, so
 * every entry point ends in the runtime mapper.
 */
package app.ui.layout2;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout headerFrame;

  /**
   * The concrete subclass passes views it has already located. They are stored once, and
   * _localFieldCount goes to the base class unchanged.
   */
  public ContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, FrameLayout headerFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.headerFrame = headerFrame;
  }

  @Deprecated
  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.esr, null, false, component);
  }

  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.esr, root, attachToRoot, component);
  }

  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the mapper returns a different binding type for this
    // view.
    return (ContainerLayoutBinding)bind(component, view, R.layout.esr);
  }
}
