/*
 * Adapts a full-screen video ad SDK to the app's AdRequest flow. loadAd builds a scene from the
 * request's position id and the screen orientation, caches the first loaded ad in a SparseArray
 * keyed by request id, and then either reports an eCPM for bidding or declares a win at once.
 * showAd takes that ad out of the cache, attaches a listener that forwards clicks, playback start,
 * errors and dismissal to the request, and shows it on the host activity. reportLoss and the
 * bidding onFail callback report an exposure failure with a scaled-up winning price and drop the
 * cached ad, so each request id expects a load before a show or a loss.
 */
package ad.nativead.manager;

import ad.api.AdRequest;
import ad.api.AdRootLocator;
import ad.api.TrackingHost;
import app.LogFormatter;
import app.asset.crypto.LogUtil;
import app.codec.Base64Decoder;
import app.util2.RandomUtil;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.kuaishou.adapter.KuaishouAdapter;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.x.t.NativeStrings;

import java.util.List;

public class ContentFragment {
    /**
     * Loaded ads keyed by request id, filled on load and removed by showAd, reportLoss or the
     * bidding onFail callback; a second load under the same id overwrites the entry.
     */
    private SparseArray<KsFullScreenVideoAd> ads = new SparseArray<>();
    // Whether playback has started, per request id
    private SparseArray<Boolean> playedStates = new SparseArray<>();
    /**
     * Shared reason object used by reportLoss and onFail; its winEcpm is overwritten before each
     * report.
     */
    private AdExposureFailedReason exposureFailedReason;

    public ContentFragment() {
        // The field has no initializer, so this check always passes and the shared reason object
        // is created once per instance.
        if (exposureFailedReason == null) {
            exposureFailedReason = new AdExposureFailedReason();
        }
    }

    // Returns 2 for landscape, 1 otherwise
    private int getOrientation(final Activity activity) {
        if (activity != null) {
            if (activity.getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_LANDSCAPE) {
                return 2;
            }
        } else {
            // With no activity passed, which is how loadAd calls this, the orientation comes from
            // AdRootLocator's activity; if that is also null the result is 1.
            Activity mainActivity = AdRootLocator.getInstance().getActivity();
            if (mainActivity != null && mainActivity.getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_LANDSCAPE) {
                return 2;
            }
        }

        return 1;
    }

    public void showAd(final AdRequest request, TrackingHost trackingHost) {
        KsFullScreenVideoAd ad = ads.get(request.getId());
        // The played flag is reset before the listener exists, so onPageDismiss can tell whether
        // playback started. Removing the ad means a second showAd for the same id finds nothing
        // and reports a play failure.
        playedStates.put(request.getId(), false);
        ads.remove(request.getId());
        if (ad != null && ad.isAdEnable()) {
            if (request.isBidding()) {
                // For bidding requests the bid eCPM is set to randomScaleDown of the ad's own
                // eCPM.
                ad.setBidEcpm(RandomUtil.randomScaleDown(ad.getECPM()));
            }
            ad.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decode(new byte[]{}, 99));
                    request.onAdClick();
                }

                @Override
                public void onPageDismiss() {
                    LogUtil.logDebug(KuaishouAdapter.TAG, Base64Decoder.decode(new byte[]{}, 152));
                    // A dismiss after onVideoPlayStart counts as dismissed-after-play; otherwise
                    // it is reported as a play failure with an empty code.
                    if (playedStates.get(request.getId())) {
                        request.notifyDismissedAfterPlay();
                    } else {
                        request.reportPlayFailed("", Base64Decoder.decode(new byte[]{}, 164));
                    }
                    // The flag is dropped before notifyPageClosed, so no state outlives the closed
                    // page.
                    playedStates.remove(request.getId());
                    request.notifyPageClosed();
                }

                @Override
                public void onSkippedVideo() {
                    LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decode(new byte[]{}, 187));
                }

                @Override
                public void onVideoPlayEnd() {
                    LogUtil.logDebug(KuaishouAdapter.TAG, Base64Decoder.decode(new byte[]{}, 153));
                }

                @Override
                public void onVideoPlayError(int errorCode, int errorExtra) {
                    StringBuilder builder = new StringBuilder();
                    LogFormatter.appendPlayErrorPrefix(new byte[]{}, 14, builder, errorCode);
                    LogUtil.logDebug(KuaishouAdapter.TAG,
                            builder.append(NativeStrings.decode(new byte[]{}, 56)).append(errorExtra).toString());
                    // The numeric error code and extra are passed to the request as strings.
                    request.reportPlayFailed("" + errorCode, "" + errorExtra);
                }

                @Override
                public void onVideoPlayStart() {
                    LogUtil.logDebug(KuaishouAdapter.TAG, Base64Decoder.decode(new byte[]{}, 147));
                    request.notifyPlayStart();
                    // This flag is set after notifyPlayStart and is read by onPageDismiss.
                    playedStates.put(request.getId(), true);
                }
            });

            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(true)
                    .showLandscape(getOrientation(trackingHost.getActivity()) == 2)
                    .build();

            ad.showFullScreenVideoAd(trackingHost.getActivity(), config);
        } else {
            LogUtil.logDebugTagged(KuaishouAdapter.TAG, NativeStrings.decode(new byte[]{}, 17));
            // Reached when the id was never loaded, was already shown or lost, or the ad is no
            // longer enabled.
            request.reportPlayFailed("", NativeStrings.decode(new byte[]{}, 75));
        }
    }


    public void reportLoss(AdRequest request) {
        KsFullScreenVideoAd ad = ads.get(request.getId());

        if (request.isBidding() && ad != null) {
            // Only bidding requests with a cached ad report the loss, with winEcpm set to
            // randomScaleUp of the ad's eCPM; removal below happens in every case.
            exposureFailedReason.winEcpm = RandomUtil.randomScaleUp(ad.getECPM());
            ad.reportAdExposureFailed(2,
                    exposureFailedReason);
        }

        ads.remove(request.getId());
    }

    public void loadAd(final AdRequest request) {
        // The position id is trimmed and parsed as a long, so " 123 " becomes 123; a non-numeric
        // id throws NumberFormatException before any SDK call.
        long adId = Long.parseLong(request.getPosId().trim());
        KsScene scene = new KsScene.Builder(adId)
                .screenOrientation(getOrientation(null))
                .build();

        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                StringBuilder builder = new StringBuilder();
                LogFormatter.appendLoadErrorPrefix(new byte[]{}, 240, builder, code);
                LogUtil.logDebugTagged(KuaishouAdapter.TAG,
                        builder.append(Base64Decoder.decode(new byte[]{}, 169)).append(message).toString());
                request.reportLoadFailed("" + code, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable final List<KsFullScreenVideoAd> list) {
                // notifyLoaded fires even for an empty list, which is then followed by
                // reportLoadFailed.
                AdTemplate.tjEvent(request.getPosId());
                request.notifyLoaded();
                if (list != null && list.size() > 0) {
                    // Only the first ad is kept; any further ads in the list are ignored.
                    final KsFullScreenVideoAd firstAd = list.get(0);
                    ads.put(request.getId(), firstAd);

                    if (request.isBidding()) {
                        // For bidding, the outcome waits for the win listener, and reportEcpm
                        // gives the auction the first ad's eCPM.
                        request.setWinListener(new AdRequest.AdRequestListener() {
                            @Override
                            public void onWin() {
                                LogUtil.logDebugTagged(KuaishouAdapter.TAG, NativeStrings.decode(new byte[]{}, 211));
                                request.notifyWin();
                            }

                            @Override
                            public void onFail() {
                                // onFail sends two exposure-failure reports for the first ad: one
                                // through the shared field object, and one through a new local
                                // object that shadows the field from its declaration onward.
                                exposureFailedReason.winEcpm = RandomUtil.randomScaleUp(list.get(0).getECPM());
                                list.get(0).reportAdExposureFailed(2,
                                        exposureFailedReason);
                                ads.remove(request.getId());
                                LogUtil.logDebugTagged(KuaishouAdapter.TAG, NativeStrings.decode(new byte[]{}, 4));

                                AdExposureFailedReason exposureFailedReason = new AdExposureFailedReason();
                                exposureFailedReason.winEcpm = RandomUtil.randomScaleUp(firstAd.getECPM());
                                firstAd.reportAdExposureFailed(2,
                                        exposureFailedReason);
                            }
                        });

                        request.reportEcpm(firstAd.getECPM());

                    } else {
                        // A non-bidding request wins as soon as an ad is loaded.
                        request.notifyWin();
                    }

                    LogUtil.logDebug(KuaishouAdapter.TAG, Base64Decoder.decode(new byte[]{}, 217));
                } else {
                    request.reportLoadFailed("", Base64Decoder.decode(new byte[]{}, 186));
                    LogUtil.logDebugTagged(KuaishouAdapter.TAG, Base64Decoder.decode(new byte[]{}, 119));
                }
            }

            @Override
            public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {

            }
        });
    }

    /**
     * This method does nothing; cached ads leave the map only through showAd, reportLoss or the
     * bidding onFail callback.
     */
    public void release(AdRequest request) {
    }
}
