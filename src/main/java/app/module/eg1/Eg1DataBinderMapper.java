/*
 * Resolves data-binding objects for the five layouts this module owns and returns null for any
 * other layout. A tag such as "layout/eg1_layout_end_0" goes through getLayoutId to R.layout.qji.
 * getDataBinder maps that resource to local index 3 through layoutIds, checks that the root view
 * carries the same tag string and builds a ResultLayoutBindingImpl. The tables must agree, so each
 * tag in EgLayoutIds points at the resource whose switch case expects that tag, while
 * collectDependencies names six mappers from other modules.
 */
package app.module.eg1;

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
import app.module.eg1.impl.AdOpenType;
import app.core.data.databinding.ImageScrollLayoutBindingImpl;
import app.module.eg1.impl.LayoutIngBinding;
import app.core.data.databinding.ResultDetailLayoutBindingImpl;
import app.core.data.databinding.ResultLayoutBindingImpl;

public class Eg1DataBinderMapper extends DataBinderMapper {
  // maps a layout resource to its local binding index
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    // Indices 1 to 5 select the switch cases in getDataBinder; 0 stays free because
    // SparseIntArray.get returns it for any resource not listed here.
    layoutIds.put(R.layout.sfq, 1);
    layoutIds.put(R.layout.mz9, 2);
    layoutIds.put(R.layout.qji, 3);
    layoutIds.put(R.layout.y90, 4);
    layoutIds.put(R.layout.rqy, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Besides the mappers in the mine module's list, this list also adds HomeBinderMapper, giving
    // six new instances on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.module.common.BaseBinderMapper());
    result.add(new app.module.service.HedgingService());
    result.add(new app.module.home.HomeBinderMapper());
    result.add(new app.lifecycle2.SubBinderMapperD());
    result.add(new app.shared.binding.SharedBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // An unlisted layout yields 0 and skips straight to the null return, which leaves the layout
    // to another mapper.
    if(localizedLayoutId > 0) {
      // view must be non-null, since getTag is called on it before any other check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, so a tag from another layout throws; for
      // example, "layout/eg1_layout_end_0" arriving with R.layout.sfq reaches the throw in case 1.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/eg1_fragment_answer_0".equals(tag)) {
            return new AdOpenType(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.concat("The tag for eg1_fragment_answer is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/eg1_fragment_home_0".equals(tag)) {
            return new ImageScrollLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.concat("The tag for eg1_fragment_home is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/eg1_layout_end_0".equals(tag)) {
            return new ResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.concat("The tag for eg1_layout_end is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/eg1_layout_ing_0".equals(tag)) {
            return new LayoutIngBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.concat("The tag for eg1_layout_ing is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/eg1_layout_start_0".equals(tag)) {
            return new ResultDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.concat("The tag for eg1_layout_start is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value layoutIds.get returns for an unlisted
    // resource.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = EgLayoutIds.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name ("_all"); any other id gets null from SparseArray.get.
    String tmpVal = EgBrIdNames.idNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns here, before views[0] is read, because reading it would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For an owned layout, only the first view's tag is checked for null; no binding is built, so
    // this overload returns null for every input.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class EgLayoutIds {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(5);

    static {
      // Each entry mirrors one layoutIds entry and one switch case, so adding a layout means
      // changing all three together.
      layoutIdsByTag.put("layout/eg1_fragment_answer_0", R.layout.sfq);
      layoutIdsByTag.put("layout/eg1_fragment_home_0", R.layout.mz9);
      layoutIdsByTag.put("layout/eg1_layout_end_0", R.layout.qji);
      layoutIdsByTag.put("layout/eg1_layout_ing_0", R.layout.y90);
      layoutIdsByTag.put("layout/eg1_layout_start_0", R.layout.rqy);
    }
  }

  public static class EgBrIdNames {
    public static final SparseArray<String> idNames = new SparseArray<String>(1);

    static {
      idNames.put(0, "_all");
    }
  }
}
