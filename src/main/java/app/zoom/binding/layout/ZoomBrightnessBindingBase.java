/*
 * Base binding that takes twelve views of a brightness layout and keeps seven of them as public
 * fields.
 */
package app.zoom.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.abb.util.view.AutoStateInsetView;

public abstract class ZoomBrightnessBindingBase extends ViewDataBinding {

  @NonNull
  public final ImageView brightnessIcon;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final AppCompatSeekBar brightnessSeekBar;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView hintText;

  /**
   * The PreviewView and seek bar fields are typed to match the captureButton and
   * exposureNegativeText arguments that fill them.
   */
  public ZoomBrightnessBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ImageView brightnessIcon, View cameraControlPanel,
      ImageView cameraPreview, AutoStateInsetView cameraToggleButton, PreviewView captureButton,
      AppCompatSeekBar exposureNegativeText, TextView exposurePositiveIcon,
      TextView zoomIcon, TextView zoomMaxText, TextView zoomMinText,
      TextView zoomRatioText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields take the fourth, sixth and seventh through eleventh view arguments in that order, so
    // brightnessIcon holds the cameraPreview argument and cameraPreview holds captureButton;
    // logoImage, brightnessIcon, cameraControlPanel, cameraToggleButton and zoomRatioText are
    // accepted but not kept.
    this.brightnessIcon = cameraPreview;
    this.cameraPreview = captureButton;
    this.brightnessSeekBar = exposureNegativeText;
    this.valueText = exposurePositiveIcon;
    this.labelText = zoomIcon;
    this.percentText = zoomMaxText;
    this.hintText = zoomMinText;
  }
}
