// Binding for R.layout.d9a, a scale row of the display-scale list: its title, percent, secondary and sample texts.
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView sampleText;

    protected ProgressItemBinding(Object component, View root, int localFieldCount, TextView titleText, TextView percentText, TextView secondaryText, TextView sampleText) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
        this.percentText = percentText;
        this.secondaryText = secondaryText;
        this.sampleText = sampleText;
    }
}
