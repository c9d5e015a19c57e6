/*
 * Abstract base binding for a layout whose one bound view is a FrameLayout, which is held in a
 * final non-null field set once by the constructor.
 */
package app.ui.mapper.frame;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;


    public FrameBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

}
