/*
 * When the NativeAdData registers the ad into a container, sends the win notice using the eCPM of
 * the view stored under the request key. It then drops that entry so releaseAd no longer sends a
 * loss notice, and adds a ViewLayoutListener to measure the container. A null container does
 * nothing.
 */
package ad.banner;

import ads.nativead.view.NativeAd;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

public class RegisterCallback implements NativeAd.RegisterListener {
    public final AdListener adListener;

    public final NativeExpressADView nativeView;

    public RegisterCallback(AdListener adListener, NativeExpressADView nativeView) {
        this.adListener = adListener;
        this.nativeView = nativeView;
    }

    @Override
    public void registerAd(ViewGroup group, List<View> list, FrameLayout.LayoutParams layoutParams) {
        if (group != null) {
            nativeView.sendWinNotification(((NativeExpressADView)adListener.loader.getAdViews().get(adListener.request.getKey())).getECPM());
            adListener.loader.getAdViews().remove(adListener.request.getKey());
            group.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(this, group));
        }
    }
}
