/*
 * Routes Android data-binding requests for five layouts to their binding classes and lists eleven
 * other mappers for the data-binding runtime to consult. A layout resource id is first translated
 * through layoutCodes into a local code from 1 to 5. The view's tag must then equal the string
 * expected for that code before the matching binding is built. LayoutIds and BrIdNames provide the
 * reverse lookups: from tag name to layout id, and from binding id to name.
 */
package app.ui.main.databinding;

import app.ui.main.databinding.bindings.CardStyle;
import app.ui.main.databinding.bindings.ExtraLayoutBinding;
import app.ui.main.databinding.bindings.Layout1Binding;
import app.ui.main.databinding.bindings.Layout2Binding;
import app.ui.main.databinding.bindings.Layout3Binding;
import app.autosize.layout.LayoutDataBinderMapper;
import app.databinding2.LayoutBinderMapper;
import app.cache.GeneratedDataBinderMapper;
import app.codec.Base64Decoder;
import app.codec.format.message.ErrorMessageBuilder;
import com.x.t.NativeStrings;

import android.tkhctsio.lrctspower.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    final private static int LAYOUT_ID_1 = 1;
    final private static int LAYOUT_ID_2 = 2;
    final private static int LAYOUT_ID_3 = 3;
    final private static int LAYOUT_ID_4 = 4;
    final private static int LAYOUT_ID_5 = 5;

    /**
     * The local codes are all positive because SparseIntArray.get returns 0 for an unknown key,
     * and getDataBinder treats 0 as a layout it does not handle.
     */
    final private static SparseIntArray layoutCodes = new SparseIntArray(5);

    static {
        layoutCodes.put(R.layout.tjh, LAYOUT_ID_1);
        layoutCodes.put(R.layout.w9z, LAYOUT_ID_2);
        layoutCodes.put(R.layout.e4q, LAYOUT_ID_3);
        layoutCodes.put(R.layout.ms0, LAYOUT_ID_4);
        layoutCodes.put(R.layout.o4u, LAYOUT_ID_5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new DataBinderMapperImpl());
        result.add(new app.shared.databinding.SharedBinderMapper());
        result.add(new app.util.text.widget.core.NestedBinderMapperA());
        result.add(new app.binding3.NestedBinderMapperB());
        // Mappers with the same simple name in other packages are written fully qualified so they
        // do not clash with this class.
        result.add(new app.util.text.widget.misc.AppDataBinderMapper());
        result.add(new app.autosize.core.AppDataBinderMapper());
        result.add(new LayoutDataBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new GeneratedDataBinderMapper());
        result.add(new app.feature.layouts.core.AppDataBinderMapper());
        result.add(new app.feature.layouts.views.LayoutDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, a layoutId equal to R.layout.e4q yields 3 and leads to Layout3Binding. Any
        // id not put into layoutCodes yields 0, and the method returns null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view of a known layout that has no tag cannot be matched, so it is an error rather
            // than a null result.
            if(tag == null) {
                throw new RuntimeException(Base64Decoder.decodeString(new byte[]{}, 195));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ID_1: {
                    // A tagged view whose tag differs from the expected string is rejected with an
                    // IllegalArgumentException whose message is built with the tag, instead of
                    // falling through to null.
                    if(Base64Decoder.decodeString(new byte[]{}, 166).equals(tag)) {
                        return new Layout1Binding(component, view);
                    }
                    throw new IllegalArgumentException(ErrorMessageBuilder.formatMessage(new byte[]{}, 24, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_2: {
                    if(Base64Decoder.decodeString(new byte[]{}, 105).equals(tag)) {
                        return new Layout2Binding(component, view);
                    }
                    throw new IllegalArgumentException(ErrorMessageBuilder.formatMessage(new byte[]{}, 50, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_3: {
                    if(Base64Decoder.decodeString(new byte[]{}, 247).equals(tag)) {
                        return new Layout3Binding(component, view);
                    }
                    throw new IllegalArgumentException(ErrorMessageBuilder.formatMessage(new byte[]{}, 37, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_4: {
                    if(Base64Decoder.decodeString(new byte[]{}, 26).equals(tag)) {
                        return new ExtraLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(ErrorMessageBuilder.formatDetail(new byte[]{}, 208, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_5: {
                    // This case takes its expected tag from NativeStrings rather than
                    // Base64Decoder; the comparison and the failure handling are the same.
                    if(NativeStrings.decodeString(new byte[]{}, 254).equals(tag)) {
                        return new CardStyle(component, view);
                    }
                    throw new IllegalArgumentException(ErrorMessageBuilder.formatDetail(new byte[]{}, 165, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array has no first view to inspect, so it returns null before any
        // lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known layout it must be non-null, and
            // after that check the method returns null in every case.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(NativeStrings.decodeString(new byte[]{}, 34));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null is answered with 0 before the lookup; 0 also stands for an unknown tag name.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Yields null for any id outside 0 to 5, because SparseArray.get returns null for missing
        // keys.
        return BrIdNames.brIdNames.get(id);
    }

    public static class BrIdNames {

        /**
         * Keys 0 to 5 are binding ids; the values are the names returned by convertBrIdToString.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<String>(6);

        static {
            brIdNames.put(0, NativeStrings.decodeString(new byte[]{}, 165));
            brIdNames.put(1, NativeStrings.decodeString(new byte[]{}, 54));
            brIdNames.put(2, Base64Decoder.decodeString(new byte[]{}, 27));
            brIdNames.put(3, NativeStrings.decodeString(new byte[]{}, 13));
            brIdNames.put(4, Base64Decoder.decodeString(new byte[]{}, 129));
            brIdNames.put(5, NativeStrings.decodeString(new byte[]{}, 114));
        }

        /**
         * Holder for the static map only; it is never instantiated.
         */
        private BrIdNames() {
        }
    }

    public static class LayoutIds {

        /**
         * Maps tag names to the same R.layout ids used as keys in layoutCodes, so a value from
         * getLayoutId can be passed on to getDataBinder.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(5);

        static {
            layoutIdsByName.put(Base64Decoder.decodeString(new byte[]{}, 68), R.layout.tjh);
            layoutIdsByName.put(NativeStrings.decodeString(new byte[]{}, 138), R.layout.w9z);
            layoutIdsByName.put(NativeStrings.decodeString(new byte[]{}, 119), R.layout.e4q);
            layoutIdsByName.put(Base64Decoder.decodeString(new byte[]{}, 195), R.layout.ms0);
            layoutIdsByName.put(Base64Decoder.decodeString(new byte[]{}, 42), R.layout.o4u);
        }

        /**
         * Holder for the static map only; it is never instantiated.
         */
        private LayoutIds() {
        }
    }
}
