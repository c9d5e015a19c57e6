package app.databinding.layout.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/** Binding for R.layout.jpe: the tab host's pager and tab strip. */
public abstract class TabsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    protected TabsBinding(Object component, View root, int fieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(component, root, fieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
