// The binder mapper of the native ad list rows (item_entry, item_ad, lft), written as data binding generates a module's mapper.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class NativeAdRowsBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.item_entry) {
            if ("layout/item_entry_0".equals(view.getTag())) {
                return new ItemBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for item_entry is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.item_ad) {
            if ("layout/item_ad_0".equals(view.getTag())) {
                return new app.main.ui.binding.AdItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.lft) {
            if ("layout/lft_0".equals(view.getTag())) {
                return new SheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lft is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/item_entry_0".equals(tag)) {
            return R.layout.item_entry;
        }
        if ("layout/item_ad_0".equals(tag)) {
            return R.layout.item_ad;
        }
        return "layout/lft_0".equals(tag) ? R.layout.lft : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(0);
    }
}
