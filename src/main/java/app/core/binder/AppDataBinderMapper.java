/*
 * Data-binding mapper for this module. It has no layouts of its own: its flag table and its
 * tag-to-layout map are both empty, so getDataBinder returns null and getLayoutId returns 0 for
 * every input. collectDependencies lists the library and feature mappers that the data-binding
 * runtime can consult as well. The only BR id name held here is for id 0.
 */
package app.core.binder;

import app.codec.Base64Decoder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.x.t.NativeStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  private final static SparseIntArray bindingFlags;

  static {
    bindingFlags = new SparseIntArray(0);
  }

  public static class BrIdNames {
    public final static SparseArray<String> brIdNames;

    static {
      brIdNames = new SparseArray<String>(1);
      brIdNames.put(0, Base64Decoder.decodeString(new byte[] {}, 212));
    }

    private BrIdNames() {
    }
  }

  public static class LayoutIds {
    public final static HashMap<String, Integer> layoutIdMap;

    static {
      layoutIdMap = new HashMap<String, Integer>(0);
    }

    private LayoutIds() {
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layout) {
    // SparseIntArray.get returns 0 for a layout not in the table, so only layouts stored with a
    // positive flag reach the tag check.
    if (bindingFlags.get(layout) > 0) {
      // The root view of a layout in the table must carry a tag, or a RuntimeException is thrown.
      if (view.getTag() == null) {
        throw new RuntimeException(Base64Decoder.decodeString(new byte[] {}, 170));
      }
      return null;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layout) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (bindingFlags.get(layout) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException(NativeStrings.decodeString(new byte[] {}, 239));
      }
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as a tag not found in the map.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    // The null check keeps a missing entry from failing when it is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id other than 0.
    return BrIdNames.brIdNames.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, and they are returned in this order.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.shared.binding.SharedBinderMapper());
    result.add(new app.library.ui.binding.base.BaseBinderMapper());
    result.add(new app.library.ui.binding.common.CommonBinderMapper());
    result.add(new app.library.ui.binding.widget.WidgetBinderMapper());
    result.add(new app.autosize.LayoutDataBinderMapper());
    return result;
  }
}
