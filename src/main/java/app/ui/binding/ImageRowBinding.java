// The abstract binding ConstraintBinding extends: a row with an image and a text.
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    protected ImageRowBinding(Object component, View root, int localFieldCount, ImageView imageView, TextView textView) {
        super(component, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
