// The binder mapper of the article page, the item picker's grid item and the clean summary, written as data binding generates a module's mapper.
package app.databinding.list;

import android.tkhctsio.lrctspower.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.feature.content.databinding.RefreshListHelper;

public class ListPagesBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.article_web) {
            if ("layout/article_web_0".equals(view.getTag())) {
                return new app.ui.layout2.AdError2(component, view);
            }
            throw new IllegalArgumentException("The tag for article_web is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.picker_image_item) {
            if ("layout/picker_image_item_0".equals(view.getTag())) {
                return new app.core.picker.databinding.ScaledLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for picker_image_item is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.fragment_summary) {
            if ("layout/fragment_summary_0".equals(view.getTag())) {
                return new app.ui.binding.SummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/article_web_0".equals(tag)) {
            return R.layout.article_web;
        }
        if ("layout/picker_image_item_0".equals(tag)) {
            return R.layout.picker_image_item;
        }
        return "layout/fragment_summary_0".equals(tag) ? R.layout.fragment_summary : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
