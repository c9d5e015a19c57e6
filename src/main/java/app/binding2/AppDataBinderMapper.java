/*
 * Maps the app's data-binding layout ids and binding-variable ids to binders and names. It passes
 * lookups it cannot serve to the base-adapters mapper that collectDependencies returns. The static
 * tables start empty, and only binding id 0 gets a name.
 */
package app.binding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.codec.Base64Decoder;

import com.x.t.NativeStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * A positive value for a layout id makes an untagged root view an error; no code here adds
     * entries, so get yields 0 for every id.
     */
    private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Because of short-circuit order, an unregistered layout returns null before the view is
        // read, and only an untagged view of a registered layout reaches the throw.
        if (tagRequiredLayouts.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException(Base64Decoder.decodeString(new byte[0], 37));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The null and length checks come first, so viewArr[0] is never read from a null or empty
        // array.
        if (viewArr == null || viewArr.length == 0 || tagRequiredLayouts.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(NativeStrings.decodeString(new byte[0], 125));
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // A null name, or one missing from layoutIds, yields 0.
        if (str == null || (num = LayoutIdMap.layoutIds.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public String convertBrIdToString(int i) {
        // SparseArray.get yields null for any id without an entry, which here is every id except
        // 0.
        return BindingIdNames.idNames.get(i);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new DataBinderMapperImpl());
        return arrayList;
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

        private LayoutIdMap() {
        }
    }

    public static class BindingIdNames {
        public static final SparseArray<String> idNames = new SparseArray<>(1);

        static {
            idNames.put(0, NativeStrings.decodeString(new byte[0], 88));
        }

        private BindingIdNames() {
        }
    }
}
