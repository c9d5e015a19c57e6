// Binding for R.layout.activity_reader, the reader page: the ad area and the host view the session's ad is put in.
package app.core.sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReaderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout adHost;

    protected ReaderBinding(Object component, View root, int localFieldCount, FrameLayout adContainer, FrameLayout adHost) {
        super(component, root, localFieldCount);
        this.adContainer = adContainer;
        this.adHost = adHost;
    }
}
