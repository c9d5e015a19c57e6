/*
 * Starts native express ad loads and keeps each loaded view keyed by its request until it is shown
 * or released. loadAd takes the width from the request extras, then from the width saved by
 * ViewLayoutListener minus 30, then 320. It wires up an AdListener that fills adViews. An entry
 * leaves adViews when RegisterCallback registers it after the win notice, or through releaseAd,
 * which first sends a loss notice for a video ad.
 */
package ad.banner;

import app.util2.RandomUtil;
import ad.api.AdManager3;
import ad.api.AdRequest;
import ads.nativead.view.NativeAdData;
import app.asset.crypto.LogUtil;
import app.asset.crypto.PrefsHelper;
import app.codec.Base64Decoder;

import android.text.TextUtils;
import android.util.SparseArray;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.x.t.NativeStrings;

public class NativeAdLoader {
    /**
     * The map is keyed by AdRequest.getKey() and holds one view per key; a later put under the
     * same key replaces the earlier view.
     */
    private final SparseArray<NativeExpressADView> adViews = new SparseArray<>();

    /**
     * This is the dp width of the last container the ad was laid out in, and loadAd reloads it
     * from preferences on every call.
     */
    private int adWidth;

    public SparseArray<NativeExpressADView> getAdViews() {
        return adViews;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public void setAdWidth(int adWidth) {
        this.adWidth = adWidth;
    }

    /**
     * A null request is ignored. The entry is removed even when no loss notice was sent, for
     * example for a non-video ad.
     */
    public void releaseAd(final AdRequest adRequest) {
        if(adRequest != null) {
            if(adRequest.isVideoAd() && adViews.get(adRequest.getKey()) != null) {
                adViews.get(adRequest.getKey()).sendLossNotification(RandomUtil.randomScaleUp(adViews.get(adRequest.getKey()).getECPM()),
                        1, NativeStrings.decodeString(new byte[]{}, 144));
            }
            adViews.remove(adRequest.getKey());
        }
    }

    /** Closes the shown ad: its view is destroyed through the close listener set when it rendered. */
    public void closeAd(final AdRequest adRequest) {
        adRequest.handleClose();
    }

    public void loadAd(final AdRequest adRequest) {
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 65), NativeStrings.decodeString(new byte[]{}, 90));
        String widthS = (String) adRequest.getExtras().get(NativeStrings.decodeString(new byte[]{}, 47));
        int width = 0;

        // Only a non-empty width extra is parsed, and a non-numeric value makes Integer.parseInt
        // throw.
        if(!TextUtils.isEmpty(widthS)) {
            width = Integer.parseInt(widthS);
        }

        adWidth = PrefsHelper.getInt(NativeStrings.decodeString(new byte[]{}, 209), NativeStrings.decodeString(new byte[]{}, 102), 0);

        ADSize adSize;
        // For example, with no width extra and a stored width of 360, the ADSize is 330 wide with
        // automatic height. With neither value, 320 is used.
        if(width != 0) {
            adSize = new ADSize(width, ADSize.AUTO_HEIGHT);
        } else if(adWidth != 0){
            adSize = new ADSize(adWidth-30, ADSize.AUTO_HEIGHT);
        } else {
            adSize = new ADSize(320, ADSize.AUTO_HEIGHT);
        }

        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 3), NativeStrings.decodeString(new byte[]{}, 60) + adSize.getWidth());

        NativeAdData nativeAdData = new NativeAdData(AdManager3.getInstance().getApplication(), adRequest);
        nativeAdData.setRenderType(NativeStrings.decodeString(new byte[]{}, 150));


        // The listener gets this loader and the NativeAdData so its callbacks can store the view
        // and fill the data.
        NativeExpressAD nativeExpressAD = new NativeExpressAD(AdManager3.getInstance().getApplication(), adSize, adRequest.getPlacementId(), new AdListener(this, adRequest, nativeAdData));
        nativeExpressAD.setVideoOption(buildVideoOption());
        nativeExpressAD.setMinVideoDuration(5);
        nativeExpressAD.setMaxVideoDuration(60);
        nativeExpressAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
        // Requests exactly one ad, matching AdListener's use of only the first returned view.
        nativeExpressAD.loadAD(1);
    }

    /**
     * Videos autoplay muted under policy 1, with no detail page, a cover image and a progress bar.
     */
    private VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(true);
        builder.setAutoPlayPolicy(1);
        builder.setEnableDetailPage(false);
        builder.setNeedCoverImage(true);
        builder.setNeedProgressBar(true);
        return builder.build();
    }
}
