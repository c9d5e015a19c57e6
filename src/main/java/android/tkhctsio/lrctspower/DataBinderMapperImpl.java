package android.tkhctsio.lrctspower;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.layout.binding.TabsBindingImpl;
import app.tabs.view.binding.TabItemBindingImpl;
import app.ui.splash.databinding.SplashBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The app module's binder mapper, written as data binding generates it, for the start chain's layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SPLASH = 1;
  private static final int LAYOUT_JPE = 2;
  private static final int LAYOUT_N_1 = 3;
  private static final int LAYOUT_CS9 = 4;
  private static final int LAYOUT_YHF = 5;
  private static final int LAYOUT_JEY = 6;
  private static final int LAYOUT_E0S = 7;
  private static final int LAYOUT_ANM = 8;
  private static final int LAYOUT_EFT = 9;
  private static final int LAYOUT_PB8 = 10;
  private static final int LAYOUT_LTE = 11;
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);
  private static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lte, LAYOUT_LTE);
    LAYOUT_TAGS.put("layout/lte_0", R.layout.lte);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb8, LAYOUT_PB8);
    LAYOUT_TAGS.put("layout/pb8_0", R.layout.pb8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eft, LAYOUT_EFT);
    LAYOUT_TAGS.put("layout/eft_0", R.layout.eft);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.anm, LAYOUT_ANM);
    LAYOUT_TAGS.put("layout/anm_0", R.layout.anm);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e0s, LAYOUT_E0S);
    LAYOUT_TAGS.put("layout/e0s_0", R.layout.e0s);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jey, LAYOUT_JEY);
    LAYOUT_TAGS.put("layout/jey_0", R.layout.jey);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yhf, LAYOUT_YHF);
    LAYOUT_TAGS.put("layout/yhf_0", R.layout.yhf);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cs9, LAYOUT_CS9);
    LAYOUT_TAGS.put("layout/cs9_0", R.layout.cs9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash, LAYOUT_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jpe, LAYOUT_JPE);
    LAYOUT_TAGS.put("layout/splash_0", R.layout.splash);
    LAYOUT_TAGS.put("layout/jpe_0", R.layout.jpe);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_1, LAYOUT_N_1);
    LAYOUT_TAGS.put("layout/n_1_0", R.layout.n_1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_LTE:
          if ("layout/lte_0".equals(tag)) {
            return new app.ui.binding.ItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lte is invalid. Received: " + tag);
        case LAYOUT_PB8:
          if ("layout/pb8_0".equals(tag)) {
            return new app.ui.binding.ItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb8 is invalid. Received: " + tag);
        case LAYOUT_EFT:
          if ("layout/eft_0".equals(tag)) {
            return new app.ui.binding.ItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eft is invalid. Received: " + tag);
        case LAYOUT_ANM:
          if ("layout/anm_0".equals(tag)) {
            return new app.ui.binding.ItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for anm is invalid. Received: " + tag);
        case LAYOUT_E0S:
          if ("layout/e0s_0".equals(tag)) {
            return new app.ui.binding.ItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e0s is invalid. Received: " + tag);
        case LAYOUT_JEY:
          if ("layout/jey_0".equals(tag)) {
            return new app.main.databinding.layout.DismissibleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jey is invalid. Received: " + tag);
        case LAYOUT_YHF:
          if ("layout/yhf_0".equals(tag)) {
            return new databinding.layout.bindings.FrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yhf is invalid. Received: " + tag);
        case LAYOUT_CS9:
          if ("layout/cs9_0".equals(tag)) {
            return new app.databinding.bf.binding.HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cs9 is invalid. Received: " + tag);
        case LAYOUT_SPLASH:
          if ("layout/splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
        case LAYOUT_JPE:
          if ("layout/jpe_0".equals(tag)) {
            return new TabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jpe is invalid. Received: " + tag);
        case LAYOUT_N_1:
          if ("layout/n_1_0".equals(tag)) {
            return new TabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_1 is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : LAYOUT_TAGS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }
}
