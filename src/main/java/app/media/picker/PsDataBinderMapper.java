/*
 * Connects the picker module's six layouts to their generated binding classes, in two directions.
 * getLayoutId turns a tag string into a layout resource id through LayoutIdMap. getDataBinder
 * turns a layout resource id into an index from 1 to 6 through LAYOUT_IDS, checks that the root
 * view's tag is the expected "layout/<name>_0" string, and then builds the binding.
 * collectDependencies lists the other module mappers to merge in, and convertBrIdToString looks up
 * variable ids in BrIdNames.
 */
package app.media.picker;

import app.core.util.text.StringUtils;
import app.media.base.BaseBinderMapper;
import app.media.frame.FrameBinderMapper;
import app.media.home.HomeBinderMapper;
import app.media.picker.databinding.PsAdapterPicItemBinding;
import app.media.picker.databinding.PsAdapterPreItemBindingImpl;
import ui.binding.frame.PsFragmentContentBinding;
import app.media.picker.databinding.PsFragmentHomeBinding;
import app.media.picker.databinding.PsFragmentPermissionBinding;
import app.media.picker.databinding.PsFragmentPicBinding;
import app.lifecycle2.SubBinderMapperD;
import app.shared.common.SharedBinderMapper;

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

public class PsDataBinderMapper extends DataBinderMapper
{
    /**
     * Maps each R.layout id to an index from 1 to 6. SparseIntArray.get returns 0 for a missing
     * key, so 0 means "not a layout of this module".
     */
    public static final SparseIntArray LAYOUT_IDS;
    
    static {
        LAYOUT_IDS = new SparseIntArray(6);
        PsDataBinderMapper.LAYOUT_IDS.put(R.layout.ps_adapter_pic_item, 1);
        PsDataBinderMapper.LAYOUT_IDS.put(R.layout.ps_adapter_pre_item, 2);
        PsDataBinderMapper.LAYOUT_IDS.put(R.layout.ps_fragment_content, 3);
        PsDataBinderMapper.LAYOUT_IDS.put(R.layout.ps_fragment_home, 4);
        PsDataBinderMapper.LAYOUT_IDS.put(R.layout.ps_fragment_permission, 5);
        PsDataBinderMapper.LAYOUT_IDS.put(R.layout.ps_fragment_pic, 6);
    }
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added below.
        final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(6);
        list.add(new DataBinderMapperImpl());
        list.add(new BaseBinderMapper());
        list.add(new FrameBinderMapper());
        list.add(new HomeBinderMapper());
        list.add(new SubBinderMapperD());
        list.add(new SharedBinderMapper());
        return list;
    }
    
    @Override
    public String convertBrIdToString(final int i) {
        // SparseArray.get returns null for an unregistered id; only id 0 ("_all") is registered.
        return BrIdNames.BR_ID_NAMES.get(i);
    }
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View view, final int i) {
        // An unknown layout gives 0, which skips the switch and falls through to return null.
        final int n = PsDataBinderMapper.LAYOUT_IDS.get(i);
        if (n > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be checked, so it fails before any
            // binding is built.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.ps_fragment_home gives n = 4, so the tag must equal
            // "layout/ps_fragment_home_0"; any other tag throws IllegalArgumentException and
            // includes the received value.
            switch (n) {
                case 6: {
                    if ("layout/ps_fragment_pic_0".equals(tag)) {
                        return new PsFragmentPicBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for ps_fragment_pic is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/ps_fragment_permission_0".equals(tag)) {
                        return new PsFragmentPermissionBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for ps_fragment_permission is invalid. Received: ", tag));
                }
                case 4: {
                    if ("layout/ps_fragment_home_0".equals(tag)) {
                        return new PsFragmentHomeBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for ps_fragment_home is invalid. Received: ", tag));
                }
                case 3: {
                    if ("layout/ps_fragment_content_0".equals(tag)) {
                        return new PsFragmentContentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for ps_fragment_content is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/ps_adapter_pre_item_0".equals(tag)) {
                        // Case 2 builds the Impl class; every other case builds the class named
                        // after its layout.
                        return new PsAdapterPreItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for ps_adapter_pre_item is invalid. Received: ", tag));
                }
                case 1: {
                    if ("layout/ps_adapter_pic_item_0".equals(tag)) {
                        return new PsAdapterPicItemBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for ps_adapter_pic_item is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for layouts that are not in LAYOUT_IDS.
        return null;
    }
    
    @Override
    public int getLayoutId(final String s) {
        // Both a null string and an unknown string give 0.
        if (s == null) {
            return 0;
        }
        final Integer n = LayoutIdMap.LAYOUT_MAP.get(s);
        if (n != null) {
            return n;
        }
        return 0;
    }
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View[] array, final int n) {
        // This overload for several root views never builds a binding. For a known layout it only
        // checks that the first view has a tag, and otherwise it returns null.
        if (array != null && array.length != 0 && PsDataBinderMapper.LAYOUT_IDS.get(n) > 0 && array[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    
    public static class BrIdNames
    {
        /**
         * Variable id to name table, holding only the default entry 0.
         */
        public static final SparseArray<String> BR_ID_NAMES;
        
        static {
            BR_ID_NAMES = new SparseArray<String>(1);
            BrIdNames.BR_ID_NAMES.put(0, "_all");
        }
    }
    
    public static class LayoutIdMap
    {
        /**
         * Keyed by tag string, giving the R.layout id; this is the inverse of the lookup that
         * LAYOUT_IDS supports, and it has the same six layouts.
         */
        public static final HashMap<String, Integer> LAYOUT_MAP;
        
        static {
            LAYOUT_MAP = new HashMap<String, Integer>(6);
            LayoutIdMap.LAYOUT_MAP.put("layout/ps_adapter_pic_item_0", R.layout.ps_adapter_pic_item);
            LayoutIdMap.LAYOUT_MAP.put("layout/ps_adapter_pre_item_0", R.layout.ps_adapter_pre_item);
            LayoutIdMap.LAYOUT_MAP.put("layout/ps_fragment_content_0", R.layout.ps_fragment_content);
            LayoutIdMap.LAYOUT_MAP.put("layout/ps_fragment_home_0", R.layout.ps_fragment_home);
            LayoutIdMap.LAYOUT_MAP.put("layout/ps_fragment_permission_0", R.layout.ps_fragment_permission);
            LayoutIdMap.LAYOUT_MAP.put("layout/ps_fragment_pic_0", R.layout.ps_fragment_pic);
        }
    }
}
