/*
 * Loads one native ad per request through the Kuaishou SDK, turns it into a NativeAdData for the
 * mediation layer to render, and forwards load, show, click, download and video events back to the
 * AdRequest. Each loaded ad is kept in adCache under its request key until its view is registered,
 * its bid is lost or releaseAd runs. A bidding request gets its ad delivered only after the bid
 * listener reports a win; any other request gets it at once. The shared exposureReason object is
 * reused for every loss report, so its winEcpm is overwritten on each one.
 */
package ad.nativead.manager;

import app.asset.crypto.BitmapUtils;
import app.asset.crypto.LogUtil;
import ad.api.AdManager3;
import ad.api.AdRequest;
import app.util2.RandomUtil;
import ads.nativead.view.NativeAdData;
import ads.nativead.view.ViewBinder;
import ads.nativead.view.RegisterViewListener;
import app.lib.log.format.ErrorMessageBuilder;
import app.lib.text.codec.strings.StringDecoder;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.tkhctsio.lrctspower.R;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.kuaishou.adapter.KuaishouAdapter;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.x.t.NativeStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeAdManager {
    /**
     * Holds the loaded ad per request key so a later loss report can find it; a second load with
     * the same key overwrites the first entry.
     */
    private SparseArray<KsNativeAd> adCache = new SparseArray<>();
    /**
     * One instance shared by all loss reports from this manager; each report sets winEcpm just
     * before passing it to the SDK.
     */
    private AdExposureFailedReason exposureReason;

    public NativeAdManager() {
        // The field has no initializer, so it is still null here and the check always passes,
        // giving each manager its own reason object.
        if (exposureReason == null)
            exposureReason = new AdExposureFailedReason();
    }

    /**
     * The load is asynchronous: results come back only through the listener below, so callers
     * learn of success or failure through the request's notify methods, not a return value.
     */
    public void loadAd(final AdRequest request) {
        // The position id must be a decimal number string, or Long.parseLong throws before any
        // load is sent. Only one ad is asked for, and the success path reads only the first
        // element.
        KsScene scene = new KsScene.Builder(Long.parseLong(request.getPosId()))
                .adNum(1)
                .build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();

        loadManager.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                StringBuilder builder = new StringBuilder();
                ErrorMessageBuilder.appendLoadErrorCode(new byte[]{}, 81, builder, code);
                LogUtil.logDebugTagged(KuaishouAdapter.TAG, builder.append(NativeStrings.decode(new byte[]{}, 148)).append(msg).toString());
                // The int code is passed on as a string, e.g. code 5 becomes "5", together with
                // the SDK message.
                request.notifyError(code + "", msg);
            }

            @Override
            public void onNativeAdLoad(@Nullable final List<KsNativeAd> adList) {
                //快手 上报
                AdTemplate.tjEvent(request.getPosId());
                // Load success is reported before the list is checked, so a no-fill result leads
                // to both notifyLoadSuccess and notifyError on the same request.
                request.notifyLoadSuccess();
                // A null list, an empty list or a null first element all count as no fill.
                if (adList == null || adList.size() <= 0 || adList.get(0) == null) {
                    LogUtil.logDebugTagged(KuaishouAdapter.TAG, StringDecoder.decode(new byte[]{}, 110));
                    request.notifyError("", NativeStrings.decode(new byte[]{}, 154));
                    return;
                }
                LogUtil.logDebugTagged(KuaishouAdapter.TAG, StringDecoder.decode(new byte[]{}, 21));
                final KsNativeAd ad = adList.get(0);
                // The ad is cached before any material checks, so an ad rejected further down
                // stays in adCache until releaseAd removes it.
                adCache.put(request.getRequestKey(), ad);
                final NativeAdData adData = new NativeAdData(
                        AdManager3.getInstance().getApplication(), request);
                // 设置logo
                LogUtil.logDebugTagged(KuaishouAdapter.TAG, ad.getAppIconUrl() + NativeStrings.decode(new byte[]{}, 131) + ad.getAdSourceLogoUrl(0));
                // The source logo comes from a bundled drawable, not from the logo URL logged
                // above, and is scaled to 30 by 30 before being attached.
                Bitmap adSourceLogo = BitmapFactory.decodeResource(
                        AdManager3.getInstance().getApplication().getResources(),
                        R.drawable.bc1);
                Bitmap scaleBitmap = BitmapUtils.scaleBitmap(adSourceLogo, 30, 30);
                adData.setLogoBitmap(scaleBitmap);
                adData.setTitle(ad.getAppName());
                adData.setDesc(ad.getAdDescription());
                adData.setIconUrl(ad.getAppIconUrl());
                // The action text, or a fixed default, is set first, but the branch below always
                // overwrites it with one of two fixed texts: interaction type 2 picks one and
                // every other type picks the other.
                adData.setButtonText(ad.getActionDescription() != null ? ad.getActionDescription() : StringDecoder.decode(new byte[]{}, 163));
                if (ad.getInteractionType() == 2) {
                    adData.setButtonText(StringDecoder.decode(new byte[]{}, 243));
                } else {
                    adData.setButtonText(NativeStrings.decode(new byte[]{}, 250));
                }

                // Bridges SDK download callbacks to whatever listener the renderer has set on
                // adData. The listener is read at each event, so one set after delivery still gets
                // later events; idle and start events are dropped.
                ad.setDownloadListener(new KsAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadStarted() {
                    }

                    @Override
                    public void onDownloadFinished() {
                        if (adData.getDownloadListener() != null) {
                            adData.getDownloadListener().onDownloadComplete();
                        }
                    }

                    @Override
                    public void onProgressUpdate(int percent) {
                        if (adData.getDownloadListener() != null) {
                            adData.getDownloadListener().onDownloadProgress(percent);
                        }
                    }

                    @Override
                    public void onDownloadFailed() {
                        if (adData.getDownloadListener() != null) {
                            // The SDK failure callback gives no detail, so a fixed code of -1 and
                            // an empty message are forwarded.
                            adData.getDownloadListener().onDownloadFailed(-1, "");
                        }
                    }

                    @Override
                    public void onInstalled() {
                        if (adData.getDownloadListener() != null) {
                            adData.getDownloadListener().onInstallSuccess();
                        }
                    }
                });

                // Each material type fills adData with its image URLs and a render type. A failure
                // in any case sends an error and returns before the register listener is set or
                // the ad is delivered.
                int adMatrialType = ad.getMaterialType();
                // 1 视频，2 单图，3 组图
                switch (adMatrialType) {
                    case 1:
                        LogUtil.logTagged(KuaishouAdapter.TAG, NativeStrings.decode(new byte[]{}, 155));
                        // Only start, complete and error reach the media listener; pause, resume
                        // and ready are ignored.
                        ad.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                            @Override
                            public void onVideoPlayStart() {
                                LogUtil.logTagged(KuaishouAdapter.TAG, NativeStrings.decode(new byte[]{}, 86));
                                if (adData.getMediaListener() != null) {
                                    adData.getMediaListener().onVideoAdStartPlay();
                                }
                            }

                            @Override
                            public void onVideoPlayPause() {

                            }

                            @Override
                            public void onVideoPlayResume() {

                            }

                            @Override
                            public void onVideoPlayComplete() {
                                LogUtil.logTagged(KuaishouAdapter.TAG, NativeStrings.decode(new byte[]{}, 185));
                                if (adData.getMediaListener() != null) {
                                    adData.getMediaListener().onVideoAdComplete();
                                }
                            }

                            @Override
                            public void onVideoPlayError(int i, int i1) {
                                StringBuilder builder = new StringBuilder();
                                // Both SDK error values are logged; the first is forwarded as the
                                // error code and the second is appended to a fixed prefix as the
                                // message.
                                ErrorMessageBuilder.appendPlayErrorCode(new byte[]{}, 158, builder, i);
                                LogUtil.logTagged(KuaishouAdapter.TAG, builder.append(NativeStrings.decode(new byte[]{}, 254))
                                        .append(i1).toString());
                                if (adData.getMediaListener() != null) {
                                    adData.getMediaListener().onVideoError(i, NativeStrings.decode(new byte[]{}, 192) + i1);
                                }
                            }

                            @Override
                            public void onVideoPlayReady() {

                            }
                        });

                        // Video starts muted and may autoplay on mobile data.
                        KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder().videoSoundEnable(false).dataFlowAutoStart(true).build();
                        ArrayList<String> urls = new ArrayList<>();
                        // The cover image, if present, is the only image URL; without one, an
                        // empty list is added.
                        KsImage videoCoverImage = ad.getVideoCoverImage();
                        if (videoCoverImage != null) {
                            urls.add(videoCoverImage.getImageUrl());
                        }
                        adData.addImages(urls);
                        android.view.View videoView = ad.getVideoView(AdManager3.getInstance().getApplication(), videoPlayConfig);
                        // A view that already has a parent cannot be attached by the renderer, so
                        // it is rejected the same way as a missing view.
                        if (videoView == null || videoView.getParent() != null) {
                            request.notifyError("", NativeStrings.decode(new byte[]{}, 128));
                            return;
                        }
                        LogUtil.logTagged(KuaishouAdapter.TAG, NativeStrings.decode(new byte[]{}, 187) + videoView.getWidth() + NativeStrings.decode(new byte[]{}, 90)
                                + videoView.getHeight());

                        // Width and height go into the request's extras as strings; if the view
                        // has not been laid out yet, both are 0. getExtras must not return null
                        // here.
                        HashMap<String, String> extras = request.getExtras();
                        extras.put(NativeStrings.decode(new byte[]{}, 193), String.valueOf(videoView.getWidth()));
                        extras.put(StringDecoder.decode(new byte[]{}, 73), String.valueOf(videoView.getHeight()));
                        adData.setMediaView(videoView);
                        adData.setRenderType(StringDecoder.decode(new byte[]{}, 91));
                        break;
                    case 2:
                        LogUtil.logTagged(KuaishouAdapter.TAG, NativeStrings.decode(new byte[]{}, 240));
                        // Single-image ads use only the first image and fail if it is null or
                        // invalid; the rest of the list is ignored.
                        if (ad.getImageList() == null || ad.getImageList().isEmpty()) {
                            request.notifyError("", NativeStrings.decode(new byte[]{}, 110));
                            return;
                        }
                        KsImage image = ad.getImageList().get(0);
                        if (image == null || !image.isValid()) {
                            request.notifyError("", NativeStrings.decode(new byte[]{}, 221));
                            return;
                        }
                        ArrayList<String> imageUrls = new ArrayList<>();
                        imageUrls.add(image.getImageUrl());
                        adData.addImages(imageUrls);
                        adData.setRenderType(StringDecoder.decode(new byte[]{}, 105));
                        break;
                    case 3:
                        LogUtil.logTagged(KuaishouAdapter.TAG, NativeStrings.decode(new byte[]{}, 187));
                        List<KsImage> imageList = ad.getImageList();
                        ArrayList<String> urls1 = new ArrayList<>();
                        // A null or empty list fails at once. Otherwise null or invalid entries
                        // are skipped, and the request fails if none are left; e.g. three images
                        // with the middle one invalid yield two URLs.
                        if (imageList == null || imageList.isEmpty()) {
                            request.notifyError("",
                                    StringDecoder.decode(new byte[]{}, 203));
                            LogUtil.logTagged(KuaishouAdapter.TAG,
                                    NativeStrings.decode(new byte[]{}, 84));
                            return;
                        }
                        for (int j = 0; j < imageList.size(); j++) {
                            KsImage img = ad.getImageList().get(j);
                            if (img == null || !img.isValid()) {
                                continue;
                            }
                            urls1.add(img.getImageUrl());
                        }
                        if (urls1.isEmpty()) {
                            request.notifyError("",
                                    StringDecoder.decode(new byte[]{}, 216));
                            return;
                        }
                        adData.addImages(urls1);
                        adData.setRenderType(NativeStrings.decode(new byte[]{}, 122));
                        break;
                    // Any material type other than 1, 2 or 3 is reported as an error, and nothing
                    // is delivered.
                    default:
                        LogUtil.logTagged(KuaishouAdapter.TAG, StringDecoder.decode(new byte[]{}, 53));
                        request.notifyError("", StringDecoder.decode(new byte[]{}, 253));

                        return;
                }
                // Runs when the renderer binds its views. From then on the view owns the ad, so it
                // leaves the cache and releaseAd will no longer send a loss report for it.
                adData.setRegisterViewListener(new RegisterViewListener() {
                    @Override
                    public void registerAd(ViewBinder viewBinder, final List<View> clickViewList, FrameLayout.LayoutParams layoutParams) {
                        View adView = viewBinder.getRootView();
                        adCache.remove(request.getRequestKey());
                        // For bidding requests, the price set on the ad is its ECPM passed through
                        // RandomUtil.randomScaleDown, applied just before the view is registered.
                        if (request.isBidding()) {
                            ad.setBidEcpm(RandomUtil.randomScaleDown(ad.getECPM()));
                        }

                        // The root view must be a ViewGroup, or the cast throws
                        // ClassCastException. The SDK reports clicks on the views in clickViewList
                        // through this listener.
                        ad.registerViewForInteraction((ViewGroup) adView, clickViewList, new KsNativeAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                                // Clicks and shows are forwarded only when the SDK passes a
                                // non-null ad.
                                if (ksNativeAd != null) {
                                    LogUtil.logTagged(KuaishouAdapter.TAG, NativeStrings.decode(new byte[]{}, 67));
                                    request.notifyClick();
                                }
                            }

                            @Override
                            public void onAdShow(KsNativeAd ksNativeAd) {
                                // Show is not forwarded when a certain request parameter equals a
                                // fixed value. getParam must not return null here, since equals is
                                // called on its result.
                                if (ksNativeAd != null && !request.getParam(StringDecoder.decode(new byte[]{}, 60)).equals(StringDecoder.decode(new byte[]{}, 49))) {
                                    request.notifyShow();
                                }
                            }

                            @Override
                            public void onDownloadTipsDialogShow() {

                            }

                            @Override
                            public void onDownloadTipsDialogDismiss() {

                            }

                            @Override
                            public boolean handleDownloadDialog(DialogInterface.OnClickListener clickListener) {
                                // Returning false leaves the download confirmation dialog to the
                                // SDK.
                                return false;
                            }
                        });
                    }
                });
                // A bidding request reports the ECPM as its bid price and waits for the auction
                // result. The listener is set before reportBidPrice, so it is already in place if
                // the result arrives during that call. Non-bidding requests are delivered at once.
                if (request.isBidding()) {
                    request.setBidListener(new AdRequest.AdRequestListener() {
                        @Override
                        public void onWin() {
                            // Delivery happens only on a win; a lost ad is never handed to the
                            // renderer.
                            request.deliverAd(adData);
                            LogUtil.logTagged(KuaishouAdapter.TAG,
                                    StringDecoder.decode(new byte[]{}, 251)
                                            + ad.getECPM());
                        }

                        @Override
                        public void onFail() {
                            LogUtil.logTagged(KuaishouAdapter.TAG,
                                    StringDecoder.decode(new byte[]{}, 176));
                            // On a loss, the SDK is told the exposure failed with reason code 2.
                            // The winning price sent is this ad's own ECPM passed through
                            // randomScaleUp, and the cached ad is then dropped.
                            exposureReason.winEcpm = RandomUtil.randomScaleUp(ad.getECPM());
                            ad.reportAdExposureFailed(2, exposureReason);
                            adCache.remove(request.getRequestKey());
                        }
                    });
                    request.reportBidPrice(ad.getECPM());
                } else {
                    request.deliverAd(adData);
                }
            }
        });
    }

    /**
     * Sends the same loss report as onFail for a bidding ad that is still cached, then removes the
     * entry. If the view was already registered or the loss already reported, the entry is gone
     * and only the removal runs, which does nothing for a missing key.
     */
    public void releaseAd(AdRequest request) {
        if (request.isBidding() && adCache.get(request.getRequestKey()) != null) {
            exposureReason.winEcpm = RandomUtil.randomScaleUp(adCache.get(request.getRequestKey()).getECPM());
            adCache.get(request.getRequestKey()).reportAdExposureFailed(2, exposureReason);
        }
        adCache.remove(request.getRequestKey());
    }

    /**
     * Calls destroy and then release on the request and leaves adCache as it is, so an entry still
     * cached stays there until releaseAd runs.
     */
    public void destroyAd(AdRequest request) {
        request.destroy();
        request.release();
    }
}
