// The binder mapper of the animation page's layout, written as data binding generates a module's mapper.
package app.binding3;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AnimationBinderMapper extends DataBinderMapper {
    private static final String TAG = "layout/hu7_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.hu7) return null;
        if (!TAG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for hu7 is invalid. Received: " + view.getTag());
        }
        return new ContentBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG.equals(tag) ? R.layout.hu7 : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
