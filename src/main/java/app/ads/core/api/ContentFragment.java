package app.ads.core.api;

import com.host.ui.ruerkzmvi;

import java.util.ArrayList;
import java.util.List;

/** The renders of the render package and their slots' loads and closes in the native engine. */
public final class ContentFragment {
    private static final ContentFragment INSTANCE = new ContentFragment();

    private final List<BaseFragment> renders = new ArrayList<>();

    public static ContentFragment getInstance() {
        return INSTANCE;
    }

    public void addRender(BaseFragment render) {
        renders.add(render);
    }

    public void removeRender(BaseFragment render) {
        renders.remove(render);
    }

    /** Starts loading a slot: the ad id the native engine gives, or -1 when the engine does not know the slot. */
    public int loadAD(String slotId) {
        return ruerkzmvi.QWmTgf(slotId) ? ruerkzmvi.nDyqzAMoooL(slotId) : -1;
    }

    /** Releases the render's slot in the engine and tells the render it closed. */
    public void closeAD(BaseFragment render) {
        ruerkzmvi.CBOOuX(render.getSlotId());
        render.handleClose();
    }
}
