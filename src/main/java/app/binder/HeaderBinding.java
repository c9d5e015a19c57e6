// Binding for R.layout.o3n_header, the speed-test page's header: its layout, status-bar strip and toolbar; the settings loading step includes it too.
package app.binder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final View statusBar;
    @NonNull
    public final Toolbar toolbar;

    protected HeaderBinding(Object component, View root, int localFieldCount, LinearLayout headerLayout, View statusBar, Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
    }
}
