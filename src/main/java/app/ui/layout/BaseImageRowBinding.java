// Binding for R.layout.lj1, a thumbnail row with its video mark.
package app.ui.layout;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageView overlay;

    @NonNull
    public final ConstraintLayout content;

    protected BaseImageRowBinding(Object component, View root, int localFieldCount, ImageView thumbnail, ImageView overlay, ConstraintLayout content) {
        super(component, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.overlay = overlay;
        this.content = content;
    }
}
