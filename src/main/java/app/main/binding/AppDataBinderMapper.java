/*
 * Supplies the data-binding framework with a fixed list of dependent mappers and answers lookups
 * from two static tables. BrIds maps numeric ids to names in a static initializer, and LayoutIds
 * maps tag names to layout ids. Both getDataBinder overloads return null, throwing only when
 * VIEW_TAG_FLAGS marks the layout and the root view has no tag.
 */
package app.main.binding;

import app.codec.Base64Decoder;
import app.cache.data.layouts.LayoutDataBinderMapper;
import app.cache.data.binding.DataBinderMapper2;
import app.cache.GeneratedDataBinderMapper;
import app.nested.binding.mappers.tertiary.NestedBinderMapperC;
import app.binding3.NestedBinderMapperB;
import app.main.generated.DataBinderMapper3;
import app.main.mapper.DataBinderMapper1;
import app.main.feature.FeatureDataBinderMapper;
import app.main.ui.DataBinderMapperB;

import app.shared.binding.SharedBinderMapper;
import app.nested.binding.mappers.primary.NestedBinderMapperA;
import app.anim.state.binding.AnimationState;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.x.t.NativeStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Starts empty, and get returns 0 for any key not added.
     */
    private static final SparseIntArray VIEW_TAG_FLAGS = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity 13 matches the number of mappers added below; every call builds new
        // instances.
        List<DataBinderMapper> mappers = new ArrayList<>(13);
        mappers.add(new DataBinderMapperImpl());
        mappers.add(new SharedBinderMapper());
        mappers.add(new NestedBinderMapperA());
        mappers.add(new NestedBinderMapperB());
        mappers.add(new NestedBinderMapperC());
        mappers.add(new AnimationState());
        mappers.add(new DataBinderMapper3());
        mappers.add(new DataBinderMapper1());
        mappers.add(new FeatureDataBinderMapper());
        mappers.add(new DataBinderMapperB());
        mappers.add(new GeneratedDataBinderMapper());
        mappers.add(new DataBinderMapper2());
        mappers.add(new LayoutDataBinderMapper());
        return mappers;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0..5 are stored; any other id returns null.
        return BrIds.namesById.get(localId);
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        if (VIEW_TAG_FLAGS.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException(NativeStrings.decodeString(new byte[]{}, 80));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag and an unknown tag both yield 0.
            return 0;
        }
        Integer tmpVal = LayoutIds.idsByName.get(tag);
        // Guards the unboxing, since HashMap.get returns null for names that are not stored.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // Returns early so that views[0] below is never read from a null or empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked.
        if (VIEW_TAG_FLAGS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(Base64Decoder.decodeString(new byte[]{}, 178));
        }
        return null;
    }

    public static class LayoutIds {
        /**
         * Starts empty with capacity 0, so every lookup misses unless entries are added.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
        private LayoutIds() {}
    }

    public static class BrIds {
        public static final SparseArray<String> namesById = new SparseArray<>(6);
        private BrIds() {}
        static {
            namesById.put(0, NativeStrings.decodeString(new byte[]{}, 196));
            namesById.put(1, NativeStrings.decodeString(new byte[]{}, 79));
            namesById.put(2, Base64Decoder.decodeString(new byte[]{}, 60));
            namesById.put(3, Base64Decoder.decodeString(new byte[]{}, 113));
            namesById.put(4, Base64Decoder.decodeString(new byte[]{}, 156));
            namesById.put(5, Base64Decoder.decodeString(new byte[]{}, 64));
        }
    }
}
