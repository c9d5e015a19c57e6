// The binder mapper of the torch package's animated step page (R.layout.i9_), written as data binding generates a module's mapper.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AnimationPageBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.i9_) return null;
        if (!"layout/i9__0".equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for i9_ is invalid. Received: " + view.getTag());
        }
        return new FragmentAnimationBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/i9__0".equals(tag) ? R.layout.i9_ : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
