/*
 * Exposes an AppCompatImageView and an AppCompatTextView of a bound layout as public final fields,
 * each assigned once in the constructor from views the subclass has already looked up.
 */
package app.databinding4.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView textView;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

}
