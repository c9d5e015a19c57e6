package app.ui.base4.container.retained;

import app.codec.Base64Decoder;
import app.ui.base4.container.loader.BaseContainerFragment;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CachedViewFragmentRetained extends BaseContainerFragment {
    public Map<Integer, View> viewCache5 = new LinkedHashMap<Integer, View>();

    public CachedViewFragmentRetained() {
        super();
    }

    @Override
    public String getContentTag() {
        return Base64Decoder.decodeString(new byte[]{}, 48);
    }

    @Override
    public void clearViewCache() {
        this.viewCache5.clear();
    }

    @Override
    public View findCachedView(int id) {
        int i = id;
        Map<Integer, View> cache = this.viewCache5;
        Integer key = Integer.valueOf(i);
        View view = cache.get(key);
        if (view == null) {
            View root = this.getView();
            view = root != null ? root.findViewById(i) : null;
            if (view != null) {
                cache.put(key, view);
            }
        }

        return view;
    }

    @Override
    public boolean isTopBarVisible() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
}
