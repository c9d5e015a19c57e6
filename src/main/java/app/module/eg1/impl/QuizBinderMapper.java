// Written as data binding generates it: binder mapper of the quiz answer page and its start and result parts.
package app.module.eg1.impl;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.data.databinding.DalravexEndBinding;
import app.core.data.databinding.DalravexStartBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuizBinderMapper extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
  private static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dalravex_answer, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dalravex_start, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dalravex_end, 3);
    LAYOUT_TAGS.put("layout/fragment_dalravex_answer_0", R.layout.fragment_dalravex_answer);
    LAYOUT_TAGS.put("layout/dalravex_start_0", R.layout.dalravex_start);
    LAYOUT_TAGS.put("layout/dalravex_end_0", R.layout.dalravex_end);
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
        case 1:
          if ("layout/fragment_dalravex_answer_0".equals(tag)) {
            return new AdOpenType(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dalravex_answer is invalid. Received: " + tag);
        case 2:
          if ("layout/dalravex_start_0".equals(tag)) {
            return new DalravexStartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dalravex_start is invalid. Received: " + tag);
        case 3:
          if ("layout/dalravex_end_0".equals(tag)) {
            return new DalravexEndBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dalravex_end is invalid. Received: " + tag);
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
