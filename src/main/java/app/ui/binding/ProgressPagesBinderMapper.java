// The binder mapper of the sync progress page (R.layout.f4q), written as data binding generates a module's mapper.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressPagesBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.f4q) return null;
        if (!"layout/f4q_0".equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for f4q is invalid. Received: " + view.getTag());
        }
        return new ProgressBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/f4q_0".equals(tag) ? R.layout.f4q : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
