/*
 * Abstract binding base for a content layout; it keeps the image view and the root
 * ConstraintLayout as public fields for subclasses and callers.
 */
package ui.binding.frame;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.abb.util.view.AutoStateInsetView;

public abstract class BaseFragmentContentBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatImageView imageView;
    
    @NonNull
    public final ConstraintLayout constraintLayout;
    
    /**
     * The TextView and AutoStateInsetView arguments are accepted but not stored, so only imageView
     * and constraintLayout can be reached through this type.
     */
    public BaseFragmentContentBinding(final Object o, final View view, final int n, final AppCompatImageView imageView, final TextView textView, final AutoStateInsetView autoStateInsetView, final ConstraintLayout constraintLayout) {
        super(o, view, n);
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
    }
}
