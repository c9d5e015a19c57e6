package app.headline.feed;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/** The app-start Pangle splash: its code id, whether it loaded, and the layout it shows in. The last one made is kept. */
public class ContentFragmentHolder {
    public static ContentFragmentHolder instance;

    public String codeId;
    public boolean loaded;
    public RelativeLayout splashLayout;
    public FrameLayout splashContainer;

    public ContentFragmentHolder() {
        instance = this;
    }

    /** Takes the splash layout off the screen. */
    public void close() {
        if (splashLayout != null && splashLayout.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) splashLayout.getParent()).removeView(splashLayout);
        }
        splashLayout = null;
    }
}
