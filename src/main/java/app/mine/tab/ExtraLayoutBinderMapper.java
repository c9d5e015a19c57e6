/*
 * Maps the two layout resources this module owns to their generated binding classes and lists the
 * other mappers the data binding runtime should merge with it. getDataBinder turns a resource id
 * into a local constant through layoutIds and requires a root view tag. It builds NveBindingImpl
 * or K05BindingImpl only when that tag matches the expected string, and throws otherwise.
 * getLayoutId and convertBrIdToString do the reverse lookups through the nested static tables,
 * which are filled once when each class loads.
 */
package app.mine.tab;

import app.common.base.BaseBinderMapper;
import app.common.component.HedgingService;
import app.lifecycle2.SubBinderMapperD;
import app.feature.mine.MineDataBinderMapper;
import app.codec.Base64Decoder;
import app.core.util.format.ErrorMessageBuilder;
import app.shared.mapper.SharedBinderMapper;
import app.ui.tab.databinding.K05BindingImpl;
import app.ui.tab.databinding.NveBindingImpl;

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

public class ExtraLayoutBinderMapper extends DataBinderMapper {
    /**
     * Local ids must stay positive, because getDataBinder reads the 0 that SparseIntArray returns
     * for a missing key as "not one of ours".
     */
    static final int LAYOUT_K05 = 2;
    static final int LAYOUT_NVE = 1;
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        // The stored values must equal LAYOUT_K05 and LAYOUT_NVE, or the switch in getDataBinder
        // will not reach the right case.
        layoutIds.put(R.layout.k05, 2);
        layoutIds.put(R.layout.nve, 1);
    }

    @Override 
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added, so the list never grows; each one
        // covers layouts and ids from another module.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new DataBinderMapperImpl());
        result.add(new BaseBinderMapper());
        result.add(new HedgingService());
        result.add(new MineDataBinderMapper());
        result.add(new SubBinderMapperD());
        result.add(new SharedBinderMapper());
        return result;
    }

    @Override 
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, so any other localId gives null from SparseArray.get.
        return ExtraBrIdMap.brIds.get(localId);
    }

    @Override 
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A resource id that is absent from layoutIds yields 0, for example, so the method skips
        // the switch and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag is a hard failure here rather than a null result, so callers get an
            // exception instead of a silent miss.
            if (tag == null) {
                String decoded = Base64Decoder.decodeString(new byte[]{}, 108);
                throw new RuntimeException(decoded);
            }
            switch (localizedLayoutId) {
                case  LAYOUT_NVE: {
                    // equals is called on the expected string, so a tag that is not a String
                    // cannot match and falls through to the exception.
                    if (NativeStrings.decodeString(new byte[]{}, 54).equals(tag)) {
                        return new NveBindingImpl(bindingComponent, view);
                    }
                    StringBuilder requestBackShow = new StringBuilder();
                    // The actual tag is passed into the message, so the exception shows what the
                    // view carried.
                    String message = ErrorMessageBuilder.composeInvalidTag(new byte[]{}, 123, requestBackShow, tag);
                    throw new IllegalArgumentException(message);
                }
                case  LAYOUT_K05: {
                    if (NativeStrings.decodeString(new byte[]{}, 26).equals(tag)) {
                        return new K05BindingImpl(bindingComponent, view);
                    }
                    StringBuilder requestBackShow = new StringBuilder();
                    String message = ErrorMessageBuilder.formatInvalidTag(new byte[]{}, 189, requestBackShow, tag);
                    throw new IllegalArgumentException(message);
                }
            }
        }
        // Reached only for layouts absent from layoutIds.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // 0 is the "not found" result, matching the lookup miss below.
            return 0;
        }
        Integer id = ExtraLayoutIdMap.idsByName.get(tag);
        // Guarding against null avoids unboxing a missing entry, so unknown names also give 0.
        return id != null ? id.intValue() : 0;
    }

    public static class ExtraBrIdMap {
        public static final SparseArray<String> brIds = new SparseArray<String>(1);

        static {
            brIds.put(0x0, Base64Decoder.decodeString(new byte[]{}, 224));
        }
    }

    public static class ExtraLayoutIdMap {
        /**
         * Each name here must map to a resource id that is also a key in layoutIds, so that
         * getLayoutId and getDataBinder agree.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(2);

        static {
            idsByName.put(NativeStrings.decodeString(new byte[]{}, 49), R.layout.nve);
            idsByName.put(Base64Decoder.decodeString(new byte[]{}, 105), R.layout.k05);
        }
    }

    @Override 
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returning early here keeps views[0] from being indexed on an empty or null array.
        if(views == null || views.length == 0) {
            return null;
        }
        // 检查布局是否在 layoutIds 中
        if(layoutIds.get(layoutId) > 0) {
            // Only the first view's tag is checked; in every path that does not throw, the method
            // returns null.
            if(views[0].getTag() == null) {
                throw new RuntimeException(NativeStrings.decodeString(new byte[]{}, 242));
            }
        }
        return null;
    }
}
