// The binder mapper of the picture zoom's page, album, permission screen, pager and their item layouts, the recycle bin's preview and its pages, and the downloads' page container and confirmation, written as data binding generates a module's mapper.
package app.main.media.databinding;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class MediaBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.mvk) {
            if ("layout/mvk_0".equals(view.getTag())) {
                return new ThumbnailItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mvk is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.i3x) {
            if ("layout/i3x_0".equals(view.getTag())) {
                return new ZoomPhotoItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for i3x is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.base_image_row) {
            if ("layout/base_image_row_0".equals(view.getTag())) {
                return new app.ui.layout.ImageRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for base_image_row is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.activity_item_preview) {
            if ("layout/activity_item_preview_0".equals(view.getTag())) {
                return new app.main.feature.databinding.BaseBindingFragment(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_item_preview is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.confirm_dialog) {
            if ("layout/confirm_dialog_0".equals(view.getTag())) {
                return new app.ui.binding.DialogLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for confirm_dialog is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.page_container) {
            if ("layout/page_container_0".equals(view.getTag())) {
                return new app.ui.layout2.ContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for page_container is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.ww1) {
            if ("layout/ww1_0".equals(view.getTag())) {
                return new app.media.picker.binding.PicScaleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for ww1 is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.mm0) {
            if ("layout/mm0_0".equals(view.getTag())) {
                return new app.main.bigfont.databinding.ScalePicBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mm0 is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.vxn) {
            if ("layout/vxn_0".equals(view.getTag())) {
                return new ContentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for vxn is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.sv7) {
            if ("layout/sv7_0".equals(view.getTag())) {
                return new PermissionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sv7 is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/mvk_0".equals(tag)) {
            return R.layout.mvk;
        }
        if ("layout/base_image_row_0".equals(tag)) {
            return R.layout.base_image_row;
        }
        if ("layout/activity_item_preview_0".equals(tag)) {
            return R.layout.activity_item_preview;
        }
        if ("layout/confirm_dialog_0".equals(tag)) {
            return R.layout.confirm_dialog;
        }
        if ("layout/page_container_0".equals(tag)) {
            return R.layout.page_container;
        }
        if ("layout/ww1_0".equals(tag)) {
            return R.layout.ww1;
        }
        if ("layout/mm0_0".equals(tag)) {
            return R.layout.mm0;
        }
        if ("layout/vxn_0".equals(tag)) {
            return R.layout.vxn;
        }
        if ("layout/sv7_0".equals(tag)) {
            return R.layout.sv7;
        }
        return "layout/i3x_0".equals(tag) ? R.layout.i3x : 0;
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
