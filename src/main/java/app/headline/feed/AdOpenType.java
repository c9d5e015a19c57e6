package app.headline.feed;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.util.HashMap;

import ad.api.AdRequest;

/** The Pangle splash ads: the loaded ads by request, the layout the one on show sits in, and its request. */
public class AdOpenType {
    private static final AdOpenType INSTANCE = new AdOpenType();

    public static AdOpenType getInstance() {
        return INSTANCE;
    }

    public String primeCodeId;
    public int dropCounter;
    public final HashMap<Integer, CSJSplashAd> splashAds = new HashMap<>();
    public final HashMap<Integer, RelativeLayout> splashLayouts = new HashMap<>();
    public RelativeLayout splashLayout;
    public FrameLayout splashContainer;
    public AdRequest splashRequest;
    public boolean isLoading;
    public boolean closed;

    /** Takes the request's splash layout off the screen. */
    public void closeSplash(AdRequest request) {
        RelativeLayout layout = splashLayouts.remove(request.getRequestKey());
        if (layout != null && layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        if (layout == splashLayout) {
            splashLayout = null;
            splashRequest = null;
        }
        isLoading = false;
        closed = true;
    }
}
