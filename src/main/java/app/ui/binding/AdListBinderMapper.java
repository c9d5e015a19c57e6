// The binder mapper of the ad list layouts, written as data binding generates a module's mapper.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class AdListBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.item_image) {
            if ("layout/item_image_0".equals(view.getTag())) {
                return new ImageItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.mh3) {
            if ("layout/mh3_0".equals(view.getTag())) {
                return new ConstraintBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mh3 is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.lhg) {
            if ("layout/lhg_0".equals(view.getTag())) {
                return new TextRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for lhg is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.da_) {
            if ("layout/da__0".equals(view.getTag())) {
                return new ItemBinding4Impl(component, view);
            }
            throw new IllegalArgumentException("The tag for da_ is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.l67) {
            if ("layout/l67_0".equals(view.getTag())) {
                return new SectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for l67 is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.hum) {
            if ("layout/hum_0".equals(view.getTag())) {
                return new StatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for hum is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.k2e) {
            if ("layout/k2e_0".equals(view.getTag())) {
                return new FontScaleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for k2e is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.d9a) {
            if ("layout/d9a_0".equals(view.getTag())) {
                return new ProgressItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for d9a is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.zj7) {
            if ("layout/zj7_0".equals(view.getTag())) {
                return new LoadingBinding2Impl(component, view);
            }
            throw new IllegalArgumentException("The tag for zj7 is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.item_media) {
            if ("layout/item_media_0".equals(view.getTag())) {
                return new app.binding.root.ItemLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_media is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.bs7) {
            if ("layout/bs7_0".equals(view.getTag())) {
                return new ShapeImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bs7 is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.bwm) {
            if ("layout/bwm_0".equals(view.getTag())) {
                return new app.ui.binding.LevelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bwm is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/item_image_0".equals(tag)) {
            return R.layout.item_image;
        }
        if ("layout/bs7_0".equals(tag)) {
            return R.layout.bs7;
        }
        if ("layout/mh3_0".equals(tag)) {
            return R.layout.mh3;
        }
        if ("layout/da__0".equals(tag)) {
            return R.layout.da_;
        }
        if ("layout/l67_0".equals(tag)) {
            return R.layout.l67;
        }
        if ("layout/hum_0".equals(tag)) {
            return R.layout.hum;
        }
        if ("layout/k2e_0".equals(tag)) {
            return R.layout.k2e;
        }
        if ("layout/d9a_0".equals(tag)) {
            return R.layout.d9a;
        }
        if ("layout/zj7_0".equals(tag)) {
            return R.layout.zj7;
        }
        if ("layout/item_media_0".equals(tag)) {
            return R.layout.item_media;
        }
        if ("layout/bwm_0".equals(tag)) {
            return R.layout.bwm;
        }
        return "layout/lhg_0".equals(tag) ? R.layout.lhg : 0;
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
