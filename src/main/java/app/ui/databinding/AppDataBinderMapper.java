/*
 * Answers data binding lookups for this module and lists the other binder mappers to consult.
 * Layout names map to ids through LayoutIdMap, and binding ids map to names through BrIdNameMap.
 * Both getDataBinder overloads look up the layout id in brIds. They throw when a layout with a
 * positive entry has an untagged root view, and otherwise return null.
 */
package app.ui.databinding;

import app.autosize.ads.AdError2;
import app.databinding2.LayoutBinderMapper;
import app.lib.core.databinding.base.NestedBinderMapperA;
import app.lib.core.databinding.module.ModuleDataBinderMapper;
import app.codec.Base64Decoder;
import app.cache.GeneratedDataBinderMapper;
import app.ui.module.layouts.LayoutDataBinderMapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.x.t.NativeStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Maps a layout id to a local id; SparseIntArray.get yields 0 for absent keys, and only a
     * positive result triggers the tag check in getDataBinder.
     */
    private static final SparseIntArray brIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Holds ten mappers in a fixed order, and the initial capacity matches that count so the
        // list never grows.
        ArrayList<DataBinderMapper> dataBinderMapperList = new ArrayList<DataBinderMapper>(10);
        dataBinderMapperList.add(new DataBinderMapperImpl());
        dataBinderMapperList.add(new NestedBinderMapperA());
        dataBinderMapperList.add(new ModuleDataBinderMapper());
        dataBinderMapperList.add(new app.lib.core.databinding.common.AppDataBinderMapper());
        dataBinderMapperList.add(new app.autosize.core.databinding.AppDataBinderMapper());
        dataBinderMapperList.add(new AdError2());
        dataBinderMapperList.add(new LayoutBinderMapper());
        dataBinderMapperList.add(new GeneratedDataBinderMapper());
        dataBinderMapperList.add(new app.ui.module.main.AppDataBinderMapper());
        dataBinderMapperList.add(new LayoutDataBinderMapper());
        return dataBinderMapperList;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0 to 5, so an unknown binding id yields
        // null rather than throwing.
        return BrIdNameMap.idToName.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = brIds.get(layoutId);
        // A positive value means this mapper claims the layout; a view without a tag then cannot
        // be bound and raises a RuntimeException.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(NativeStrings.decodeString(new byte[]{}, 139));
            }
        }
        // Reached both for unclaimed layouts and for tagged views, so callers receive null in
        // either case.
        return null;
    }

    @Override
    public int getLayoutId(String name) {
        // A null name and an unknown name both yield 0, which serves as the no-layout result.
        if (name == null) {
            return 0;
        }
        Integer layoutId = LayoutIdMap.layoutIds.get(name);
        // The null check avoids unboxing a missing entry, which would throw a
        // NullPointerException.
        return layoutId != null ? layoutId : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returning early on a null or empty array keeps views[0] from throwing an exception when
        // it is read below.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = brIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views in the array are not
            // inspected.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(Base64Decoder.decodeString(new byte[]{}, 28));
            }
        }
        return null;
    }

    public static class LayoutIdMap {
        /**
         * Name-to-id table consulted by getLayoutId, where a name absent from this table gives 0.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

        private LayoutIdMap() {
        }
    }

    public static class BrIdNameMap {
        /**
         * Fixed table of six binding ids, 0 through 5, filled once when the class is first loaded.
         */
        public static final SparseArray<String> idToName = new SparseArray<String>(6);

        static {
            idToName.put(0, NativeStrings.decodeString(new byte[]{}, 191));
            idToName.put(1, Base64Decoder.decodeString(new byte[]{}, 174));
            idToName.put(2, Base64Decoder.decodeString(new byte[]{}, 30));
            idToName.put(3, NativeStrings.decodeString(new byte[]{}, 15));
            idToName.put(4, Base64Decoder.decodeString(new byte[]{}, 10));
            idToName.put(5, Base64Decoder.decodeString(new byte[]{}, 232));
        }

        private BrIdNameMap() {
        }
    }
}
