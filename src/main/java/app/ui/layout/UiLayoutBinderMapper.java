// The binder mapper of the shared app/ui layouts, written as data binding generates a module's mapper.
package app.ui.layout;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.main.databinding.GridPickerBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class UiLayoutBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.p1x) {
            if ("layout/p1x_0".equals(view.getTag())) {
                return new TextRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for p1x is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.grid_picker) {
            if ("layout/grid_picker_0".equals(view.getTag())) {
                return new GridPickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for grid_picker is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.lj1) {
            if ("layout/lj1_0".equals(view.getTag())) {
                return new ImageRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lj1 is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.sw2) {
            if ("layout/sw2_0".equals(view.getTag())) {
                return new CoordinatorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sw2 is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.item_row) {
            if ("layout/item_row_0".equals(view.getTag())) {
                return new ItemRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_row is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.imr) {
            if ("layout/imr_0".equals(view.getTag())) {
                return new Imr5Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for imr is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.included_texts) {
            if ("layout/included_texts_0".equals(view.getTag())) {
                return new app.ui.common.app.IncludedTextsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for included_texts is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/grid_picker_0".equals(tag)) {
            return R.layout.grid_picker;
        }
        if ("layout/lj1_0".equals(tag)) {
            return R.layout.lj1;
        }
        if ("layout/sw2_0".equals(tag)) {
            return R.layout.sw2;
        }
        if ("layout/item_row_0".equals(tag)) {
            return R.layout.item_row;
        }
        if ("layout/imr_0".equals(tag)) {
            return R.layout.imr;
        }
        if ("layout/included_texts_0".equals(tag)) {
            return R.layout.included_texts;
        }
        return "layout/p1x_0".equals(tag) ? R.layout.p1x : 0;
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
