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
        if (layoutId == R.layout.grid_picker) {
            if ("layout/grid_picker_0".equals(view.getTag())) {
                return new GridPickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for grid_picker is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.item_row) {
            if ("layout/item_row_0".equals(view.getTag())) {
                return new ItemRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_row is invalid. Received: " + view.getTag());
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
        if ("layout/item_row_0".equals(tag)) {
            return R.layout.item_row;
        }
        return "layout/included_texts_0".equals(tag) ? R.layout.included_texts : 0;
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
