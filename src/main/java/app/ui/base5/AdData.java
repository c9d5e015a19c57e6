/*
 * Abstract AdOpenType base over Integer that makes an AdDataPresenter for itself and caches views
 * looked up by id.
 */
package app.ui.base5;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AdData extends AdOpenType<Integer> {
    public Map<Integer, View> viewCache3 = new LinkedHashMap();

    @Override
    public void clearFindViewByIdCache() {
        this.viewCache3.clear();
    }

    @Override
    public ContentFragment<Integer> createPresenter() {
        return new AdDataPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public View findViewById(int i) {
        // Only found views are cached, so a missing id is searched again on each call;
        // onDestroyView clears the cache after super runs, so views from a destroyed tree are not
        // returned.
        View view = this.viewCache3.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            view = view2 != null ? view2.findViewById(i) : null;
            if (view != null) {
                this.viewCache3.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }
}
