// Binding for R.layout.jey, as data binding generates it.
package app.main.databinding.layout;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class DismissibleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    protected DismissibleLayoutBinding(Object component, View root, int localFieldCount, ImageView closeButton) {
        super(component, root, localFieldCount);
        this.closeButton = closeButton;
    }
}
