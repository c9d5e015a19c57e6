/*
 * Abstract ViewDataBinding base for an image layout whose constructor forwards the component, root
 * and local field count to ViewDataBinding and stores the zmb argument as imageView.
 */
package app.core.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  public ImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView peo, AppCompatImageView zmb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = zmb;
  }
}
