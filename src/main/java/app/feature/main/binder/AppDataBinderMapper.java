/*
 * Maps this module's layouts and binding variable ids to names and binding classes for the data
 * binding runtime. getLayoutId turns a tag string into a layout resource through LayoutIdMap, and
 * LAYOUT_IDS turns that resource into a small internal id. getDataBinder switches on the internal
 * id and checks the root view's tag before building a ProfileBinder or FrameBinder.
 * convertBrIdToString reads names from BrIdMap, and collectDependencies lists the other mappers
 * the runtime also consults. The lookup tables are filled in static initializers when each class
 * first loads.
 */
package app.feature.main.binder;

import app.base.library.LibraryDataBinderMapper;
import app.base.module.ModuleDataBinderMapper;
import app.feature.main.binder.impl.FrameBinder;
import app.feature.main.binder.impl.ProfileBinder;
import app.feature.main.common.LayoutDataBinderMapper;
import app.cache.GeneratedDataBinderMapper;
import app.modules.shared.binding.core.CoreDataBinderMapper;
import app.modules.shared.binding.ui.UiDataBinderMapper;
import app.modules.shared.binding.widget.WidgetDataBinderMapper;
import app.util.codec.text.decode.StringDecoder;
import app.util.log.format.ErrorMessageBuilder;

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

public class AppDataBinderMapper extends DataBinderMapper {

  private static final int LAYOUT_FRAME_ID = 2;

  private static final int LAYOUT_TOOLBAR_ID = 1;

  /**
   * Keyed by layout resource id. A key that is not present reads back as 0 from
   * SparseIntArray.get, which getDataBinder treats as a layout outside this module.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(R.layout.bbt, LAYOUT_TOOLBAR_ID);
    LAYOUT_IDS.put(R.layout.fc1, LAYOUT_FRAME_ID);
  }

  /**
   * Maps a tag string to a layout resource. Both entries point at layouts that LAYOUT_IDS also
   * knows, so a resource found here resolves in getDataBinder.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> LAYOUT_NAME_IDS = new HashMap<String, Integer>(2);

    static {
      LAYOUT_NAME_IDS.put(NativeStrings.decodeString(new byte[]{}, 129), R.layout.bbt);
      LAYOUT_NAME_IDS.put(NativeStrings.decodeString(new byte[]{}, 84), R.layout.fc1);
    }


    private LayoutIdMap() {}
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below. Each of them is consulted in
    // addition to this one.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new DataBinderMapperImpl());
    result.add(new CoreDataBinderMapper());
    result.add(new WidgetDataBinderMapper());
    result.add(new UiDataBinderMapper());
    result.add(new ModuleDataBinderMapper());
    result.add(new LibraryDataBinderMapper());
    result.add(new GeneratedDataBinderMapper());
    result.add(new LayoutDataBinderMapper());
    return result;
  }

  public static class BrIdMap {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(4);

    static {
      BR_NAMES.put(0, NativeStrings.decodeString(new byte[]{}, 123));
      BR_NAMES.put(1, StringDecoder.decodeString(new byte[]{}, 3));
      BR_NAMES.put(2, NativeStrings.decodeString(new byte[]{}, 215));
      BR_NAMES.put(3, NativeStrings.decodeString(new byte[]{}, 63));
    }

    private BrIdMap() {}
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id without an entry, so only ids 0 to 3 yield a name.
    return BrIdMap.BR_NAMES.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.bbt gives 1 (LAYOUT_TOOLBAR_ID) and R.layout.fc1 gives 2. Any other id
    // gives 0, skips the block and returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout variant. It is rejected with an
      // exception instead of returning null.
      if (tag == null) {
        throw new RuntimeException(NativeStrings.decodeString(new byte[]{}, 147));
      }
      switch(localizedLayoutId) {
        case LAYOUT_TOOLBAR_ID: {
          // The tag must equal the expected string exactly. Any other tag throws an
          // IllegalArgumentException whose message is built with that tag.
          if (NativeStrings.decodeString(new byte[]{}, 116).equals(tag)) {
            return new ProfileBinder(bindingComponent, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildMessage(new byte[]{}, 10, new StringBuilder(), tag));
        }
        case LAYOUT_FRAME_ID: {
          // Same check as the case above, against the expected tag for the frame layout.
          if (StringDecoder.decodeString(new byte[]{}, 88).equals(tag)) {
            return new FrameBinder(bindingComponent, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.appendMessage(new byte[]{}, 223, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no first view to read a tag from.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // No case builds a binder from several roots, so a known id only gets the tag check and still
    // returns null.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 216));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0, which callers read as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.LAYOUT_NAME_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
