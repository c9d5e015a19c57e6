// The binder mapper of the back-navigation page's layout, written as data binding generates a module's mapper.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BackNavBinderMapper extends DataBinderMapper {
    private static final String TAG = "layout/mw0_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.mw0) return null;
        if (!TAG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for mw0 is invalid. Received: " + view.getTag());
        }
        return new SheetBinding2(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG.equals(tag) ? R.layout.mw0 : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
