// Binding for R.layout.grid_picker, the toast view with its one text line.
package app.ui.main.databinding;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GridPickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView ty;

    protected GridPickerBinding(Object component, View root, int localFieldCount, TextView ty) {
        super(component, root, localFieldCount);
        this.ty = ty;
    }

    @NonNull
    public static GridPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<GridPickerBinding>inflateInternal(inflater, R.layout.grid_picker, null, false, DataBindingUtil.getDefaultComponent());
    }
}
