// The binder mapper of the disaster-tips layouts, written as data binding generates a module's mapper.
package app.databinding.hedging.views;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class HedgingBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.txq) {
            if ("layout/txq_0".equals(view.getTag())) {
                return new FragmentHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for txq is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.l2c) {
            if ("layout/l2c_0".equals(view.getTag())) {
                return new HedgingAdapterItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for l2c is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/txq_0".equals(tag)) {
            return R.layout.txq;
        }
        return "layout/l2c_0".equals(tag) ? R.layout.l2c : 0;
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
