package app.ui.base4.container.cached;

import app.codec.Base64Decoder;
import app.ui.base4.container.loader.BaseContainerFragment;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CachedViewFragment extends BaseContainerFragment {
    public Map<Integer, View> viewCache4 = new LinkedHashMap();

    public CachedViewFragment() {
        super();
    }

    @Override
    public String getContentTag() {
        return Base64Decoder.decodeString(new byte[]{}, 124);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache4.clear();
    }

    @Override
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache4;
        View vFindViewById = map.get(Integer.valueOf(id));
        if (vFindViewById == null) {
            View view = getView();
            vFindViewById = view != null ? view.findViewById(id) : null;
            if (vFindViewById != null) {
                map.put(Integer.valueOf(id), vFindViewById);
            }
        }
        return vFindViewById;
    }
}
