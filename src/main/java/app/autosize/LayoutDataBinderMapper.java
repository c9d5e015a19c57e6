/*
 * Maps data-binding layout resource ids and tag names to generated binding classes for five
 * layouts. getDataBinder turns a resource id into a local id through LAYOUT_IDS, checks the root
 * view's tag against an expected string, then builds the matching binding. getLayoutId goes the
 * other way, from a tag name to a resource id, through LayoutIdMap. collectDependencies adds the
 * base adapters mapper, and BrIdMap supplies the name for binding id 0.
 */
package app.autosize;

import app.main.autosize.binding.DetailBinding;
import app.main.autosize.binding.ListBinding;
import app.main.autosize.binding.MainBinding;
import app.main.autosize.binding.SettingsBinding;
import app.main.autosize.binding.SplashBinding;
import app.codec.Base64Decoder;
import app.common.log.core.LogFormatter;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.x.t.NativeStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_ID_1 = 1;

  private static final int LAYOUT_ID_2 = 2;

  private static final int LAYOUT_ID_3 = 3;

  private static final int LAYOUT_ID_4 = 4;

  private static final int LAYOUT_ID_5 = 5;

  /**
   * Maps a resource id to a local id from 1 to 5; SparseIntArray.get gives 0 for an unregistered
   * id, which getDataBinder takes to mean the layout is not handled here.
   */
  private static final android.util.SparseIntArray LAYOUT_IDS = new android.util.SparseIntArray(5);

  static {
    LAYOUT_IDS.put(android.tkhctsio.lrctspower.R.layout.pbv, LAYOUT_ID_1);
    LAYOUT_IDS.put(android.tkhctsio.lrctspower.R.layout.bx8, LAYOUT_ID_2);
    LAYOUT_IDS.put(android.tkhctsio.lrctspower.R.layout.kcf, LAYOUT_ID_3);
    LAYOUT_IDS.put(android.tkhctsio.lrctspower.R.layout.s7p, LAYOUT_ID_4);
    LAYOUT_IDS.put(android.tkhctsio.lrctspower.R.layout.ls8, LAYOUT_ID_5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, layout pbv gives 1 and reaches the MainBinding branch; an id not put in the
    // static block gives 0 and the method returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decodeString(new byte[]{}, 147));
      }
      switch(localizedLayoutId) {
        case LAYOUT_ID_1: {
          // The tag must equal the string expected for this layout; any other tag throws, with a
          // message built from the tag actually found, so no binding is built over a view it does
          // not fit.
          if (!Base64Decoder.decodeString(new byte[]{}, 121).equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.formatMessage(new byte[]{}, 92, new StringBuilder(), tag));
          }
          return new MainBinding(component, view);
        }
        case  LAYOUT_ID_2: {
          if (!Base64Decoder.decodeString(new byte[]{}, 127).equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.formatError(new byte[]{}, 191, new StringBuilder(), tag));
          }
          return new SettingsBinding(component, view);
        }
        case  LAYOUT_ID_3: {
          if (!Base64Decoder.decodeString(new byte[]{}, 120).equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.formatError(new byte[]{}, 169, new StringBuilder(), tag));
          }
          return new SplashBinding(component, view);
        }
        case  LAYOUT_ID_4: {
          if (!Base64Decoder.decodeString(new byte[]{}, 85).equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.formatError(new byte[]{}, 108, new StringBuilder(), tag));
          }
          return new ListBinding(component, view);
        }
        case  LAYOUT_ID_5: {
          if (!Base64Decoder.decodeString(new byte[]{}, 41).equals(tag)) {
                        throw new IllegalArgumentException(LogFormatter.formatError(new byte[]{}, 61, new StringBuilder(), tag));
          }
          return new DetailBinding(component, view);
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
    // An unknown tag name gives 0, the same result as a null tag.
    Integer tmpVal = LayoutIdMap.LAYOUT_BY_NAME.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // This overload takes several root views; a null or empty array gives null.
    if (view == null || view.length == 0) {
      return null;
    }
    // Unregistered layouts and a tagged first root both give null; only a registered layout whose
    // first root has no tag reaches the exception.
    if (LAYOUT_IDS.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException(NativeStrings.decodeString(new byte[]{}, 21));
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id without an entry, so every id other than 0 yields
    // null.
    return BrIdMap.BR_NAMES.get(localId);
  }

  public static class BrIdMap {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      // Only binding id 0 is given a name.
      BR_NAMES.put(0, NativeStrings.decodeString(new byte[]{}, 191));
    }

    private BrIdMap() {
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> LAYOUT_BY_NAME = new HashMap<String, Integer>(5);

    static {
      // Each tag name maps to one of the same five resource ids registered in LAYOUT_IDS, so
      // getLayoutId and getDataBinder agree on the set of layouts.
      LAYOUT_BY_NAME.put(NativeStrings.decodeString(new byte[]{}, 119), android.tkhctsio.lrctspower.R.layout.pbv);
      LAYOUT_BY_NAME.put(NativeStrings.decodeString(new byte[]{}, 97), android.tkhctsio.lrctspower.R.layout.bx8);
      LAYOUT_BY_NAME.put(Base64Decoder.decodeString(new byte[]{}, 125), android.tkhctsio.lrctspower.R.layout.kcf);
      LAYOUT_BY_NAME.put(Base64Decoder.decodeString(new byte[]{}, 203), android.tkhctsio.lrctspower.R.layout.s7p);
      LAYOUT_BY_NAME.put(Base64Decoder.decodeString(new byte[]{}, 211), android.tkhctsio.lrctspower.R.layout.ls8);
    }

    private LayoutIdMap() {
    }
  }
}
