// The binder mapper of the cleaner's list rows, written as data binding generates a module's mapper.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class CleanerBinderMapper extends DataBinderMapper {
    private static final int[] LAYOUTS = {R.layout.wd9, R.layout.a2k, R.layout.ksk};
    private static final String[] NAMES = {"wd9", "a2k", "ksk"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (layoutId != LAYOUTS[i]) continue;
            if (!("layout/" + NAMES[i] + "_0").equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + view.getTag());
            }
            switch (i) {
                case 0: return new AmountBinding(component, view);
                case 1: return new IconTextBinding(component, view);
                default: return new ImageTitleBinding(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) return LAYOUTS[i];
        }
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
