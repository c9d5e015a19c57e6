/*
 * Maps layout constants to generated data-binding classes so the androidx data-binding framework
 * can build the right binding for an inflated view. A static table turns each of 18 layout
 * constants into a local number 1 to 18, and getDataBinder switches on that number, checks the
 * root view's tag against a per-layout string and constructs the matching LayoutBinding class.
 * getLayoutId runs the other way, from a tag string back to a layout constant, through the
 * LayoutNameMap table, and convertBrIdToString reads BrIdNames. The two nested tables are only
 * loaded when one of those two methods first touches them, while the outer table is filled when
 * the class loads.
 */
package app.databinding;


import app.codec.Base64Decoder;
import app.codec.LogFormatter;
import app.databinding.StyleConstants.LayoutBinding1;
import app.databinding.StyleConstants.LayoutBinding10;
import app.databinding.StyleConstants.LayoutBinding11;
import app.databinding.StyleConstants.LayoutBinding12;
import app.databinding.StyleConstants.LayoutBinding13;
import app.databinding.StyleConstants.LayoutBinding14;
import app.databinding.StyleConstants.LayoutBinding15;
import app.databinding.StyleConstants.LayoutBinding16;
import app.databinding.StyleConstants.LayoutBinding17;
import app.databinding.StyleConstants.LayoutBinding18;
import app.databinding.StyleConstants.LayoutBinding2;
import app.databinding.StyleConstants.LayoutBinding3;
import app.databinding.StyleConstants.LayoutBinding4;
import app.databinding.StyleConstants.LayoutBinding5;
import app.databinding.StyleConstants.LayoutBinding6;
import app.databinding.StyleConstants.LayoutBinding7;
import app.databinding.StyleConstants.LayoutBinding8;
import app.databinding.StyleConstants.LayoutBinding9;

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

/**
 * Acts as the mapper for this module, and collectDependencies passes the framework two further
 * mappers to consult for layouts this one does not know.
 */
public class AdError2 extends DataBinderMapper {
    /**
     * Keyed by layout constant with values 1 to 18; the capacity of 18 matches the number of
     * entries the static block adds.
     */
    private static final SparseIntArray layoutIdByResource = new SparseIntArray(18);

    /**
     * Local numbers used as switch labels in getDataBinder; each must equal the value stored for
     * its layout in the static block below.
     */
    private static final int LAYOUT_ID_1 = 1;
    private static final int LAYOUT_ID_2 = 2;
    private static final int LAYOUT_ID_3 = 3;
    private static final int LAYOUT_ID_4 = 4;
    private static final int LAYOUT_ID_5 = 5;
    private static final int LAYOUT_ID_6 = 6;
    private static final int LAYOUT_ID_7 = 7;
    private static final int LAYOUT_ID_8 = 8;
    private static final int LAYOUT_ID_9 = 9;
    private static final int LAYOUT_ID_10 = 10;
    private static final int LAYOUT_ID_11 = 11;
    private static final int LAYOUT_ID_12 = 12;
    private static final int LAYOUT_ID_13 = 13;
    private static final int LAYOUT_ID_14 = 14;
    private static final int LAYOUT_ID_15 = 15;
    private static final int LAYOUT_ID_16 = 16;
    private static final int LAYOUT_ID_17 = 17;
    private static final int LAYOUT_ID_18 = 18;

    /**
     * Holds no instance state; every lookup reads the static tables.
     */
    public AdError2() {
    }

    static {
        // Runs once at class load, before any getDataBinder call can read the table; a layout left
        // out here would make getDataBinder return null for it.
        layoutIdByResource.put(R.layout.c7o, 1);
        layoutIdByResource.put(R.layout.pp3, 2);
        layoutIdByResource.put(R.layout.si, 3);
        layoutIdByResource.put(R.layout.ff7, 4);
        layoutIdByResource.put(R.layout.y68, 5);
        layoutIdByResource.put(R.layout.bxg, 6);
        layoutIdByResource.put(R.layout.z0x, 7);
        layoutIdByResource.put(R.layout.a09, 8);
        layoutIdByResource.put(R.layout.sax, 9);
        layoutIdByResource.put(R.layout.g77, 10);
        layoutIdByResource.put(R.layout.kkv, 11);
        layoutIdByResource.put(R.layout.gu9, 12);
        layoutIdByResource.put(R.layout.dvc, 13);
        layoutIdByResource.put(R.layout.xmr, 14);
        layoutIdByResource.put(R.layout.dm2, 15);
        layoutIdByResource.put(R.layout.zyb, 16);
        layoutIdByResource.put(R.layout.cn5, 17);
        layoutIdByResource.put(R.layout.sro, 18);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns two mappers in a fresh list, so callers can change the list without touching
        // this class.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new DataBinderMapperImpl());
        result.add(new app.autosize.LayoutDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a layout from another module yields 0
        // and skips straight to the final null.
        int localizedLayoutId = layoutIdByResource.get(layoutId);
        // Only numbers 1 to 18 are stored, so a positive value always reaches one of the switch
        // cases.
        if (localizedLayoutId > 0) {
            // The root view's tag must match the layout the binding was generated for
            final Object tag = view.getTag();
            // A view with no tag cannot be matched to a layout, so this fails at once with a
            // RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException(NativeStrings.decodeString(new byte[]{}, 33));
            }
            // Worked case: for R.layout.ff7 the table gives 4, so LAYOUT_ID_4 compares the tag
            // with the string from Base64Decoder.decodeString(new byte[]{}, 94) and returns a new
            // LayoutBinding4 only when they are equal.
            switch(localizedLayoutId) {
                case  LAYOUT_ID_1: {
                    // The call is made on the decoded string, so a tag of any other type, or a
                    // string that differs, fails the check.
                    if (!Base64Decoder.decodeString(new byte[]{}, 42).equals(tag)) {
                        // A mismatched tag throws IllegalArgumentException with a message built
                        // from the tag, so the caller never receives a binding for the wrong view.
                        throw new IllegalArgumentException(LogFormatter.MessageFormatter.ErrorMessageBuilder.appendTagMessage(new byte[]{}, 39, new StringBuilder(), tag));
                    }
                    return new LayoutBinding1(component, view);
                }
                case  LAYOUT_ID_2: {
                    if (!NativeStrings.decodeString(new byte[]{}, 29).equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.MessageFormatter.ErrorMessageBuilder.appendTagMessage(new byte[]{}, 241, new StringBuilder(), tag));
                    }
                    return new LayoutBinding2(component, view);
                }
                case  LAYOUT_ID_3: {
                    if (!Base64Decoder.decodeString(new byte[]{}, 131).equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.MessageFormatter.ErrorMessageBuilder.appendTagMessage(new byte[]{}, 146, new StringBuilder(), tag));
                    }
                    return new LayoutBinding3(component, view);
                }
                case  LAYOUT_ID_4: {
                    if (!Base64Decoder.decodeString(new byte[]{}, 94).equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.MessageFormatter.ErrorMessageBuilder.appendTagMessage(new byte[]{}, 156, new StringBuilder(), tag));
                    }
                    return new LayoutBinding4(component, view);
                }
                case  LAYOUT_ID_5: {
                    if (!NativeStrings.decodeString(new byte[]{}, 88).equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.MessageFormatter.ErrorMessageBuilder.appendTagMessage(new byte[]{}, 169, new StringBuilder(), tag));
                    }
                    return new LayoutBinding5(component, view);
                }
                case  LAYOUT_ID_6: {
                    if (!NativeStrings.decodeString(new byte[]{}, 85)
                            .equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.MessageFormatter.ErrorMessageBuilder.appendTagMessage(new byte[]{}, 30, new StringBuilder(), tag));
                    }
                    return new LayoutBinding6(component, view);
                }
                case  LAYOUT_ID_7: {
                    if (!NativeStrings.decodeString(new byte[]{}, 7).equals(tag)) {
                        // Builds the message with formatTagMessage rather than appendTagMessage;
                        // cases 7, 8, 9, 12, 13, 17 and 18 use this variant and the rest use
                        // appendTagMessage.
                        throw new IllegalArgumentException(LogFormatter.MessageFormatter.ErrorMessageBuilder.formatTagMessage(new byte[]{}, 23, new StringBuilder(), tag));
                    }
                    return new LayoutBinding7(component, view);
                }
                case  LAYOUT_ID_8: {
                    if (!Base64Decoder.decodeString(new byte[]{}, 68).equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.MessageFormatter.ErrorMessageBuilder.formatTagMessage(new byte[]{}, 140, new StringBuilder(), tag));
                    }
                    return new LayoutBinding8(component, view);
                }
                case  LAYOUT_ID_9: {
                    if (!Base64Decoder.decodeString(new byte[]{}, 254).equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.MessageFormatter.ErrorMessageBuilder.formatTagMessage(new byte[]{}, 42, new StringBuilder(), tag));
                    }
                    return new LayoutBinding9(component, view);
                }
                case  LAYOUT_ID_10: {
                    if (!NativeStrings.decodeString(new byte[]{}, 91)
                            .equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.MessageFormatter.ErrorMessageBuilder.appendTagMessage(new byte[]{}, 209, new StringBuilder(), tag));
                    }
                    return new LayoutBinding10(component, view);
                }
                case  LAYOUT_ID_11: {
                    if (!Base64Decoder.decodeString(new byte[]{}, 149).equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.MessageFormatter.ErrorMessageBuilder.appendTagMessage(new byte[]{}, 248, new StringBuilder(), tag));
                    }
                    return new LayoutBinding11(component, view);
                }
                case  LAYOUT_ID_12: {
                    if (!NativeStrings.decodeString(new byte[]{}, 153).equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.MessageFormatter.ErrorMessageBuilder.formatTagMessage(new byte[]{}, 70, new StringBuilder(), tag));
                    }
                    return new LayoutBinding12(component, view);
                }
                case  LAYOUT_ID_13: {
                    if (!Base64Decoder.decodeString(new byte[]{}, 93).equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.MessageFormatter.ErrorMessageBuilder.formatTagMessage(new byte[]{}, 207, new StringBuilder(), tag));
                    }
                    return new LayoutBinding13(component, view);
                }
                case  LAYOUT_ID_14: {
                    if (!Base64Decoder.decodeString(new byte[]{}, 70).equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.MessageFormatter.ErrorMessageBuilder.appendTagMessage(new byte[]{}, 53, new StringBuilder(), tag));
                    }
                    return new LayoutBinding14(component, view);
                }
                case  LAYOUT_ID_15: {
                    if (!Base64Decoder.decodeString(new byte[]{}, 35)
                            .equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.MessageFormatter.ErrorMessageBuilder.appendTagMessage(new byte[]{}, 28, new StringBuilder(), tag));
                    }
                    return new LayoutBinding15(component, view);
                }
                case  LAYOUT_ID_16: {
                    if (!NativeStrings.decodeString(new byte[]{}, 230)
                            .equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.MessageFormatter.ErrorMessageBuilder.appendTagMessage(new byte[]{}, 100, new StringBuilder(), tag));
                    }
                    return new LayoutBinding16(component, view);
                }
                case  LAYOUT_ID_17: {
                    if (!NativeStrings.decodeString(new byte[]{}, 53).equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.MessageFormatter.ErrorMessageBuilder.formatTagMessage(new byte[]{}, 44, new StringBuilder(), tag));
                    }
                    return new LayoutBinding17(component, view);
                }
                case  LAYOUT_ID_18: {
                    if (!NativeStrings.decodeString(new byte[]{}, 232).equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.MessageFormatter.ErrorMessageBuilder.formatTagMessage(new byte[]{}, 210, new StringBuilder(), tag));
                    }
                    return new LayoutBinding18(component, view);
                }
            }
        }
        // Reached only when the layout is not in the table, because every case either returns a
        // binding or throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 without touching the map; 0 means no layout here, matching the
        // positive-number test in getDataBinder.
        if (tag == null) {
            return 0;
        }
        // Reading LayoutNameMap here is what first loads that nested class and decodes its 18
        // names.
        Integer tmpVal = LayoutNameMap.layoutResourceByName.get(tag);
        // A name that is not in the map unboxes to 0 and not to a NullPointerException, since the
        // null case is checked first.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, so SparseArray.get returns null for any other id.
        return BrIdNames.names.get(localId);
    }

    /**
     * Variant for a binding whose root is made of several views; the tag is read from the first
     * view only.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the table lookup, so views[0] below is never
        // read out of bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        // Uses the same table as the single-view method, so an unknown layout also yields 0 here
        // and falls through to null.
        int localizedLayoutId = layoutIdByResource.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // A known layout whose first view has no tag throws a RuntimeException, just as in the
            // single-view method.
            if (tag == null) {
                throw new RuntimeException(NativeStrings.decodeString(new byte[]{}, 146));
            }
        }
        return null;
    }

    /**
     * Holds the names that convertBrIdToString hands back; as a static nested class it is loaded
     * on first use and not with the outer class.
     */
    public static class BrIdNames {
        /**
         * Sized for one entry, which is all the static block adds.
         */
        public static final SparseArray<String> names = new SparseArray<String>(1);

        static {
            // The name for id 0 is decoded once, when the class loads, and then shared by every
            // call.
            names.put(0, NativeStrings.decodeString(new byte[]{}, 204));
        }

        /**
         * Private constructor; the class only holds the static table.
         */
        private BrIdNames() {
        }
    }

    /**
     * Reverse table from tag name to layout constant, read only by getLayoutId.
     */
    public static class LayoutNameMap {
        /**
         * HashMap.put replaces any earlier value for an equal key, so the 18 decoded names must be
         * distinct for all 18 layouts to be reachable.
         */
        public static final HashMap<String, Integer> layoutResourceByName = new HashMap<String, Integer>(18);

        static {
            // Each entry pairs a decoded name with one of the layout constants used in the outer
            // table; a layout left out here makes getLayoutId return 0 for its name.
            layoutResourceByName.put(NativeStrings.decodeString(new byte[]{},
                    105), R.layout.c7o);
            layoutResourceByName.put(Base64Decoder.decodeString(new byte[]{}, 119), R.layout.pp3);
            layoutResourceByName.put(NativeStrings.decodeString(new byte[]{},
                    164), R.layout.si);
            layoutResourceByName.put(Base64Decoder.decodeString(new byte[]{},
                    153), R.layout.ff7);
            layoutResourceByName.put(Base64Decoder.decodeString(new byte[]{}, 117), R.layout.y68);
            layoutResourceByName.put(NativeStrings.decodeString(new byte[]{}, 231), R.layout.bxg);
            layoutResourceByName.put(NativeStrings.decodeString(new byte[]{}, 149), R.layout.z0x);
            layoutResourceByName.put(Base64Decoder.decodeString(new byte[]{}, 219),
                    R.layout.a09);
            layoutResourceByName.put(NativeStrings.decodeString(new byte[]{}, 103),
                    R.layout.sax);
            layoutResourceByName.put(Base64Decoder.decodeString(new byte[]{}, 139),
                    R.layout.g77);
            layoutResourceByName.put(NativeStrings.decodeString(new byte[]{},
                    200), R.layout.kkv);
            layoutResourceByName.put(Base64Decoder.decodeString(new byte[]{}, 100), R.layout.gu9);
            layoutResourceByName.put(NativeStrings.decodeString(new byte[]{}, 227), R.layout.dvc);
            layoutResourceByName.put(NativeStrings.decodeString(new byte[]{}, 60), R.layout.xmr);
            layoutResourceByName.put(NativeStrings.decodeString(new byte[]{}, 135),
                    R.layout.dm2);
            layoutResourceByName.put(NativeStrings.decodeString(new byte[]{}, 210),
                    R.layout.zyb);
            layoutResourceByName.put(NativeStrings.decodeString(new byte[]{}, 235),
                    R.layout.cn5);
            layoutResourceByName.put(NativeStrings.decodeString(new byte[]{}, 47), R.layout.sro);
        }

        /**
         * Private constructor; like BrIdNames, this class only exposes its static map.
         */
        private LayoutNameMap() {
        }
    }
}
