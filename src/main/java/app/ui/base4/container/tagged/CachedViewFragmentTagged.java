package app.ui.base4.container.tagged;

import app.ui.base4.container.loader.BaseContainerFragment;

import android.view.View;

import com.x.t.NativeStrings;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CachedViewFragmentTagged extends BaseContainerFragment {
    public Map<Integer, View> viewCache6 = new LinkedHashMap();

    public CachedViewFragmentTagged() {
        super();
    }

    @Override
    public String getContentTag() {
        return NativeStrings.decodeString(new byte[]{(byte) (-75)}, 164);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache6.clear();
    }

    @Override
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache6;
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
