// The binder mapper of the item list page's layout (jfq), written as data binding generates a module's mapper.
package app.ui.main.databinding;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListPageBinderMapper extends DataBinderMapper {
    private static final String TAG = "layout/jfq_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.jfq) return null;
        if (!TAG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for jfq is invalid. Received: " + view.getTag());
        }
        return new ItemListBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG.equals(tag) ? R.layout.jfq : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
