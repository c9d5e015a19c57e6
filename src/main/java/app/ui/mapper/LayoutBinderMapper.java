/*
 * Registers the single layout l8r with the data binding runtime and names seven other mappers to
 * merge with it. getDataBinder maps the resource id through layoutIds, requires a root tag equal
 * to the expected string and then returns a FrameBindingImpl, throwing on a missing or wrong tag.
 * getLayoutId and convertBrIdToString answer from the nested static tables, which are built once
 * when each class loads.
 */
package app.ui.mapper;

import app.codec.Base64Decoder;
import app.core.util.format.ErrorMessageBuilder;
import app.ui.mapper.frame.FrameBindingImpl;

import android.tkhctsio.lrctspower.R;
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

public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * The local id must be positive, because getDataBinder treats the default 0 from
     * SparseIntArray as an unknown layout.
     */
    static final int LAYOUT_L8R = 1;
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.l8r, 1);
    }

    @Override 
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new DataBinderMapperImpl());
        result.add(new app.common.base.BaseBinderMapper());
        result.add(new app.common.component.HedgingService());
        result.add(new app.common.databinding.ModuleBinderMapper());
        result.add(new app.common.home.HomeBinderMapper());
        result.add(new app.lifecycle2.SubBinderMapperD());
        result.add(new app.shared.mapper.SharedBinderMapper());
        return result;
    }

    @Override 
    public String convertBrIdToString(int localId) {
        // Only id 0 is present, so any other id returns null.
        return BrIdMap.brIds.get(localId);
    }

    @Override 
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, a resource id from another module maps to 0 here, so the method returns
        // null and leaves that layout to the other mappers.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag throws instead of returning null, so the caller sees the failure at once.
            if (tag == null) {
                String decoded = Base64Decoder.decodeString(new byte[]{}, 36);
                throw new RuntimeException(decoded);
            }
            switch (localizedLayoutId) {
                case  LAYOUT_L8R: {
                    // Comparing from the expected string means a non-String or null-safe mismatch
                    // ends in the IllegalArgumentException below.
                    if (NativeStrings.decodeString(new byte[]{}, 38).equals(tag)) {
                        return new FrameBindingImpl(bindingComponent, view);
                    }
                    StringBuilder requestBackShow = new StringBuilder();
                    // The bad tag goes into the message to show what the view actually held.
                    String message = ErrorMessageBuilder.formatInvalidTag(new byte[]{}, 95, requestBackShow, tag);
                    throw new IllegalArgumentException(message);
                }
            }
        }
        // Reached only when the layout is not in layoutIds.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null name gives 0, the same value as a miss in the map.
            return 0;
        }
        Integer id = LayoutIdMap.idsByName.get(tag);
        // A null check before unboxing makes unknown names return 0 rather than throw.
        return id != null ? id.intValue() : 0;
    }

    public static class BrIdMap {
        public static final SparseArray<String> brIds = new SparseArray<String>(1);

        static {
            brIds.put(0x0, NativeStrings.decodeString(new byte[]{}, 19));
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(1);

        static {
            // The key must name the same layout that layoutIds lists, so both lookups refer to
            // R.layout.l8r.
            idsByName.put(Base64Decoder.decodeString(new byte[]{}, 229), R.layout.l8r);
        }
    }

    @Override 
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            // Returning here keeps views[0] from being read on a null or empty array.
            return null;
        }
        // 检查布局是否在 layoutIds 中
        if(layoutIds.get(layoutId) > 0) {
            // Only the first view is checked, and every path that does not throw returns null.
            if(views[0].getTag() == null) {
                throw new RuntimeException(NativeStrings.decodeString(new byte[]{}, 175));
            }
        }
        return null;
    }
}
