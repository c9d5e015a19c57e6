// The binder mapper of the speed-test layouts and the settings loading step, written as data binding generates a module's mapper.
package app.binder;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class SpeedTestBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.o3n) {
            if ("layout/o3n_0".equals(view.getTag())) {
                return new ItemListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for o3n is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.e_3) {
            if ("layout/e_3_0".equals(view.getTag())) {
                return new app.ui.binding.LoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for e_3 is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.o3n_header) {
            if ("layout/o3n_header_0".equals(view.getTag())) {
                return new HeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for o3n_header is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/o3n_0".equals(tag)) {
            return R.layout.o3n;
        }
        if ("layout/e_3_0".equals(tag)) {
            return R.layout.e_3;
        }
        return "layout/o3n_header_0".equals(tag) ? R.layout.o3n_header : 0;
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
