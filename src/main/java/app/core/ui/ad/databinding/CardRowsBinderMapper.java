// The binder mapper of the card list rows (plain, compact, detailed), written as data binding generates a module's mapper.
package app.core.ui.ad.databinding;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class CardRowsBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.plain_item) {
            if ("layout/plain_item_0".equals(view.getTag())) {
                return new PlainItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for plain_item is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.compact_item) {
            if ("layout/compact_item_0".equals(view.getTag())) {
                return new CompactItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for compact_item is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.detailed_item) {
            if ("layout/detailed_item_0".equals(view.getTag())) {
                return new DetailedItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for detailed_item is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/plain_item_0".equals(tag)) return R.layout.plain_item;
        if ("layout/compact_item_0".equals(tag)) return R.layout.compact_item;
        if ("layout/detailed_item_0".equals(tag)) return R.layout.detailed_item;
        return 0;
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
