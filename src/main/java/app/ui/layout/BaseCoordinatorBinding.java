// Binding for R.layout.sw2, a feed thumbnail with its video mark.
package app.ui.layout;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCoordinatorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageView overlay;

    @NonNull
    public final CoordinatorLayout filterWords;

    protected BaseCoordinatorBinding(Object component, View root, int localFieldCount, ImageView thumbnail, ImageView overlay, CoordinatorLayout filterWords) {
        super(component, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.overlay = overlay;
        this.filterWords = filterWords;
    }
}
