// Binding for R.layout.included_texts, the header that the tab pager page includes.
package app.ui.common.app;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedTextsBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    protected IncludedTextsBinding(Object component, View root, int localFieldCount, Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
