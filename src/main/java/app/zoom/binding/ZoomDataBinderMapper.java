/*
 * Turns an inflated view into the matching binding object for four layouts, and answers the tag,
 * layout-id and BR-id lookups asked of a data binding mapper. getDataBinder maps the resource
 * layout id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag before constructing the binding. getLayoutId goes the other way, from tag to resource
 * id, through InnerLayoutIdLookup, so both tables and the tag strings in the switch must stay in
 * step.
 */
package app.zoom.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.zoom.binding.layout.FragmentZoomCameraPermissionBinding;
import app.zoom.binding.layout.FragmentZoomScreenBrightnessBinding;
import app.zoom.binding.layout.FragmentZoomTabBinding;
import app.zoom.binding.layout.ZoomDialogPermissionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZoomDataBinderMapper extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as unknown.
   */
  private static final int LAYOUT_FRAGMENTZOOMCAMERAPERMISSION = 1;

  private static final int LAYOUT_FRAGMENTZOOMSCREENBRIGHTNESS = 2;

  private static final int LAYOUT_FRAGMENTZOOMTAB = 3;

  private static final int LAYOUT_ZOOMDIALOGPERMISSION = 4;

  /**
   * Maps each resource layout id to one of the local numbers above; capacity 4 matches the four
   * entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wmy, LAYOUT_FRAGMENTZOOMCAMERAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tqu, LAYOUT_FRAGMENTZOOMSCREENBRIGHTNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m7_, LAYOUT_FRAGMENTZOOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zqb, LAYOUT_ZOOMDIALOGPERMISSION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout not in the table this is 0, so the check below fails and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view cannot be matched to a layout variant, so it fails here rather than in
      // the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTZOOMCAMERAPERMISSION: {
          // Each case accepts only its one exact tag string; a known layout whose view carries any
          // other tag throws IllegalArgumentException naming the tag received.
          if("layout/fragment_zoom_camera_permission_0".equals(tag)) {
            return new FragmentZoomCameraPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zoom_camera_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZOOMSCREENBRIGHTNESS: {
          if("layout/fragment_zoom_screen_brightness_0".equals(tag)) {
            return new FragmentZoomScreenBrightnessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zoom_screen_brightness is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZOOMTAB: {
          if("layout/fragment_zoom_tab_0".equals(tag)) {
            return new FragmentZoomTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zoom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ZOOMDIALOGPERMISSION: {
          if("layout/zoom_dialog_permission_0".equals(tag)) {
            return new ZoomDialogPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zoom_dialog_permission is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays yield null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every path here returns null or throws; for a known layout the first view's tag is still
    // checked, so an untagged view fails fast.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, e.g. "layout/fragment_zoom_tab_0" gives R.layout.m7_
    // while "layout/other_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer id = InnerLayoutIdLookup.sKeys.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    String id = InnerBrLookup.sKeys.get(localId);
    return id;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added; a fresh instance of each is made on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new DataBinderMapperImpl());
    result.add(new app.feature.base.BaseBinderMapper());
    result.add(new app.feature.hedging.HedgingService());
    result.add(new app.feature.home.HomeBinderMapper());
    result.add(new app.lifecycle2.SubBinderMapperD());
    result.add(new app.shared.common.SharedBinderMapper());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings getDataBinder checks.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_zoom_camera_permission_0", R.layout.wmy);
      sKeys.put("layout/fragment_zoom_screen_brightness_0", R.layout.tqu);
      sKeys.put("layout/fragment_zoom_tab_0", R.layout.m7_);
      sKeys.put("layout/zoom_dialog_permission_0", R.layout.zqb);
    }
  }
}
