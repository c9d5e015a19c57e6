// The binder mapper of the history and message list pages, written as data binding generates a module's mapper.
package app.databinding.list;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.feature.content.databinding.RefreshListHelper;

public class ListPagesBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.sax) {
            if ("layout/sax_0".equals(view.getTag())) {
                return new RefreshListHelper(component, view);
            }
            throw new IllegalArgumentException("The tag for sax is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.kkv) {
            if ("layout/kkv_0".equals(view.getTag())) {
                return new ItemListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for kkv is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/sax_0".equals(tag)) {
            return R.layout.sax;
        }
        return "layout/kkv_0".equals(tag) ? R.layout.kkv : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
