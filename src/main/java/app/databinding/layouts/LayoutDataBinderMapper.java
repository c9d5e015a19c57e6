/*
 * Maps four layout resources to their binding classes for the data binding framework. A static
 * SparseIntArray turns a layout resource id into a local type from 1 to 4. getDataBinder then
 * compares the root view's tag with an expected string for that type and builds the matching
 * binding, throwing if the tag is missing or differs. getLayoutId runs the other way, from tag
 * string to layout id through LayoutIdLookup, and convertBrIdToString resolves variable ids
 * through BrIdLookup, while collectDependencies lists the further mappers used alongside this one.
 */
package app.databinding.layouts;

import android.tkhctsio.lrctspower.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.x.t.NativeStrings;

import app.codec.Base64Decoder;
import app.log.LogFormatter;
import app.binding.NestedBinderMapperA;
import app.binding3.NestedBinderMapperB;
import app.binding2.AppDataBinderMapper;
import app.databinding.layouts.binding.AdDataBinding;
import app.databinding.layouts.binding.AdOpenType;
import app.databinding.layouts.binding.BannerBinding;
import app.databinding.layouts.binding.CardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {
  private static final int TYPE_3 = 3;

  private static final int TYPE_4 = 4;

  private static final int TYPE_2 = 2;

  private static final int TYPE_1 = 1;

  private static final SparseIntArray layoutTypes;

  static {
    // SparseIntArray.get returns 0 for absent keys, so the types start at 1 and 0 marks a layout
    // this mapper does not handle.
    layoutTypes = new SparseIntArray(4);
    layoutTypes.put(R.layout.esr, TYPE_1);
    layoutTypes.put(R.layout.qz4, TYPE_2);
    layoutTypes.put(R.layout.vif, TYPE_3);
    layoutTypes.put(R.layout.hlc, TYPE_4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added, and the list keeps the order in which they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new DataBinderMapperImpl());
    result.add(new NestedBinderMapperA());
    result.add(new NestedBinderMapperB());
    result.add(new AppDataBinderMapper());
    result.add(new app.autosize.LayoutDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get gives null for any id other than the two stored in BrIdLookup, and that null
    // is returned unchanged.
    String tmpVar = BrIdLookup.brIdNames.get(id);
    return tmpVar;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: a layout id missing from layoutTypes yields 0, skips the whole block and ends at
    // the null return.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A binding is built only from a tagged root view; a missing tag is an error, not a null
      // result.
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decodeString(new byte[]{}, 21));
      }
      switch(localizedLayoutId) {
        case  TYPE_1: {
          // Calling equals on the expected string means a tag that is not an equal String never
          // matches; the mismatch message is built with the actual tag appended.
          if(NativeStrings.decode(new byte[]{}, 119).equals(tag)) {
            return new AdOpenType(bindingComponent, view);
          }
          throw new IllegalArgumentException(LogFormatter.buildMessage(new byte[]{}, 164,
              new StringBuilder(), tag));
        }
        case  TYPE_2: {
          if(Base64Decoder.decodeString(new byte[]{}, 75).equals(tag)) {
            return new AdDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(LogFormatter.composeMessage(new byte[]{}, 199,
              new StringBuilder(), tag));
        }
        case  TYPE_3: {
          if(NativeStrings.decode(new byte[]{}, 79).equals(tag)) {
            return new CardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(LogFormatter.buildMessage(new byte[]{}, 107,
              new StringBuilder(), tag));
        }
        case  TYPE_4: {
          if(NativeStrings.decode(new byte[]{}, 27).equals(tag)) {
            return new BannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(LogFormatter.buildMessage(new byte[]{}, 98,
              new StringBuilder(), tag));
        }
      }
    }
    // Every type stored in layoutTypes has a case that returns or throws, so only unknown layout
    // ids get here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned when the tag is not in the lookup table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout a missing tag throws, and
      // otherwise the method still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decodeString(new byte[]{}, 110));
      }
    }
    return null;
  }

  /**
   * Table from variable id to name holding two entries, ids 0 and 1, filled once when the class is
   * first used.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brIdNames;

    static {
      brIdNames = new SparseArray<String>(2);
      brIdNames.put(0, Base64Decoder.decodeString(new byte[]{}, 76));
      brIdNames.put(1, Base64Decoder.decodeString(new byte[]{}, 132));
    }

    private BrIdLookup() {
    }
  }

  /**
   * Index from tag string to layout resource id used by getLayoutId; its four entries pair with
   * the same four layouts keyed in layoutTypes.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds;

    static {
      layoutIds = new HashMap<String, Integer>(4);
      layoutIds.put(Base64Decoder.decodeString(new byte[]{}, 21), R.layout.esr);
      layoutIds.put(NativeStrings.decode(new byte[]{}, 205),
          R.layout.qz4);
      layoutIds.put(NativeStrings.decode(new byte[]{}, 196),
          R.layout.vif);
      layoutIds.put(Base64Decoder.decodeString(new byte[]{}, 48), R.layout.hlc);
    }

    private LayoutIdLookup() {
    }
  }
}
