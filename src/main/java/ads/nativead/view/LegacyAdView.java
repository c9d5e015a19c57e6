/*
 * A FrameLayout ad view whose only stored state is the close-click listener. Its render, show and
 * close entry points accept ad data, parameters and listeners but keep none of them.
 */
package ads.nativead.view;

import ads.sdk.nativead.api.AdShowListener;
import ads.sdk.nativead.api.ADParam;

import android.content.Context;
import android.widget.FrameLayout;

@Deprecated
public class LegacyAdView extends FrameLayout {

    public interface ClickCloseListener {
        void onClickClose();
    }

    private ClickCloseListener clickCloseListener;

    @Deprecated
    public LegacyAdView(Context context) {
        // Passes null ad data to the two-argument constructor, which hands only the context to
        // FrameLayout.
        this(context, null);
    }

    public LegacyAdView(Context context,NativeAdData data){
        super(context);
    }

    @Deprecated
    public void renderView(NativeAdData data, boolean isShowClose, boolean isBroadcastStart) {

    }

    public void showAd(ADParam aDParam, AdShowListener listener) {

    }

    @Deprecated
    public void setClickCloseListener(ClickCloseListener clickCloseListener) {
        this.clickCloseListener = clickCloseListener;
    }

    public void closeAd() {

    }

}
