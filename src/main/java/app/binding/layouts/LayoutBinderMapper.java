/*
 * Maps layout resource ids to generated ViewDataBinding classes so the data binding runtime can
 * build a binding for an inflated view. A static SparseIntArray turns each known resource id into
 * a local code from 1 to 19. The single-view getDataBinder switches on that code, compares the
 * root view's tag with an expected string, and then either constructs the matching binding or
 * throws. getLayoutId goes the other way, from a tag string to a resource id through LayoutIds,
 * and convertBrIdToString reads BrIds. collectDependencies lists the mappers of other modules,
 * which the runtime can consult for layouts this mapper does not know.
 */
package app.binding.layouts;

import app.ui.layout.Atj14Binding;
import app.ui.layout.Bp4Binding;
import app.ui.layout.ContentBindingImpl;
import app.ui.layout.CoordinatorBinding;
import app.ui.layout.Dt10Binding;
import app.ui.layout.GuzBinding;
import app.ui.layout.ImageRowBinding;
import app.ui.layout.Imr5Binding;
import app.ui.layout.J3a18Binding;
import app.ui.layout.Osd11Binding;
import app.ui.layout.Ryo12Binding;
import app.ui.layout.TextRowBinding;
import app.ui.layout.Wk6Binding;
import app.ui.layout.Wsu13Binding;
import app.binding.layouts.views.Wwk4Binding;
import app.ui.layout.Xpi19Binding;
import app.ui.layout.Xzt7Binding;
import app.ui.layout.Ybx9Binding;
import app.ui.layout.Yh16Binding;
import app.codec.Base64Decoder;
import app.support.text.format.ErrorMessageBuilder;

import android.tkhctsio.lrctspower.R;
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

/**
 * Handles only the 19 layouts registered in its static block and returns null for every other
 * layout id, so the runtime can pass the request on to another mapper.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean that a layout id is not handled here.
   */
  private static final int LAYOUT_GUZ = 1;

  private static final int LAYOUT_BP4 = 2;

  private static final int LAYOUT_WK6 = 3;

  private static final int LAYOUT_WWK4 = 4;

  private static final int LAYOUT_IMR5 = 5;

  private static final int LAYOUT_KYR6 = 6;

  private static final int LAYOUT_XZT7 = 7;

  private static final int LAYOUT_P1X8 = 8;

  private static final int LAYOUT_YBX9 = 9;

  private static final int LAYOUT_DT10 = 10;

  private static final int LAYOUT_OSD11 = 11;

  private static final int LAYOUT_RYO12 = 12;

  private static final int LAYOUT_WSU13 = 13;

  private static final int LAYOUT_ATJ14 = 14;

  private static final int LAYOUT_SW215 = 15;

  private static final int LAYOUT_YH16 = 16;

  private static final int LAYOUT_LJ117 = 17;

  private static final int LAYOUT_J3A18 = 18;

  private static final int LAYOUT_XPI19 = 19;

  /**
   * Keys are layout resource ids and values are the local codes above. The capacity of 19 matches
   * the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Runs once during class initialisation, so the table is full before any getDataBinder call
    // reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guz, LAYOUT_GUZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bp4, LAYOUT_BP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wk6, LAYOUT_WK6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wwk, LAYOUT_WWK4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.imr, LAYOUT_IMR5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyr, LAYOUT_KYR6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xzt, LAYOUT_XZT7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p1x, LAYOUT_P1X8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ybx, LAYOUT_YBX9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dt_, LAYOUT_DT10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.osd, LAYOUT_OSD11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ryo, LAYOUT_RYO12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wsu, LAYOUT_WSU13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.atj, LAYOUT_ATJ14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw2, LAYOUT_SW215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yh, LAYOUT_YH16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj1, LAYOUT_LJ117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j3a, LAYOUT_J3A18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xpi, LAYOUT_XPI19);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the number of mappers added below. Each is a separate instance
    // created on every call, and none is cached here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.shared.mapper.SharedBinderMapper());
    result.add(new app.widgets.lib.base.core.WidgetsCoreBinderMapper());
    result.add(new app.widgets.lib.base.extra.WidgetsExtraBinderMapper());
    result.add(new app.widgets.lib.base.style.WidgetsStyleBinderMapper());
    result.add(new app.media.player.core.PlayerCoreBinderMapper());
    result.add(new app.media.player.extra.PlayerExtraBinderMapper());
    result.add(new app.binding.core.BindingCoreBinderMapper());
    result.add(new app.binding.extra.ExtraBinderMapper());
    result.add(new app.binding.base.BaseBinderMapper());
    result.add(new app.binding.feature.FeatureBinderMapper());
    result.add(new app.binding.home.HomeBinderMapper());
    result.add(new app.common.ui.view.ViewBinderMapper());
    result.add(new app.common.ui.text.TextBinderMapper());
    result.add(new app.common.ui.base.UiBaseBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the six keys, 0 to 5, filled in BrIds.
    return BrIds.namesById.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id that is not in the table gives 0, which skips the whole block and
    // returns null. A registered id gives its code, such as 3 for the third entry.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every registered layout needs a tag on its root view, so a missing tag fails fast with a
      // RuntimeException before any binding is built.
      if(tag == null) {
        throw new RuntimeException(NativeStrings.decodeString(new byte[]{}, 167));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GUZ: {
          // equals is called on the decoded string with the tag as its argument. Because the tag
          // is an Object, a tag of any other type never matches and falls through to the throw.
          if(NativeStrings.decodeString(new byte[]{}, 139).equals(tag)) {
            return new GuzBinding(component, view);
          }
          // The exception message is assembled by ErrorMessageBuilder from the actual tag. Cases
          // alternate between buildMessage and buildTaggedMessage.
          throw new IllegalArgumentException(ErrorMessageBuilder.buildMessage(new byte[]{}, 232, new StringBuilder(), tag));
        }
        case  LAYOUT_BP4: {
          if(Base64Decoder.decodeString(new byte[]{}, 250).equals(tag)) {
            return new Bp4Binding(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildTaggedMessage(new byte[]{}, 219, new StringBuilder(), tag));
        }
        case  LAYOUT_WK6: {
          if(NativeStrings.decodeString(new byte[]{}, 51).equals(tag)) {
            return new Wk6Binding(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildMessage(new byte[]{}, 183, new StringBuilder(), tag));
        }
        case  LAYOUT_WWK4: {
          if(NativeStrings.decodeString(new byte[]{}, 146).equals(tag)) {
            return new Wwk4Binding(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildTaggedMessage(new byte[]{}, 98, new StringBuilder(), tag));
        }
        case  LAYOUT_IMR5: {
          if(Base64Decoder.decodeString(new byte[]{}, 85).equals(tag)) {
            return new Imr5Binding(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildTaggedMessage(new byte[]{}, 99, new StringBuilder(), tag));
        }
        case  LAYOUT_KYR6: {
          if(Base64Decoder.decodeString(new byte[]{}, 89).equals(tag)) {
            // The link between a local code and the class it constructs is set only by this
            // switch. Several codes, including this one, build a class whose name does not follow
            // its constant, so changing a constant means checking its case as well.
            return new ContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildMessage(new byte[]{}, 195, new StringBuilder(), tag));
        }
        case  LAYOUT_XZT7: {
          if(Base64Decoder.decodeString(new byte[]{}, 67).equals(tag)) {
            return new Xzt7Binding(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildTaggedMessage(new byte[]{}, 75, new StringBuilder(), tag));
        }
        case  LAYOUT_P1X8: {
          if(NativeStrings.decodeString(new byte[]{}, 218).equals(tag)) {
            return new TextRowBinding(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildTaggedMessage(new byte[]{}, 142, new StringBuilder(), tag));
        }
        case  LAYOUT_YBX9: {
          if(Base64Decoder.decodeString(new byte[]{}, 230).equals(tag)) {
            return new Ybx9Binding(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildTaggedMessage(new byte[]{}, 190, new StringBuilder(), tag));
        }
        case  LAYOUT_DT10: {
          if(NativeStrings.decodeString(new byte[]{}, 79).equals(tag)) {
            return new Dt10Binding(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildMessage(new byte[]{}, 194, new StringBuilder(), tag));
        }
        case  LAYOUT_OSD11: {
          if(NativeStrings.decodeString(new byte[]{}, 106).equals(tag)) {
            return new Osd11Binding(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildMessage(new byte[]{}, 36, new StringBuilder(), tag));
        }
        case  LAYOUT_RYO12: {
          if(Base64Decoder.decodeString(new byte[]{}, 7).equals(tag)) {
            return new Ryo12Binding(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildMessage(new byte[]{}, 55, new StringBuilder(), tag));
        }
        case  LAYOUT_WSU13: {
          if(NativeStrings.decodeString(new byte[]{}, 63).equals(tag)) {
            return new Wsu13Binding(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildTaggedMessage(new byte[]{}, 89, new StringBuilder(), tag));
        }
        case  LAYOUT_ATJ14: {
          if(NativeStrings.decodeString(new byte[]{}, 64).equals(tag)) {
            return new Atj14Binding(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildTaggedMessage(new byte[]{}, 99, new StringBuilder(), tag));
        }
        case  LAYOUT_SW215: {
          if(NativeStrings.decodeString(new byte[]{}, 140).equals(tag)) {
            // Like the other cases, a tag mismatch here throws rather than returning null, so a
            // wrong tag on a registered layout is never silently skipped.
            return new CoordinatorBinding(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildMessage(new byte[]{}, 213, new StringBuilder(), tag));
        }
        case  LAYOUT_YH16: {
          if(NativeStrings.decodeString(new byte[]{}, 202).equals(tag)) {
            return new Yh16Binding(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildMessage(new byte[]{}, 79, new StringBuilder(), tag));
        }
        case  LAYOUT_LJ117: {
          if(Base64Decoder.decodeString(new byte[]{}, 5).equals(tag)) {
            return new ImageRowBinding(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildMessage(new byte[]{}, 168, new StringBuilder(), tag));
        }
        case  LAYOUT_J3A18: {
          if(NativeStrings.decodeString(new byte[]{}, 95).equals(tag)) {
            return new J3a18Binding(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildTaggedMessage(new byte[]{}, 123, new StringBuilder(), tag));
        }
        case  LAYOUT_XPI19: {
          if(NativeStrings.decodeString(new byte[]{}, 38).equals(tag)) {
            return new Xpi19Binding(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildMessage(new byte[]{}, 26, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for unregistered layout ids. The switch has a case for each of the 19 codes the
    // table can return, so a registered id always returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers can treat 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.idsByName.get(tag);
    // The null check guards the auto-unboxing of the map value, which would throw
    // NullPointerException for a tag that is not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // For registered layouts this only checks the first view's tag. The method returns null on
    // every path that does not throw, and builds no binding from a view array.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException(Base64Decoder.decodeString(new byte[]{}, 236));
      }
    }
    return null;
  }

  public static class LayoutIds {
    /**
     * Keys are decoded tag strings and values are layout resource ids, the reverse direction of
     * INTERNAL_LAYOUT_ID_LOOKUP. If two decoded keys were equal, the later put would replace the
     * earlier one.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(19);

    static {
      idsByName.put(NativeStrings.decodeString(new byte[]{}, 246), R.layout.guz);
      idsByName.put(NativeStrings.decodeString(new byte[]{}, 177), R.layout.bp4);
      idsByName.put(Base64Decoder.decodeString(new byte[]{}, 117), R.layout.wk6);
      idsByName.put(NativeStrings.decodeString(new byte[]{}, 253), R.layout.wwk);
      idsByName.put(NativeStrings.decodeString(new byte[]{}, 121), R.layout.imr);
      idsByName.put(NativeStrings.decodeString(new byte[]{}, 240), R.layout.kyr);
      idsByName.put(NativeStrings.decodeString(new byte[]{}, 212), R.layout.xzt);
      idsByName.put(Base64Decoder.decodeString(new byte[]{}, 83), R.layout.p1x);
      idsByName.put(Base64Decoder.decodeString(new byte[]{}, 136), R.layout.ybx);
      idsByName.put(Base64Decoder.decodeString(new byte[]{}, 214), R.layout.dt_);
      idsByName.put(NativeStrings.decodeString(new byte[]{}, 189), R.layout.osd);
      idsByName.put(NativeStrings.decodeString(new byte[]{}, 40), R.layout.ryo);
      idsByName.put(NativeStrings.decodeString(new byte[]{}, 7), R.layout.wsu);
      idsByName.put(NativeStrings.decodeString(new byte[]{}, 105), R.layout.atj);
      idsByName.put(Base64Decoder.decodeString(new byte[]{}, 249), R.layout.sw2);
      idsByName.put(Base64Decoder.decodeString(new byte[]{}, 154), R.layout.yh);
      idsByName.put(NativeStrings.decodeString(new byte[]{}, 226), R.layout.lj1);
      idsByName.put(Base64Decoder.decodeString(new byte[]{}, 96), R.layout.j3a);
      idsByName.put(Base64Decoder.decodeString(new byte[]{}, 182), R.layout.xpi);
    }

    /**
     * The private constructor keeps the holder from being instantiated, so the map is reached only
     * statically.
     */
    private LayoutIds() {
    }
  }

  public static class BrIds {
    /**
     * Holds six names indexed 0 to 5, which convertBrIdToString returns directly by local id.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(6);

    static {
      namesById.put(0, Base64Decoder.decodeString(new byte[]{}, 101));
      namesById.put(1, NativeStrings.decodeString(new byte[]{}, 139));
      namesById.put(2, Base64Decoder.decodeString(new byte[]{}, 74));
      namesById.put(3, NativeStrings.decodeString(new byte[]{}, 59));
      namesById.put(4, Base64Decoder.decodeString(new byte[]{}, 74));
      namesById.put(5, Base64Decoder.decodeString(new byte[]{}, 71));
    }

    /**
     * The private constructor makes this, like LayoutIds, a static-only holder.
     */
    private BrIds() {
    }
  }
}
