// The binder mapper of the cleaner's list rows and step pages, written as data binding generates a module's mapper.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class CleanerBinderMapper extends DataBinderMapper {
    private static final int[] LAYOUTS = {R.layout.wd9, R.layout.a2k, R.layout.ksk, R.layout.v7p, R.layout.step_toolbar, R.layout.oye, R.layout.fragment_cleanup_progress, R.layout.fgz, R.layout.bic, R.layout.uq6, R.layout.wqf, R.layout.h_k, R.layout.ywq, R.layout.eim, R.layout.fragment_animation};
    private static final String[] NAMES = {"wd9", "a2k", "ksk", "v7p", "step_toolbar", "oye", "fragment_cleanup_progress", "fgz", "bic", "uq6", "wqf", "h_k", "ywq", "eim", "fragment_animation"};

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
                case 2: return new ImageTitleBinding(component, view);
                case 3: return new app.root.ui.binding.IntroBinding(component, view);
                case 4: return new app.root.ui.binding.StepToolbarBinding(component, view);
                case 5: return new PackageListBinding(component, view);
                case 6: return new app.cleanup.ui.databinding.ItemListBinding(component, view);
                case 7: return new app.root.ui.screen.settings.page.fragment.PageFragmentBinding(component, view);
                case 8: return new app.cleanup.ui.SetupBinding(component, view);
                case 9: return new StorageBinding(component, view);
                case 10: return new ScreenBinding(component, view);
                case 11: return new PricedItemBinding(component, view);
                case 12: return new GroupedListBinding(component, view);
                case 13: return new ResultCallback(component, view);
                default: return new AnimationBinding(component, view);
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
