/*
 * Exposes one ComponentToolbar of a bound layout as a public final field, assigned once in the
 * constructor after the remaining arguments go to ViewDataBinding.
 */
package app.databinding4.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.abb.base.view.ComponentToolbar;

public abstract class ToolbarFrameBinding extends ViewDataBinding {

    @NonNull
    public final ComponentToolbar toolbar;

    public ToolbarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ComponentToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

}
