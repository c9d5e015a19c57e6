// Written as data binding generates it for R.layout.item_detail: one row of the browser's detail lists, bound to its item.
package app.ui.binding2;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.assets.browser.ContentFragment;

public abstract class ItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    @Nullable
    protected ContentFragment.ListItem mViewModel;

    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setViewModel(@Nullable ContentFragment.ListItem viewModel);

    @Nullable
    public ContentFragment.ListItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_detail, root, attachToRoot);
    }
}
