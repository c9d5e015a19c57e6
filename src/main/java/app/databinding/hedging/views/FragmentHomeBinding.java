// Binding for R.layout.txq, the disaster-tips page: its banner.
package app.databinding.hedging.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    protected FragmentHomeBinding(Object component, View root, int localFieldCount, Banner banner) {
        super(component, root, localFieldCount);
        this.banner = banner;
    }
}
