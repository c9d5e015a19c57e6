package app.databinding4;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding4.ui.binding.ConstraintBindingImpl;
import app.databinding4.ui.binding.ImageTextBindingImpl;
import app.databinding4.ui.binding.RecyclerPanelBindingImpl;
import app.databinding4.ui.binding.RecyclerToolbarBindingImpl;
import app.databinding4.ui.binding.SeekBarPanelBindingImpl;
import app.databinding4.ui.binding.ToolbarFrameBindingImpl;
import app.databinding4.ui.binding.ToolbarLayoutBindingImpl;
import app.databinding4.ui.binding.ToolbarOnlyBindingImpl;

import java.util.HashMap;

/** Binder mapper of the torch, fun-tool and clean-result layouts, written as data binding generates it. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_RT4 = 1;
  private static final int LAYOUT_YPK = 2;
  private static final int LAYOUT_F3_ = 3;
  private static final int LAYOUT_BE1 = 4;
  private static final int LAYOUT_WMU = 5;
  private static final int LAYOUT_QEM = 6;
  private static final int LAYOUT_GFS = 7;
  private static final int LAYOUT_Q_M = 8;
  private static final int LAYOUT_ACTIVITY_RESULT = 9;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);
  private static final HashMap<String, Integer> TAGS = new HashMap<String, Integer>(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rt4, LAYOUT_RT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ypk, LAYOUT_YPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f3_, LAYOUT_F3_);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.be1, LAYOUT_BE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wmu, LAYOUT_WMU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qem, LAYOUT_QEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gfs, LAYOUT_GFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.q_m, LAYOUT_Q_M);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITY_RESULT);
    TAGS.put("layout/rt4_0", R.layout.rt4);
    TAGS.put("layout/ypk_0", R.layout.ypk);
    TAGS.put("layout/f3__0", R.layout.f3_);
    TAGS.put("layout/be1_0", R.layout.be1);
    TAGS.put("layout/wmu_0", R.layout.wmu);
    TAGS.put("layout/qem_0", R.layout.qem);
    TAGS.put("layout/gfs_0", R.layout.gfs);
    TAGS.put("layout/q_m_0", R.layout.q_m);
    TAGS.put("layout/activity_result_0", R.layout.activity_result);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      Integer expected = TAGS.get(tag);
      if (expected == null || expected != layoutId) {
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
      }
      switch (localizedLayoutId) {
        case LAYOUT_RT4: return new ConstraintBindingImpl(component, view);
        case LAYOUT_YPK: return new ImageTextBindingImpl(component, view);
        case LAYOUT_F3_: return new RecyclerPanelBindingImpl(component, view);
        case LAYOUT_BE1: return new RecyclerToolbarBindingImpl(component, view);
        case LAYOUT_WMU: return new SeekBarPanelBindingImpl(component, view);
        case LAYOUT_QEM: return new ToolbarFrameBindingImpl(component, view);
        case LAYOUT_GFS: return new ToolbarLayoutBindingImpl(component, view);
        case LAYOUT_Q_M: return new ToolbarOnlyBindingImpl(component, view);
        case LAYOUT_ACTIVITY_RESULT: return new app.module.feature.layout.AdError2(component, view);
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
    Integer id = tag == null ? null : TAGS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
