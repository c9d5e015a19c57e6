/*
 * Resolves Android data-binding requests for twenty layouts of this module and points the
 * framework at thirteen other mappers that handle the rest. A layout resource id first passes
 * through LAYOUT_CODES, which turns it into a local code from 1 to 20. getDataBinder then checks
 * the root view's tag against the string expected for that code and builds the matching binding
 * class. getLayoutId runs the other way, from a tag string to a resource id, through
 * LayoutIdLookup. convertBrIdToString reads BrIdLookup. All three tables are static and filled
 * once, when each class is first initialized, and nothing here changes them afterward.
 */
package com.velnerix;

import app.core.format.messages.MessageFormatter;
import app.codec.Base64Decoder;
import app.lib.common.CommonBinderMapper;
import app.databinding2.LayoutBinderMapper;
import app.lib.extras.ExtrasBinderMapper;
import app.lib.views.ViewsBinderMapper;
import app.main.mapper.MainBinderMapper;
import app.main.modules.cache.CacheBinderMapper;
import app.main.modules.feature.FeatureBinderMapper;
import app.main.modules.layouts.LayoutDataBinderMapper;
import app.main.ui.binding.AdData;
import app.main.ui.binding.AdLogger;
import app.main.ui.binding.AdOpenType;
import app.main.ui.binding.BannerBinder;
import app.main.ui.binding.CalendarHelper;
import app.main.ui.binding.CardStyle;
import app.main.ui.binding.ContentFragment;
import app.main.ui.binding.DimensionHelper;
import app.main.ui.binding.FileUtils;
import app.main.ui.binding.HeaderBinder;
import app.main.ui.binding.LevelBinder;
import app.main.ui.binding.LinkPromptFragment;
import app.main.ui.binding.MenuBinder;
import app.main.ui.binding.ProfileBinder;
import app.main.ui.binding.ProgressBinder;
import app.main.ui.binding.RewardBinder;
import app.main.ui.binding.ScoreBinder;
import app.main.ui.binding.SettingsBinder;
import app.main.ui.binding.TimerBinder;
import app.main.ui.binding.logTag;
import app.support.base.binding.extra.ExtraBinderMapper;
import app.support.base.binding.nested.NestedBinderMapper;
import app.support.base.binding.shared.AppDataBinderMapper;
import app.support.mapper.SupportBinderMapper;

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
import java.util.List;

/**
 * Every lookup answers with 0 or null when a layout or id is not one of this module's, so the
 * framework can go on to the mappers returned by collectDependencies.
 */
public class GeneratedDataBinderMapper extends DataBinderMapper {
  /**
   * Each LAYOUT_ID_n constant equals n and matches a value stored in LAYOUT_CODES. Their
   * declaration order has no effect, because only the switch labels in getDataBinder read them.
   */
  private static final int LAYOUT_ID_17 = 17;

  private static final int LAYOUT_ID_19 = 19;

  private static final int LAYOUT_ID_6 = 6;

  private static final int LAYOUT_ID_18 = 18;

  private static final int LAYOUT_ID_5 = 5;

  private static final int LAYOUT_ID_3 = 3;

  private static final int LAYOUT_ID_8 = 8;

  private static final int LAYOUT_ID_4 = 4;

  private static final int LAYOUT_ID_10 = 10;

  private static final int LAYOUT_ID_2 = 2;

  private static final int LAYOUT_ID_16 = 16;

  private static final int LAYOUT_ID_13 = 13;

  private static final int LAYOUT_ID_9 = 9;

  private static final int LAYOUT_ID_15 = 15;

  private static final int LAYOUT_ID_7 = 7;

  private static final int LAYOUT_ID_14 = 14;

  private static final int LAYOUT_ID_11 = 11;

  private static final int LAYOUT_ID_20 = 20;

  private static final int LAYOUT_ID_1 = 1;

  private static final int LAYOUT_ID_12 = 12;

  /**
   * Keys are R.layout resource ids and values are the local codes 1 to 20. The argument 20 is only
   * the initial capacity. A missing key reads back as 0, which getDataBinder treats as "not this
   * module's layout", so 0 must never be stored as a code.
   */
  private static final SparseIntArray LAYOUT_CODES = new SparseIntArray(20);

  static {
    // Each code stored here must match the LAYOUT_ID constant of the switch case that builds that
    // layout's binding. Changing one without the other sends the view to the wrong binding class.
    LAYOUT_CODES.put(R.layout.h0, 1);
    LAYOUT_CODES.put(R.layout.tiv, 2);
    LAYOUT_CODES.put(R.layout.erl, 3);
    LAYOUT_CODES.put(R.layout.s9h, 4);
    LAYOUT_CODES.put(R.layout.qzc, 5);
    LAYOUT_CODES.put(R.layout.k_c, 6);
    LAYOUT_CODES.put(R.layout.nsz, 7);
    LAYOUT_CODES.put(R.layout.qz, 8);
    LAYOUT_CODES.put(R.layout.j64, 9);
    LAYOUT_CODES.put(R.layout.epa, 10);
    LAYOUT_CODES.put(R.layout.oja, 11);
    LAYOUT_CODES.put(R.layout.uu3, 12);
    LAYOUT_CODES.put(R.layout.qc9, 13);
    LAYOUT_CODES.put(R.layout.v6j, 14);
    LAYOUT_CODES.put(R.layout.kf2, 15);
    LAYOUT_CODES.put(R.layout.uf7, 16);
    LAYOUT_CODES.put(R.layout.tkd, 17);
    LAYOUT_CODES.put(R.layout.acy, 18);
    LAYOUT_CODES.put(R.layout.iht, 19);
    LAYOUT_CODES.put(R.layout.o8x, 20);
  }

  /**
   * The framework consults these mappers as well as this one. The list is built fresh on every
   * call, holds thirteen entries, and keeps the insertion order shown.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 equals the number of add calls below, so adding a dependency means the
    // list simply grows past it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // DataBinderMapperImpl comes from the androidx base-adapters package and is the only entry not
    // defined in this module's own packages.
    result.add(new DataBinderMapperImpl());
    result.add(new NestedBinderMapper());
    result.add(new AppDataBinderMapper());
    result.add(new ExtraBinderMapper());
    result.add(new SupportBinderMapper());
    result.add(new CommonBinderMapper());
    result.add(new ViewsBinderMapper());
    result.add(new ExtrasBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new MainBinderMapper());
    result.add(new CacheBinderMapper());
    result.add(new FeatureBinderMapper());
    result.add(new LayoutDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, so any BR id outside 0 to 6 converts to
    // null.
    return BrIdLookup.BR_ID_NAMES.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId reads as 0 from SparseIntArray. For example, passing R.layout.qz gives 8
    // and reaches the LAYOUT_ID_8 case, while an id registered elsewhere gives 0 and falls
    // straight through to the null return.
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case, so all checks below compare against the
      // same object.
      final Object tag = view.getTag();
      // A layout this module owns but whose root carries no tag cannot be matched to a binding.
      // That is a hard error rather than a null return, because null would make the framework look
      // in other mappers.
      if(tag == null) {
        // The error message comes from Base64Decoder.decodeString with the arguments shown.
        // Nothing here depends on its text beyond its use as the exception message.
        String message = Base64Decoder.decodeString(new byte[]{}, 190);
        throw new RuntimeException(message);
      }
      // The root view's tag must name the layout expected for this code.
      switch(localizedLayoutId) {
        
        // Every case follows the same shape: compare the expected string with the tag, and on a
        // mismatch build a message through MessageFormatter that includes the tag, then throw.
        // Otherwise the case constructs the binding with the given component and view.
        case  LAYOUT_ID_1: {
          // The expected string is the receiver of equals, so a non-String tag simply fails the
          // test instead of throwing a ClassCastException.
          if(!(Base64Decoder.decodeString(new byte[]{}, 156).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            // The fresh StringBuilder and the tag are both handed to MessageFormatter, which
            // returns the text used for the IllegalArgumentException. Some cases call
            // appendDecoded and others concatDecoded, and the choice only affects how that message
            // is produced.
            String concatedString = MessageFormatter.appendDecoded(new byte[]{}, 4, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          // The binding is created only after the tag matched. A newly constructed binding object
          // is returned on every successful call, with no caching.
          return new AdOpenType(component, view);
        }
        
        // This case takes its expected string from NativeStrings rather than Base64Decoder. Both
        // sources are used across the cases, and only equality with the tag matters.
        case  LAYOUT_ID_2: {
          if(!(NativeStrings.decodeString(new byte[]{}, 237).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            String concatedString = MessageFormatter.concatDecoded(new byte[]{}, 206, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          return new AdData(component, view);
        }
        
        case  LAYOUT_ID_3: {
          if(!(NativeStrings.decodeString(new byte[]{}, 243).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            String concatedString = MessageFormatter.appendDecoded(new byte[]{}, 208, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          return new ContentFragment(component, view);
        }
        
        case  LAYOUT_ID_4: {
          if(!(NativeStrings.decodeString(new byte[]{}, 58).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            String concatedString = MessageFormatter.appendDecoded(new byte[]{}, 174, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          return new HeaderBinder(component, view);
        }
        
        case  LAYOUT_ID_5: {
          if(!(NativeStrings.decodeString(new byte[]{}, 52).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            String concatedString = MessageFormatter.appendDecoded(new byte[]{}, 243, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          return new CardStyle(component, view);
        }
        
        case  LAYOUT_ID_6: {
          if(!(NativeStrings.decodeString(new byte[]{}, 13).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            String concatedString = MessageFormatter.concatDecoded(new byte[]{}, 84, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          return new AdLogger(component, view);
        }
        
        case  LAYOUT_ID_7: {
          if(!(Base64Decoder.decodeString(new byte[]{}, 149).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            String concatedString = MessageFormatter.concatDecoded(new byte[]{}, 16, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          return new LinkPromptFragment(component, view);
        }
        
        case  LAYOUT_ID_8: {
          if(!(Base64Decoder.decodeString(new byte[]{}, 169).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            String concatedString = MessageFormatter.concatDecoded(new byte[]{}, 55, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          return new CalendarHelper(component, view);
        }
        
        case  LAYOUT_ID_9: {
          if(!(Base64Decoder.decodeString(new byte[]{}, 211).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            String concatedString = MessageFormatter.concatDecoded(new byte[]{}, 24, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          return new DimensionHelper(component, view);
        }
        
        case  LAYOUT_ID_10: {
          if(!(NativeStrings.decodeString(new byte[]{}, 5).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            String concatedString = MessageFormatter.concatDecoded(new byte[]{}, 52, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          return new MenuBinder(component, view);
        }
        
        case  LAYOUT_ID_11: {
          if(!(Base64Decoder.decodeString(new byte[]{}, 239).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            String concatedString = MessageFormatter.appendDecoded(new byte[]{}, 36, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          // logTag is used here as a binding class like the others, created with the same
          // component and view arguments.
          return new logTag(component, view);
        }
        
        case  LAYOUT_ID_12: {
          if(!(NativeStrings.decodeString(new byte[]{}, 203).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            String concatedString = MessageFormatter.concatDecoded(new byte[]{}, 182, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          return new FileUtils(component, view);
        }
        
        case  LAYOUT_ID_13: {
          if(!(NativeStrings.decodeString(new byte[]{}, 109).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            String concatedString = MessageFormatter.concatDecoded(new byte[]{}, 87, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          return new LevelBinder(component, view);
        }
        
        case  LAYOUT_ID_14: {
          if(!(NativeStrings.decodeString(new byte[]{}, 58).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            String concatedString = MessageFormatter.appendDecoded(new byte[]{}, 116, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          return new SettingsBinder(component, view);
        }
        
        case  LAYOUT_ID_15: {
          if(!(NativeStrings.decodeString(new byte[]{}, 196).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            String concatedString = MessageFormatter.appendDecoded(new byte[]{}, 160, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          return new RewardBinder(component, view);
        }
        
        case  LAYOUT_ID_16: {
          if(!(NativeStrings.decodeString(new byte[]{}, 140).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            String concatedString = MessageFormatter.concatDecoded(new byte[]{}, 48, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          return new ScoreBinder(component, view);
        }
        
        case  LAYOUT_ID_17: {
          if(!(Base64Decoder.decodeString(new byte[]{}, 70).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            String concatedString = MessageFormatter.concatDecoded(new byte[]{}, 219, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          return new BannerBinder(component, view);
        }
        
        case  LAYOUT_ID_18: {
          if(!(NativeStrings.decodeString(new byte[]{}, 56).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            String concatedString = MessageFormatter.appendDecoded(new byte[]{}, 196, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          return new ProgressBinder(component, view);
        }
        
        case  LAYOUT_ID_19: {
          if(!(Base64Decoder.decodeString(new byte[]{}, 45).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            String concatedString = MessageFormatter.concatDecoded(new byte[]{}, 96, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          return new TimerBinder(component, view);
        }
        
        // This is the highest local code; a twenty-first layout would need its own LAYOUT_CODES
        // entry, a constant and a case here.
        case  LAYOUT_ID_20: {
          if(!(Base64Decoder.decodeString(new byte[]{}, 173).equals(tag))) {
            StringBuilder localObjectBuilder = new StringBuilder();
            String concatedString = MessageFormatter.appendDecoded(new byte[]{}, 121, localObjectBuilder, tag);
            throw new IllegalArgumentException(concatedString);
          }
          return new ProfileBinder(component, view);
        }
      }
    }
    // This is reached when the layout id is not in LAYOUT_CODES, or when its code matches no case
    // label. The caller then tries the dependency mappers.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, so 0 also stands for "no tag".
    if (tag == null) {
      return 0;
    }
    // The key is the tag string, and the value is the R.layout id stored by LayoutIdLookup for
    // that string.
    Integer tmpVal = LayoutIdLookup.LAYOUT_ID_BY_NAME.get(tag);
    // A missing key gives null, mapped to 0 so the method never unboxes null. A found key returns
    // its resource id unchanged.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose root is an array of views. This module registers no such binding, so a
   * recognized layout with a tagged first view still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // The conditions are checked in order, so a null or empty array, or an unknown layoutId, never
    // touches view[0]. Only a recognized layout whose first view has no tag throws.
    if(view != null && view.length != 0 && LAYOUT_CODES.get(layoutId) > 0 && view[0].getTag() == null) {
      String message = NativeStrings.decodeString(new byte[]{}, 7);
      throw new RuntimeException(message);
    }
    // It also returns null for every input that did not throw above.
    return null;
  }

  /**
   * Holds the table read by convertBrIdToString. It is static and loaded on first access to the
   * nested class, not when the outer mapper is created.
   */
  public static class BrIdLookup {
    /**
     * The table is sized 7 for the ids 0 to 6 stored below. It is public and mutable, so any code
     * that reaches it can change what convertBrIdToString returns.
     */
    public static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(7);

    static {
      // Each BR id maps to a string obtained from one of two decoders, with the arguments shown.
      // The ids must stay contiguous from 0 so that lookups by index match.
      BR_ID_NAMES.put(0, Base64Decoder.decodeString(new byte[]{}, 237));
      BR_ID_NAMES.put(1, NativeStrings.decodeString(new byte[]{}, 15));
      BR_ID_NAMES.put(2, Base64Decoder.decodeString(new byte[]{}, 221));
      BR_ID_NAMES.put(3, Base64Decoder.decodeString(new byte[]{}, 151));
      BR_ID_NAMES.put(4, NativeStrings.decodeString(new byte[]{}, 31));
      BR_ID_NAMES.put(5, NativeStrings.decodeString(new byte[]{}, 133));
      BR_ID_NAMES.put(6, Base64Decoder.decodeString(new byte[]{}, 55));
    }

    /**
     * The private constructor keeps this a holder of static data only.
     */
    private BrIdLookup() {}
  }

  /**
   * Holds the reverse table for getLayoutId, from a tag string to a layout resource id. The
   * resource ids it stores are the same ones used as keys in LAYOUT_CODES.
   */
  public static class LayoutIdLookup {
    /**
     * A HashMap with initial capacity 20 holds the twenty entries put below. Like BR_ID_NAMES, it
     * is public and can be changed from outside.
     */
    public static final HashMap<String, Integer> LAYOUT_ID_BY_NAME = new HashMap<String, Integer>(20);

    static {
      // For getDataBinder and getLayoutId to agree, the string stored for a layout should equal
      // the one the matching switch case compares with the tag. If two strings collided, the later
      // put would replace the earlier mapping.
      LAYOUT_ID_BY_NAME.put(Base64Decoder.decodeString(new byte[]{}, 87), R.layout.h0);
      LAYOUT_ID_BY_NAME.put(Base64Decoder.decodeString(new byte[]{}, 65), R.layout.tiv);
      LAYOUT_ID_BY_NAME.put(NativeStrings.decodeString(new byte[]{}, 141), R.layout.erl);
      LAYOUT_ID_BY_NAME.put(Base64Decoder.decodeString(new byte[]{}, 108), R.layout.s9h);
      LAYOUT_ID_BY_NAME.put(Base64Decoder.decodeString(new byte[]{}, 209), R.layout.qzc);
      LAYOUT_ID_BY_NAME.put(Base64Decoder.decodeString(new byte[]{}, 182), R.layout.k_c);
      LAYOUT_ID_BY_NAME.put(NativeStrings.decodeString(new byte[]{}, 118), R.layout.nsz);
      LAYOUT_ID_BY_NAME.put(NativeStrings.decodeString(new byte[]{}, 178), R.layout.qz);
      LAYOUT_ID_BY_NAME.put(Base64Decoder.decodeString(new byte[]{}, 203), R.layout.j64);
      LAYOUT_ID_BY_NAME.put(Base64Decoder.decodeString(new byte[]{}, 141), R.layout.epa);
      LAYOUT_ID_BY_NAME.put(NativeStrings.decodeString(new byte[]{}, 69), R.layout.oja);
      LAYOUT_ID_BY_NAME.put(NativeStrings.decodeString(new byte[]{}, 89), R.layout.uu3);
      LAYOUT_ID_BY_NAME.put(NativeStrings.decodeString(new byte[]{}, 22), R.layout.qc9);
      LAYOUT_ID_BY_NAME.put(NativeStrings.decodeString(new byte[]{}, 39), R.layout.v6j);
      LAYOUT_ID_BY_NAME.put(NativeStrings.decodeString(new byte[]{}, 105), R.layout.kf2);
      LAYOUT_ID_BY_NAME.put(NativeStrings.decodeString(new byte[]{}, 227), R.layout.uf7);
      LAYOUT_ID_BY_NAME.put(Base64Decoder.decodeString(new byte[]{}, 40), R.layout.tkd);
      LAYOUT_ID_BY_NAME.put(NativeStrings.decodeString(new byte[]{}, 132), R.layout.acy);
      LAYOUT_ID_BY_NAME.put(NativeStrings.decodeString(new byte[]{}, 42), R.layout.iht);
      LAYOUT_ID_BY_NAME.put(NativeStrings.decodeString(new byte[]{}, 252), R.layout.o8x);
    }

    /**
     * As in BrIdLookup, the private constructor prevents instances, since all state lives in the
     * static map.
     */
    private LayoutIdLookup() {}
  }
}
