// Binding of R.layout.article_web: the article page's back button and WebView; its viewModel variable is the page's web model.
package app.ui.layout2;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.core.data.databinding.PlainBinding;
import app.download.AdRootLocator;

public class AdError2 extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.article_web, 2);
    }

    @NonNull
    public final View backButton;
    @NonNull
    public final WebView filterWords;
    @Nullable
    private AdRootLocator mViewModel;

    public AdError2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdError2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        backButton = (View) bindings[1];
        filterWords = (WebView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable AdRootLocator viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public AdRootLocator getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AdError2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.article_web, root, attachToRoot);
    }
}
