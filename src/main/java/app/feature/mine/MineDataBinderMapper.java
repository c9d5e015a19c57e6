/*
 * Resolves data-binding objects for the single layout this module owns, R.layout.xak, and returns
 * null for any other layout. getLayoutId turns a view tag into that resource through LayoutIds.
 * getDataBinder turns the resource into a local index through layoutIds, checks the root view's
 * tag and builds a WelcomeDialogBackBinding. collectDependencies lists the mappers of other
 * modules, and the three static tables are filled in static initializers.
 */
package app.feature.mine;

import android.host.power.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.util.log.LogFormatter;

public class MineDataBinderMapper extends DataBinderMapper {
  // maps a layout resource to its local binding index
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // SparseIntArray.get returns 0 for a missing key, so local indices start at 1 and 0 keeps
    // meaning "not a layout of this module".
    layoutIds.put(R.layout.xak, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of five mapper instances on every call, one for each module listed below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.module.common.BaseBinderMapper());
    result.add(new app.module.service.HedgingService());
    result.add(new app.lifecycle2.SubBinderMapperD());
    result.add(new app.shared.binding.SharedBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero means the layout is not in layoutIds, so control falls through to the null return and
    // the layout is left to another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag on the inflated root must equal this exact string; an xak layout carrying any
          // other tag reaches the throw below.
          if ("layout/mine_core_fragment_welcome_dialog_back_0".equals(tag)) {
            return new app.module.mine.welcome.WelcomeDialogBackBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.concat("The tag for mine_core_fragment_welcome_dialog_back is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Inverse of the lookup in getDataBinder: "layout/mine_core_fragment_welcome_dialog_back_0"
    // maps back to R.layout.xak, and an unknown tag gives 0 just like a null one.
    Integer tmpVal = LayoutIds.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    String tmpVal = BrIdNames.idNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Runs the same ownership and null-tag checks as the single-view overload, reading the tag
    // from the first view, but returns null for every input.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);

    static {
      layoutIdsByTag.put("layout/mine_core_fragment_welcome_dialog_back_0", R.layout.xak);
    }
  }

  public static class BrIdNames {
    public static final SparseArray<String> idNames = new SparseArray<String>(1);

    static {
      idNames.put(0, "_all");
    }
  }
}
