// The binder mapper of the browser's detail-list layouts (fo3, item_detail, fragment_list), written as data binding generates a module's mapper.
package app.ui.binding2;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class BrowserBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.fo3) {
            if ("layout/fo3_0".equals(tag)) {
                return new LogFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fo3 is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_detail) {
            if ("layout/item_detail_0".equals(tag)) {
                return new ItemDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_detail is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_list) {
            if ("layout/fragment_list_0".equals(tag)) {
                return new FragmentListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/fo3_0".equals(tag)) {
            return R.layout.fo3;
        }
        if ("layout/item_detail_0".equals(tag)) {
            return R.layout.item_detail;
        }
        return "layout/fragment_list_0".equals(tag) ? R.layout.fragment_list : 0;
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
