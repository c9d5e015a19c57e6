// The binder mapper of the days-event page and its reminder row, the mine tab and the guide's item picker, written as data binding generates a module's mapper.
package app.ui.layout;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.feature.databinding.ReminderRowBinding;
import java.util.ArrayList;
import java.util.List;
import app.ui.binding.DaysEventBinding;

public class DialogPagesBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.ot8) {
            if ("layout/ot8_0".equals(view.getTag())) {
                return new DaysEventBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for ot8 is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.reminder_row) {
            if ("layout/reminder_row_0".equals(view.getTag())) {
                return new ReminderRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for reminder_row is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.fragment_mine_tab) {
            if ("layout/fragment_mine_tab_0".equals(view.getTag())) {
                return new app.mine.tab.binding.MineTabBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mine_tab is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.item_picker) {
            if ("layout/item_picker_0".equals(view.getTag())) {
                return new ItemPickerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_picker is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/ot8_0".equals(tag)) return R.layout.ot8;
        if ("layout/reminder_row_0".equals(tag)) return R.layout.reminder_row;
        if ("layout/fragment_mine_tab_0".equals(tag)) return R.layout.fragment_mine_tab;
        if ("layout/item_picker_0".equals(tag)) return R.layout.item_picker;
        return 0;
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
