/*
 * Implements the data binding mapper for this module. It turns a layout name or layout resource id
 * into a binding object for an inflated view, and turns a binding id into its stored name.
 * getLayoutId resolves a name through LayoutIdMap to a resource id. getDataBinder maps that
 * resource id through LAYOUT_IDS_BY_CODE to a code from 1 to 16, checks the view's tag against a
 * decoded string, and builds the matching LayoutBinding class. convertBrIdToString reads BrIdMap.
 * collectDependencies lists the other mappers that handle layouts and ids this one does not know.
 */
package app.databinding2;

import app.cache.GeneratedDataBinderMapper;
import app.main.databinding.bindings.LayoutBinding01;
import app.main.databinding.bindings.LayoutBinding02;
import app.main.databinding.bindings.LayoutBinding03;
import app.main.databinding.bindings.LayoutBinding04;
import app.main.databinding.bindings.LayoutBinding05;
import app.main.databinding.bindings.LayoutBinding06;
import app.main.databinding.bindings.LayoutBinding07;
import app.main.databinding.bindings.LayoutBinding08;
import app.main.databinding.bindings.LayoutBinding09;
import app.main.databinding.bindings.LayoutBinding10;
import app.main.databinding.bindings.LayoutBinding11;
import app.main.databinding.bindings.LayoutBinding12;
import app.main.databinding.bindings.LayoutBinding13;
import app.main.databinding.bindings.LayoutBinding14;
import app.main.databinding.bindings.LayoutBinding15;
import app.main.databinding.bindings.LayoutBinding16;
import app.util.strings.codec.internal.StringDecoder;
import app.util.text.format.LogFormatter;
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

/**
 * All lookup tables are static and are filled once, when the class or its nested holder class is
 * initialized, so every instance shares them and holds no state of its own.
 */
public class LayoutBinderMapper
    extends DataBinderMapper
{
    /**
     * SparseIntArray maps layout ids from app module to unique, incrementing integers.
     */
    private static final SparseIntArray LAYOUT_IDS_BY_CODE = new SparseIntArray(16);

    /**
     * The codes are declared out of order, but each constant's value matches its name and all
     * sixteen values from 1 to 16 are distinct, so every switch case in getDataBinder is
     * reachable.
     */
    private static final int LAYOUT_6 = 6;

    private static final int LAYOUT_5 = 5;

    private static final int LAYOUT_3 = 3;

    private static final int LAYOUT_8 = 8;

    private static final int LAYOUT_4 = 4;

    private static final int LAYOUT_10 = 10;

    private static final int LAYOUT_2 = 2;

    private static final int LAYOUT_16 = 16;

    private static final int LAYOUT_13 = 13;

    private static final int LAYOUT_9 = 9;

    private static final int LAYOUT_15 = 15;

    private static final int LAYOUT_7 = 7;

    private static final int LAYOUT_14 = 14;

    private static final int LAYOUT_11 = 11;

    /**
     * The codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as an unknown layout.
     */
    private static final int LAYOUT_1 = 1;

    private static final int LAYOUT_12 = 12;

    /**
     * This block runs after LAYOUT_IDS_BY_CODE is assigned only because that field is declared
     * above it, and static initializers run in text order; moving the block above the field would
     * make these put calls hit a null reference.
     */
    static
    {
        // Each layout resource is paired with one code, and the pairs must match the switch in
        // getDataBinder: R.layout.o6x maps to LAYOUT_1, which builds LayoutBinding01. A resource
        // added here without a case is silently skipped, because the switch has no default branch
        // and the method falls through to return null.
        LAYOUT_IDS_BY_CODE.put(R.layout.o6x, LAYOUT_1);
        LAYOUT_IDS_BY_CODE.put(R.layout.gp, LAYOUT_2);
        LAYOUT_IDS_BY_CODE.put(R.layout.afh, LAYOUT_3);
        LAYOUT_IDS_BY_CODE.put(R.layout.oa1, LAYOUT_4);
        LAYOUT_IDS_BY_CODE.put(R.layout.d16, LAYOUT_5);
        LAYOUT_IDS_BY_CODE.put(R.layout.hej, LAYOUT_6);
        LAYOUT_IDS_BY_CODE.put(R.layout.a71, LAYOUT_7);
        LAYOUT_IDS_BY_CODE.put(R.layout.oo9, LAYOUT_8);
        LAYOUT_IDS_BY_CODE.put(R.layout.hi6, LAYOUT_9);
        LAYOUT_IDS_BY_CODE.put(R.layout.ib8, LAYOUT_10);
        LAYOUT_IDS_BY_CODE.put(R.layout.txs, LAYOUT_11);
        LAYOUT_IDS_BY_CODE.put(R.layout.v91, LAYOUT_12);
        LAYOUT_IDS_BY_CODE.put(R.layout.j3j, LAYOUT_13);
        LAYOUT_IDS_BY_CODE.put(R.layout.elt, LAYOUT_14);
        LAYOUT_IDS_BY_CODE.put(R.layout.d7g, LAYOUT_15);
        LAYOUT_IDS_BY_CODE.put(R.layout.ppn, LAYOUT_16);
    }

    /**
     * Returns the list of DataBinderMapper associated with this app and used to locate other classes
     * used in Data Binding.
     */
    @Override
    public java.util.List<DataBinderMapper> collectDependencies()
    {
        // The initial capacity of 9 equals the number of mappers added below. A fresh list and
        // fresh mapper instances are built on every call.
        ArrayList<DataBinderMapper> dataBinderMappers = new ArrayList<>(9);
        // The base adapters mapper comes first, followed by the module, library and extra mappers.
        dataBinderMappers.add(new DataBinderMapperImpl());
        dataBinderMappers.add(new app.library.common.binding.core.ModuleBinderMapper());
        dataBinderMappers.add(new app.library.common.binding.widgets.ModuleBinderMapper());
        dataBinderMappers.add(new app.library.common.binding.views.ModuleBinderMapper());
        dataBinderMappers.add(new app.main.common.ModuleBinderMapper());
        dataBinderMappers.add(new app.main.support.ModuleBinderMapper());
        dataBinderMappers.add(new GeneratedDataBinderMapper());
        dataBinderMappers.add(new app.extra.binding.ext.ModuleBinderMapper());
        dataBinderMappers.add(new app.extra.binding.layouts.LayoutDataBinderMapper());
        return dataBinderMappers;
    }

    /**
     * This method takes a Data Binding ID and converts it to an internal String value.
     * <p>
     * This method returns null if there is no corresponding String for brId.
     */
    @Override
    public String convertBrIdToString(int brId)
    {
        // SparseArray.get returns null for an id that was never put, so any id outside 0 to 5
        // yields null, as the method contract above promises.
        return BrIdMap.NAME_BY_ID.get(brId);
    }

    /**
     * Returns a Bindable from the layoutId given
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId)
    {
        // layoutId is an R.layout resource id, not a code. A resource this mapper does not own
        // reads back as 0 and skips straight to return null.
        int localizedLayoutId = LAYOUT_IDS_BY_CODE.get(layoutId);
        if(localizedLayoutId > 0)
        {
            // The tag must be read before choosing a binding, because each case compares it with
            // an expected string to confirm that the view was inflated from the matching layout.
            final Object tag = view.getTag();
            // A known layout whose root view carries no tag cannot be checked, so the method
            // throws instead of building a binding on an unverified view.
            if(tag == null)
            {
                throw new RuntimeException(StringDecoder.decode(new byte[] { },
                        126));
            }
            // Each case follows the same pattern: compare the tag with a decoded string, return
            // the binding on a match, and otherwise throw. The braces around each case give every
            // x its own scope, so the name can be reused.
            switch(localizedLayoutId)
            {
                case LAYOUT_1:
                {
                    // The expected value is called as the receiver of equals, so the comparison
                    // uses String.equals. A tag that is not a String, or is a different string,
                    // falls through to the throw below.
                    if(NativeStrings.decode(new byte[] { }, 105)
                            .equals(tag))
                    {
                        // The binding is built on the passed view and component. Nothing is
                        // cached, so each call creates a new binding object.
                        return new LayoutBinding01(bindingComponent, view);
                    }
                    // A fresh StringBuilder is passed to the message builder together with the
                    // offending tag, so the exception text can include the tag that did not match.
                    StringBuilder x = new StringBuilder();
                    // IllegalArgumentException, not RuntimeException, marks this as a view that
                    // has a tag whose value does not fit the layout, as opposed to the missing tag
                    // handled above.
                    throw new IllegalArgumentException(
                            LogFormatter.buildMismatchMessage(new byte[] { }, 84, x, tag));
                }
                case LAYOUT_2:
                {
                    // Some cases decode their expected tag with StringDecoder and others with
                    // NativeStrings; either way the result is compared with the view tag in the
                    // same way.
                    if(StringDecoder.decode(new byte[] { }, 177)
                            .equals(tag))
                    {
                        return new LayoutBinding02(bindingComponent, view);
                    }
                    StringBuilder x = new StringBuilder();
                    // Cases alternate between buildMismatchMessage and buildMismatchMessageAlt for
                    // the message; in every case the mismatch ends in the same exception type.
                    throw new IllegalArgumentException(
                            LogFormatter.buildMismatchMessageAlt(new byte[] { }, 157, x, tag));
                }
                case LAYOUT_3:
                {
                    if(NativeStrings.decode(new byte[] { }, 166)
                            .equals(tag))
                    {
                        return new LayoutBinding03(bindingComponent, view);
                    }
                    StringBuilder x = new StringBuilder();
                    throw new IllegalArgumentException(
                            LogFormatter.buildMismatchMessage(new byte[] { }, 244, x, tag));
                }
                case LAYOUT_4:
                {
                    if(StringDecoder.decode(new byte[] { }, 229)
                            .equals(tag))
                    {
                        return new LayoutBinding04(bindingComponent, view);
                    }
                    StringBuilder x = new StringBuilder();
                    throw new IllegalArgumentException(
                            LogFormatter.buildMismatchMessage(new byte[] { }, 36, x, tag));
                }
                case LAYOUT_5:
                {
                    if(StringDecoder.decode(new byte[] { }, 216)
                            .equals(tag))
                    {
                        return new LayoutBinding05(bindingComponent, view);
                    }
                    StringBuilder x = new StringBuilder();
                    throw new IllegalArgumentException(
                            LogFormatter.buildMismatchMessageAlt(new byte[] { }, 32, x, tag));
                }
                case LAYOUT_6:
                {
                    if(NativeStrings.decode(new byte[] { }, 77)
                            .equals(tag))
                    {
                        return new LayoutBinding06(bindingComponent, view);
                    }
                    StringBuilder x = new StringBuilder();
                    throw new IllegalArgumentException(
                            LogFormatter.buildMismatchMessage(new byte[] { }, 164, x, tag));
                }
                case LAYOUT_7:
                {
                    if(NativeStrings.decode(new byte[] { }, 162)
                            .equals(tag))
                    {
                        return new LayoutBinding07(bindingComponent, view);
                    }
                    StringBuilder x = new StringBuilder();
                    throw new IllegalArgumentException(
                            LogFormatter.buildMismatchMessage(new byte[] { }, 162, x, tag));
                }
                case LAYOUT_8:
                {
                    if(StringDecoder.decode(new byte[] { }, 66)
                            .equals(tag))
                    {
                        return new LayoutBinding08(bindingComponent, view);
                    }
                    StringBuilder x = new StringBuilder();
                    throw new IllegalArgumentException(
                            LogFormatter.buildMismatchMessageAlt(new byte[] { }, 125, x, tag));
                }
                case LAYOUT_9:
                {
                    if(StringDecoder.decode(new byte[] { }, 23)
                            .equals(tag))
                    {
                        return new LayoutBinding09(bindingComponent, view);
                    }
                    StringBuilder x = new StringBuilder();
                    throw new IllegalArgumentException(
                            LogFormatter.buildMismatchMessageAlt(new byte[] { }, 1, x, tag));
                }
                case LAYOUT_10:
                {
                    if(NativeStrings.decode(new byte[] { }, 225)
                            .equals(tag))
                    {
                        return new LayoutBinding10(bindingComponent, view);
                    }
                    StringBuilder x = new StringBuilder();
                    throw new IllegalArgumentException(
                            LogFormatter.buildMismatchMessage(new byte[] { }, 240, x, tag));
                }
                case LAYOUT_11:
                {
                    if(StringDecoder.decode(new byte[] { }, 6)
                            .equals(tag))
                    {
                        return new LayoutBinding11(bindingComponent, view);
                    }
                    StringBuilder x = new StringBuilder();
                    throw new IllegalArgumentException(
                            LogFormatter.buildMismatchMessage(new byte[] { }, 146, x, tag));
                }
                case LAYOUT_12:
                {
                    if(StringDecoder.decode(new byte[] { }, 248)
                            .equals(tag))
                    {
                        return new LayoutBinding12(bindingComponent, view);
                    }
                    StringBuilder x = new StringBuilder();
                    throw new IllegalArgumentException(
                            LogFormatter.buildMismatchMessage(new byte[] { }, 147, x, tag));
                }
                case LAYOUT_13:
                {
                    if(NativeStrings.decode(new byte[] { }, 199)
                            .equals(tag))
                    {
                        return new LayoutBinding13(bindingComponent, view);
                    }
                    StringBuilder x = new StringBuilder();
                    throw new IllegalArgumentException(
                            LogFormatter.buildMismatchMessageAlt(new byte[] { }, 226, x, tag));
                }
                case LAYOUT_14:
                {
                    if(NativeStrings.decode(new byte[] { }, 240)
                            .equals(tag))
                    {
                        return new LayoutBinding14(bindingComponent, view);
                    }
                    StringBuilder x = new StringBuilder();
                    throw new IllegalArgumentException(
                            LogFormatter.buildMismatchMessage(new byte[] { }, 164, x, tag));
                }
                case LAYOUT_15:
                {
                    if(NativeStrings.decode(new byte[] { }, 134)
                            .equals(tag))
                    {
                        return new LayoutBinding15(bindingComponent, view);
                    }
                    StringBuilder x = new StringBuilder();
                    throw new IllegalArgumentException(
                            LogFormatter.buildMismatchMessage(new byte[] { }, 26, x, tag));
                }
                // The last code, 16, equals the capacity given to LAYOUT_IDS_BY_CODE, matching its
                // sixteen entries.
                case LAYOUT_16:
                {
                    if(NativeStrings.decode(new byte[] { }, 217)
                            .equals(tag))
                    {
                        return new LayoutBinding16(bindingComponent, view);
                    }
                    StringBuilder x = new StringBuilder();
                    throw new IllegalArgumentException(
                            LogFormatter.buildMismatchMessageAlt(new byte[] { }, 82, x, tag));
                }
            }
        }
        // Reached when the resource id is not in LAYOUT_IDS_BY_CODE; null tells the caller that
        // this mapper has no binding for the layout.
        return null;
    }

    /**
     * Converts a layout file String to an internal code.
     */
    @Override
    public int getLayoutId(String tag)
    {
        // A null name is answered with 0 before the map lookup, so callers get the same "not
        // found" value for null and for unknown names.
        if(tag == null)
        {
            return 0;
        }
        // The map stores boxed Integers, so a missing name comes back as null rather than 0 and
        // has to be checked before unboxing. Returning tmpVal directly would throw
        // NullPointerException for unknown names.
        Integer tmpVal = LayoutIdMap.ID_BY_NAME.get(tag);
        // A found value is an R.layout resource id, which can be passed as layoutId to
        // getDataBinder. For example, the name stored for R.layout.o6x returns R.layout.o6x, which
        // getDataBinder then maps to LAYOUT_1.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns a ViewDataBinding from a group of View objects
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId)
    {
        // A null array skips every check and returns null.
        if(view != null)
        {
            // An empty array returns null before view[0] is read, so there is no
            // ArrayIndexOutOfBoundsException.
            if(view.length == 0)
            {
                return null;
            }
            // This uses the same resource-id-to-code lookup as the single-view overload, and 0
            // again means the layout is unknown.
            int localizedLayoutId = LAYOUT_IDS_BY_CODE.get(layoutId);
            if(localizedLayoutId > 0)
            {
                // Only the first view of the group is checked for a tag.
                final Object tag = view[0].getTag();
                if(tag == null)
                {
                    // A known layout whose first view has no tag throws, as in the single-view
                    // overload; any other path through this method ends at the return below.
                    throw new RuntimeException(StringDecoder.decode(new byte[] { },
                            33));
                }
            }
        }
        return null;
    }

    /**
     * Holds the binding id names in a nested class, so the table is filled only when
     * convertBrIdToString first touches NAME_BY_ID.
     */
    public static class BrIdMap
    {
        /**
         * Keys are binding ids 0 to 5, one entry each, matching the initial capacity of 6.
         */
        public static final SparseArray<String> NAME_BY_ID = new SparseArray<>(6);

        static
        {
            // Each name is produced by a decode call at class initialization. A failure in any of
            // these calls would stop BrIdMap from initializing, and every later
            // convertBrIdToString call would then fail as well.
            NAME_BY_ID.put(0, StringDecoder.decode(new byte[] { },
                    44));
            NAME_BY_ID.put(1, NativeStrings.decode(new byte[] { },
                    164));
            NAME_BY_ID.put(2, NativeStrings.decode(new byte[] { },
                    114));
            NAME_BY_ID.put(3, NativeStrings.decode(new byte[] { },
                    121));
            NAME_BY_ID.put(4, NativeStrings.decode(new byte[] { }, 74));
            NAME_BY_ID.put(5, NativeStrings.decode(new byte[] { }, 249));
        }

        /**
         * The private constructor keeps the holder from being instantiated, so its table is
         * reached only through the static field.
         */
        private BrIdMap()
        {
        }
    }

    /**
     * Holds the layout name table in a nested class, so it is built only when getLayoutId first
     * reads ID_BY_NAME.
     */
    public static class LayoutIdMap
    {
        /**
         * Maps each decoded layout name to one of the same sixteen R.layout ids that are keys in
         * LAYOUT_IDS_BY_CODE, so every id that getLayoutId returns for a known name is also
         * accepted by getDataBinder.
         */
        public static final HashMap<String, Integer> ID_BY_NAME = new HashMap<>(16);

        static
        {
            // Entries follow the same resource order as the LAYOUT_IDS_BY_CODE block. If two names
            // decoded to the same string, the later put would replace the earlier one and that
            // layout could not be found by name.
            ID_BY_NAME.put(NativeStrings.decode(new byte[] { },
                    30), R.layout.o6x);
            ID_BY_NAME.put(StringDecoder.decode(new byte[] { }, 237),
                    R.layout.gp);
            ID_BY_NAME.put(NativeStrings.decode(new byte[] { },
                    210), R.layout.afh);
            ID_BY_NAME.put(NativeStrings.decode(new byte[] { },
                    123), R.layout.oa1);
            ID_BY_NAME.put(NativeStrings.decode(new byte[] { }, 65),
                    R.layout.d16);
            ID_BY_NAME.put(StringDecoder.decode(new byte[] { }, 90),
                    R.layout.hej);
            ID_BY_NAME.put(StringDecoder.decode(new byte[] { }, 31),
                    R.layout.a71);
            ID_BY_NAME.put(NativeStrings.decode(new byte[] { },
                    188), R.layout.oo9);
            ID_BY_NAME.put(StringDecoder.decode(new byte[] { }, 81),
                    R.layout.hi6);
            ID_BY_NAME.put(NativeStrings.decode(new byte[] { },
                    104), R.layout.ib8);
            ID_BY_NAME.put(StringDecoder.decode(new byte[] { }, 227),
                    R.layout.txs);
            ID_BY_NAME.put(StringDecoder.decode(new byte[] { }, 11),
                    R.layout.v91);
            ID_BY_NAME.put(NativeStrings.decode(new byte[] { },
                    138), R.layout.j3j);
            ID_BY_NAME.put(StringDecoder.decode(new byte[] { }, 71),
                    R.layout.elt);
            ID_BY_NAME.put(NativeStrings.decode(new byte[] { }, 83),
                    R.layout.d7g);
            ID_BY_NAME.put(NativeStrings.decode(new byte[] { },
                    45), R.layout.ppn);
        }

        /**
         * The private constructor keeps this table holder from being instantiated as well.
         */
        private LayoutIdMap()
        {
        }
    }
}
