/*
 * Abstract binding base that only passes its constructor arguments to ViewDataBinding.
 */
package ui.binding.frame;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
