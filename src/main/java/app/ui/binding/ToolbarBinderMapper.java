// The binder mapper of the toolbar and browser page layouts, written as data binding generates a module's mapper.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class ToolbarBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.simple_toolbar) {
            if ("layout/simple_toolbar_0".equals(view.getTag())) {
                return new ToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for simple_toolbar is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.icon_toolbar) {
            if ("layout/icon_toolbar_0".equals(view.getTag())) {
                return new ToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for icon_toolbar is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.activity_reader) {
            if ("layout/activity_reader_0".equals(view.getTag())) {
                return new app.core.sdk.databinding.ReaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_reader is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.page_loading) {
            if ("layout/page_loading_0".equals(view.getTag())) {
                return new app.main.browser.web.databinding.PageLoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for page_loading is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.co9) {
            if ("layout/co9_0".equals(view.getTag())) {
                return new app.ui.binding.input.ItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for co9 is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.sep) {
            if ("layout/sep_0".equals(view.getTag())) {
                return new ui.binding.frame.PsAdapterPreItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sep is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.guide_video) {
            if ("layout/guide_video_0".equals(view.getTag())) {
                return new app.ui.layout.VideoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for guide_video is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.t38) {
            if ("layout/t38_0".equals(view.getTag())) {
                return new app.ui.binding.ScaledLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for t38 is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/simple_toolbar_0".equals(tag)) {
            return R.layout.simple_toolbar;
        }
        if ("layout/activity_reader_0".equals(tag)) {
            return R.layout.activity_reader;
        }
        if ("layout/page_loading_0".equals(tag)) {
            return R.layout.page_loading;
        }
        if ("layout/co9_0".equals(tag)) {
            return R.layout.co9;
        }
        if ("layout/sep_0".equals(tag)) {
            return R.layout.sep;
        }
        if ("layout/t38_0".equals(tag)) {
            return R.layout.t38;
        }
        if ("layout/guide_video_0".equals(tag)) {
            return R.layout.guide_video;
        }
        return "layout/icon_toolbar_0".equals(tag) ? R.layout.icon_toolbar : 0;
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
