// Binding for R.layout.k2e, the text-size panel: its value text, slider and reset and confirm buttons.
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FontScaleBinding extends ViewDataBinding {
    @NonNull
    public final TextView valueText;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final Button resetButton;
    @NonNull
    public final Button confirmButton;

    protected FontScaleBinding(Object component, View root, int localFieldCount, TextView valueText, SeekBar seekBar, Button resetButton, Button confirmButton) {
        super(component, root, localFieldCount);
        this.valueText = valueText;
        this.seekBar = seekBar;
        this.resetButton = resetButton;
        this.confirmButton = confirmButton;
    }
}
