/*
 * Data binding mapper for a module with no binding layouts of its own. Its tables are empty apart
 * from the "_all" BR id, so layout lookups give 0 and getDataBinder gives null. Real bindings come
 * from the two mappers returned by collectDependencies.
 */
package databinding.generated;

import app.autosize.binding.AutoSizeDataBinderMapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GeneratedDataBinderMapper extends DataBinderMapper {

    /**
     * Layout ids whose views must carry a tag; created empty, so get returns the default 0 and the
     * tag checks do not throw.
     */
    public static final SparseIntArray tagRequiredIds;

    public static class BrIdStringMap {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            // BR id 0 maps to "_all"; convertBrIdToString returns null for any other id.
            brIdNames.put(0, "_all");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    static {
        tagRequiredIds = new SparseIntArray(0);

    }

    /**
     * These mappers are consulted for layouts this one does not know.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AutoSizeDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int mLocalId) {
        return BrIdStringMap.brIdNames.get(mLocalId);
    }

    @Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0) {
			if (view.getTag() == null) {
				throw new RuntimeException("view must have a tag");
			}
        }
        return null;
    }

    /**
     * A null or unknown tag gives 0, and with the empty map every tag does.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
