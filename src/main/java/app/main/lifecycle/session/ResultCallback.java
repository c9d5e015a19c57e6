/*
 * Maps data-binding layouts to binders for this module. With an empty layout table it resolves no
 * layout of its own: both binder lookups return null and each tag lookup yields 0. Binding-id
 * names come from a fixed one-entry table, and two dependent mappers are supplied for other
 * modules.
 */
package app.main.lifecycle.session;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.autosize.LayoutDataBinderMapper;
import app.codec.Base64Decoder;

import com.x.t.NativeStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResultCallback extends DataBinderMapper {

    /**
     * Empty and never filled here, so get returns the default 0 for any layoutId and both
     * getDataBinder methods return null.
     */
    private static final SparseIntArray adInitListener = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        if ((adInitListener.get(layoutId) <= 0) || (view.getTag() != null)) {
            return null;
        }
        throw new RuntimeException(Base64Decoder.decodeString(new byte[]{}, 24));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // The null and length checks come first so that views[0] is read only when at least one
        // view exists.
        if (views == null || views.length == 0 || (adInitListener.get(layoutId) <= 0)
                || (views[0].getTag() != null)) {
            return null;
        }
        throw new RuntimeException(NativeStrings.decodeString(new byte[]{}, 235));
    }

    @Override
    public int getLayoutId(String tag) {
        int result = 0;
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives null from the map and leaves result at 0, the same value returned
        // for a null tag.
        Integer value = LayoutIdMap.layoutIds.get(tag);
        if (value != null)
            result = value;
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id except 0, the only entry put into brIdNames.
        return BrIdMap.brIdNames.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list holding two mappers is built on every call.
        ArrayList result = new ArrayList(2);
        result.add(new DataBinderMapperImpl());
        result.add(new LayoutDataBinderMapper());
        return result;
    }

    public static class BrIdMap {

        public static final SparseArray<String> brIdNames;

        static {
            brIdNames = new SparseArray<String>(1);
            brIdNames.put(0,
                    Base64Decoder.decodeString(new byte[]{}, 233));
        }

        private BrIdMap() {}
    }

    public static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIds;

        static {
            layoutIds = new HashMap<String, Integer>(0);
        }

        private LayoutIdMap() {}
    }
}
