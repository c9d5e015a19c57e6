/*
 * Keeps final references to the views of layout R.layout.imr and provides static factories that
 * inflate the layout or bind an existing tree. The views are a LinearLayout container, two titles,
 * a ViewPager and a TabLayout, plus a nested IncludedTextsBinding for a layout included inside it.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking overloads, which pass the fixed layout id to ViewDataBinding.
 */
package app.ui.layout;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.common.app.IncludedTextsBinding;

/**
 * Binding for R.layout.imr.
 */
public abstract class TabPagerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleTop;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TextView titleBottom;

    @NonNull
    public final TabLayout tabs;

    /**
     * This is a binding of its own, not a view, so widgets of the included layout are reached
     * through its fields rather than directly through this class.
     */
    @NonNull
    public final IncludedTextsBinding includedTexts;

    public TabPagerBinding(Object component, View root, int fieldCount
            , LinearLayout container
            , TextView titleTop
            , ViewPager pager
            , TextView titleBottom
            , TabLayout tabs
            , IncludedTextsBinding includedTexts
    ) {
        // fieldCount goes to ViewDataBinding as the count of observable fields tracked for this
        // binding.
        super(component, root, fieldCount);
        this.container = container;
        this.titleTop = titleTop;
        this.pager = pager;
        this.titleBottom = titleBottom;
        this.tabs = tabs;
        this.includedTexts = includedTexts;
    }

    //<editor-fold desc="Get">

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a null root with attachToRoot false gives the same result as the single-argument
        // overload, since both reach inflateInternal with null and false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object/*DataBindingComponent*/ component) {
        return ViewDataBinding.<TabPagerBinding>inflateInternal(inflater, R.layout.imr, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object/*DataBindingComponent*/ component) {
        return ViewDataBinding.<TabPagerBinding>inflateInternal(inflater, R.layout.imr, root, attachToRoot, component);
    }

    /**
     * Expects the root of a tree inflated from R.layout.imr, not a view inside it.
     */
    public static TabPagerBinding fromView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabPagerBinding bindView(@NonNull View view, @Nullable Object/*DataBindingComponent*/ component) {
        return (TabPagerBinding) bind(component, view, R.layout.imr);
    }
    //</editor-fold>

}
