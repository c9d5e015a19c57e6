// The binder mapper of the retention page's layout h0, written as data binding generates a module's mapper (the first
// commit's com.velnerix.GeneratedDataBinderMapper compares with hidden tags).
package app.flags.provider;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.ui.binding.AdOpenType;

public class CardStyleBinderMapper extends DataBinderMapper {
    private static final String TAG = "layout/h0_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.h0) return null;
        if (!TAG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for h0 is invalid. Received: " + view.getTag());
        }
        return new AdOpenType(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG.equals(tag) ? R.layout.h0 : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
