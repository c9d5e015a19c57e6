/*
 * Loads, shows and tears down SDK banner ads for AdRequest objects, in both plain and bidding
 * modes. loadBannerAd creates a UnifiedBannerView, starts its load and parks it in bannerViews
 * under the request key. showBanner then wraps that banner in a white FrameLayout, hands it to the
 * TrackingHost, and moves the entry from bannerViews into layoutCache. destroyBanner undoes both
 * maps and releases the request. The listener callbacks turn SDK load, price, exposure, click and
 * close events into reports on the same AdRequest.
 */
package ad.banner;

import ad.api.AdManager3;
import ad.api.AdRequest;
import ad.api.TrackingHost;
import ad.api.support.common.log.AdLogger;
import app.ui.notify.util.toast.AdUtils;
import app.ui.notify.util.toast.DensityUtil;
import app.ads.config.ConfigStore;
import app.codec.Base64Decoder;

import android.app.Activity;
import android.graphics.Point;
import android.text.TextUtils;
import android.tkhctsio.lrctspower.R;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.x.t.NativeStrings;

public class BannerAdHelper extends BidNotifier {

    /**
     * Most recent banner created by loadBannerAd; each load overwrites it, and onADReceive reads
     * its extra info from here rather than from the map.
     */
    private UnifiedBannerView bannerView;
    /**
     * Containers already handed to a TrackingHost, keyed by request key, kept until destroyBanner
     * clears and removes them.
     */
    private final SparseArray<FrameLayout> layoutCache = new SparseArray<>();
    /**
     * Banners created but not yet placed in a container, keyed by request key; SparseArray.get
     * yields null for an absent key.
     */
    private final SparseArray<UnifiedBannerView> bannerViews = new SparseArray<>();

    /**
     * Sizes the banner from the display width. For a 1080 px wide screen, layout mode 0 gives 540
     * x round(84.375) = 84, and any other mode gives 1080 x round(168.75) = 169.
     */
    private FrameLayout.LayoutParams createLayoutParams(Activity activity) {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        
        FrameLayout.LayoutParams params;
        int layoutMode = ConfigStore.getInstance().getLayoutMode();
        
        // banner height keeps a 6.4:1 aspect ratio to its width
        if (layoutMode == 0) {
            int width = screenSize.x / 2;
            int height = Math.round(screenSize.x / 6.4f / 2.0f);
            params = new FrameLayout.LayoutParams(width, height);
        } else {
            int width = screenSize.x;
            int height = Math.round(screenSize.x / 6.4f);
            params = new FrameLayout.LayoutParams(width, height);
        }
        
        params.gravity = Gravity.CENTER;
        return params;
    }

    /**
     * Builds a banner whose listener closes over adRequest, so every callback reports against the
     * request that started the load.
     */
    private void loadBannerAd(final AdRequest adRequest) {
        bannerView = new UnifiedBannerView(
            AdManager3.getInstance().getActivity(), 
            adRequest.getPosId(), 
            new UnifiedBannerADListener() {
                @Override
                public void onNoAD(AdError error) {
                    // A failed non-bidding load ends as a plain error, while a failed bidding load
                    // is reported as a bid failure; both pass the numeric code as a string.
                    if (!adRequest.isBidding()) {
                        String message = new StringBuilder()
                            .append(Base64Decoder.decodeString(new byte[]{}, 31))
                            .append(error.getErrorCode())
                            .append(NativeStrings.decodeString(new byte[]{}, 71))
                            .append(error.getErrorMsg())
                            .toString();
                        AdLogger.logDebugPlain(
                            Base64Decoder.decodeString(new byte[]{}, 105),
                            message
                        );
                        adRequest.reportError(
                            String.valueOf(error.getErrorCode()), 
                            error.getErrorMsg()
                        );
                        return;
                    }
                    
                    AdLogger.logDebugPlain(
                        Base64Decoder.decodeString(new byte[]{}, 47),
                        new StringBuilder()
                            .append(Base64Decoder.decodeString(new byte[]{}, 209))
                            .append(adRequest.getPlatformName())
                            .append(error.getErrorCode())
                            .append(Base64Decoder.decodeString(new byte[]{}, 191))
                            .append(error.getErrorMsg())
                            .toString()
                    );
                    adRequest.reportBidFailure(
                        String.valueOf(error.getErrorCode()), 
                        error.getErrorMsg()
                    );
                }

                @Override
                public void onADReceive() {
                    AdLogger.logDebugPlain(
                        Base64Decoder.decodeString(new byte[]{}, 44),
                        NativeStrings.decodeString(new byte[]{}, 208)
                    );
                    
                    // Only when the banner's extra info has a non-empty value under the first key
                    // is a second entry copied into the request's extras.
                    if (bannerView != null && bannerView.getExtraInfo() != null) {
                        String extraValue = (String) bannerView.getExtraInfo()
                            .get(NativeStrings.decodeString(new byte[]{}, 227));
                        if (!TextUtils.isEmpty(extraValue)) {
                            String transaction = (String) bannerView.getExtraInfo()
                                .get(Base64Decoder.decodeString(new byte[]{}, 105));
                            adRequest.setExtra(Base64Decoder.decodeString(new byte[]{}, 208), transaction);
                        }
                    }
                    
                    // Non-bidding requests need nothing more here; the bidding price and win/loss
                    // wiring below apply only to bids.
                    if (!adRequest.isBidding()) {
                        return;
                    }
                    
                    // The price comes from the map entry for this key, not the shared field; with
                    // no entry, the bid fails at once.
                    UnifiedBannerView cachedBanner = bannerViews.get(adRequest.getKey());
                    if (cachedBanner == null) {
                        adRequest.reportBidFailure("", 
                            NativeStrings.decodeString(new byte[]{}, 80));
                        return;
                    }
                    
                    // Installs the win/loss handlers before the price is reported, so the outcome
                    // of the bid can reach them: a win reports the win, a loss goes to the
                    // inherited reportLoss with the pending map.
                    adRequest.setListener(new AdRequest.AdRequestListener() {
                        @Override
                        public void onWin() {
                            AdLogger.logDebugPlain(
                                NativeStrings.decodeString(new byte[]{}, 64),
                                NativeStrings.decodeString(new byte[]{}, 34)
                            );
                            adRequest.reportWin();
                        }

                        @Override
                        public void onFail() {
                            AdLogger.logDebugPlain(
                                Base64Decoder.decodeString(new byte[]{}, 9),
                                NativeStrings.decodeString(new byte[]{}, 206)
                            );
                            reportLoss(bannerViews, adRequest);
                        }
                    });
                    
                    int eCPM = cachedBanner.getECPM();
                    // The code treats an eCPM of -1 as no price and reports a bid failure in place
                    // of a price.
                    if (eCPM != -1) {
                        adRequest.reportEcpm(eCPM);
                    } else {
                        adRequest.reportBidFailure("", 
                            NativeStrings.decodeString(new byte[]{}, 178));
                    }
                }

                @Override
                public void onADExposure() {
                    AdLogger.logDebugPlain(
                        NativeStrings.decodeString(new byte[]{}, 62),
                        Base64Decoder.decodeString(new byte[]{}, 126)
                    );
                    // The exposure report comes first, and then the request is flagged as shown.
                    adRequest.reportExposure();
                    adRequest.markShown();
                }

                @Override
                public void onADClicked() {
                    AdLogger.logDebugPlain(
                        Base64Decoder.decodeString(new byte[]{}, 113),
                        Base64Decoder.decodeString(new byte[]{}, 145)
                    );
                    adRequest.reportClick();
                }

                @Override
                public void onADLeftApplication() {
                }

                @Override
                public void onADClosed() {
                    AdLogger.logDebugPlain(
                        NativeStrings.decodeString(new byte[]{}, 214),
                        NativeStrings.decodeString(new byte[]{}, 151)
                    );
                    // Closing the ad runs the full teardown, which also releases the request.
                    destroyBanner(adRequest);
                }
            });
        
        // loadAD runs before the put on the next line, so a callback finds this banner in
        // bannerViews only once that put has run.
        bannerView.loadAD();
        bannerViews.put(adRequest.getKey(), bannerView);
    }

    public void loadBanner(AdRequest adRequest) {
        // Passes the pending-banner map and the request to the inherited reportLoss; no banner is
        // created here.
        reportLoss(bannerViews, adRequest);
    }

    public void showBanner(AdRequest adRequest, TrackingHost trackingHost) {
        // Without a host activity there is nowhere to attach the view, so the request is failed
        // and nothing is loaded.
        if (trackingHost == null || trackingHost.getActivity() == null) {
            adRequest.reportError("", 
                NativeStrings.decodeString(new byte[]{}, 192));
            AdLogger.logDebug(
                Base64Decoder.decodeString(new byte[]{}, 130),
                Base64Decoder.decodeString(new byte[]{}, 20)
            );
            return;
        }

        // Non-bidding requests load their banner now. Bidding ones were loaded earlier through
        // refreshBanner and are settled by the inherited reportWin.
        if (!adRequest.isBidding()) {
            loadBannerAd(adRequest);
        } else {
            reportWin(bannerViews, adRequest);
        }
        
        FrameLayout container = new FrameLayout(trackingHost.getActivity());
        // -1 is 0xFFFFFFFF, which Android reads as opaque white.
        container.setBackgroundColor(-1);
        container.setId(R.id.bmx);
        
        // The banner is fetched again from the map by key, so it must be stored there by now.
        container.addView(
            bannerViews.get(adRequest.getKey()),
            createLayoutParams(trackingHost.getActivity())
        );
        
        // built but never applied to the container
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtil.dp2px(AdManager3.getInstance().getApplication(), 50.0f)
        );
        containerParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        
        trackingHost.trackView(container, 
            NativeStrings.decodeString(new byte[]{}, 28));
        
        // The banner moves from the pending map to the container map. For a shown ad,
        // destroyBanner then finds no pending entry and relies on clearing the container.
        bannerViews.remove(adRequest.getKey());
        layoutCache.put(adRequest.getKey(), container);
    }

    public void destroyBanner(AdRequest adRequest) {
        // The container is cleared before its map entry is removed, because the lookup needs the
        // entry.
        AdUtils.clearLayout(layoutCache.get(adRequest.getKey()));
        layoutCache.remove(adRequest.getKey());
        
        // Destroys a banner that was loaded but never shown; shown banners have already left this
        // map.
        if (bannerViews.get(adRequest.getKey()) != null) {
            bannerViews.get(adRequest.getKey()).destroy();
        }
        
        adRequest.release();
    }

    public void refreshBanner(AdRequest adRequest) {
        // Bidding requests preload a banner so they can bid with its eCPM, while non-bidding ones
        // report a win straight away.
        if (adRequest.isBidding()) {
            loadBannerAd(adRequest);
        } else {
            adRequest.reportWin();
        }
    }
}
