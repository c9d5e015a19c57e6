// Binding for R.layout.included_texts, the header that the tab pager page includes.
package app.ui.common.app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedTextsBinding extends ViewDataBinding {
    protected IncludedTextsBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
