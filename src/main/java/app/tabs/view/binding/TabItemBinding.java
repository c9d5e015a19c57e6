package app.tabs.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.n_1: a tab's icon and title. */
public abstract class TabItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    protected TabItemBinding(Object component, View root, int fieldCount, ImageView imageView, TextView textView) {
        super(component, root, fieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
