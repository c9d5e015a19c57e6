package app.zoom.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.camera.view.PreviewView;

import com.abb.util.view.AutoStateInsetView;

/** The binding of tqu (magnifier camera/brightness page) under the names BackgroundRunner uses: the preview, seek bar
 * and screen tab that ZoomBrightnessBindingBase keeps as cameraPreview, brightnessSeekBar and hintText. */
public abstract class AdError2 extends ZoomBrightnessBindingBase {
    @NonNull
    public final PreviewView pvPreview;
    @NonNull
    public final SeekBar skBar;
    @NonNull
    public final TextView screenTab;

    public AdError2(Object bindingComponent, View root, int localFieldCount, ImageView logoImage,
        ImageView brightnessIcon, View cameraControlPanel, ImageView cameraPreview,
        AutoStateInsetView cameraToggleButton, PreviewView captureButton, AppCompatSeekBar exposureNegativeText,
        TextView exposurePositiveIcon, TextView zoomIcon, TextView zoomMaxText, TextView zoomMinText,
        TextView zoomRatioText) {
        super(bindingComponent, root, localFieldCount, logoImage, brightnessIcon, cameraControlPanel, cameraPreview,
            cameraToggleButton, captureButton, exposureNegativeText, exposurePositiveIcon, zoomIcon, zoomMaxText,
            zoomMinText, zoomRatioText);
        this.pvPreview = this.cameraPreview;
        this.skBar = this.brightnessSeekBar;
        this.screenTab = this.hintText;
    }
}
