// Binding for R.layout.d7g, the app bar with its toolbar that list pages include.
package app.constants.widgets.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class IncludedItemBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar toolbar;

    protected IncludedItemBinding(Object component, View root, int localFieldCount, AppBarLayout appBarLayout, Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }
}
