/*
 * Relays the ad SDK's callbacks for one native express ad request to its AdRequest. On load, it
 * caches the first view in the loader's adViews under the request key, copies one extra-info value
 * into the request, prepares video when the pattern type is 2, and renders the view. On render
 * success, it attaches the view to the NativeAdData and writes the child's size in dp into the ad
 * params. It then shows the ad, or for video ads reports the eCPM and leaves showing to
 * LossWinCallback. Empty loads, render failures, no-ad errors and a missing eCPM all end in
 * request.onLoadFail.
 */
package ad.banner;

import ad.api.AdManager3;
import ad.api.AdRequest;
import ads.nativead.view.NativeAdData;
import app.data.config.core.query.SdkConfig2;
import app.asset.crypto.LogUtil;
import app.ui.notify.util.toast.DensityUtil;
import app.codec.Base64Decoder;
import app.lib.text.format.LogFormatter;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.x.t.NativeStrings;

import java.util.HashMap;
import java.util.List;

/**
 * There is one instance per loadAD call. VideoListener, RegisterCallback and LossWinCallback reach
 * the loader, request and NativeAdData through its three final fields.
 */
public class AdListener implements NativeExpressAD.NativeExpressADListener {

    public final NativeAdLoader loader;

    public final AdRequest request;

    public final NativeAdData nativeAdData;

    public AdListener(NativeAdLoader loader, AdRequest adRequest, NativeAdData nativeAdData) {
        this.loader = loader;
        this.request = adRequest;
        this.nativeAdData = nativeAdData;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 47), LogFormatter.buildAdInfo(request, new StringBuilder().append(NativeStrings.decodeString(new byte[]{}, 77))));
        request.onAdLoaded();

        // Only the first view is used, and NativeAdLoader asks for a single ad. An empty list is
        // reported as a load failure with an empty error code.
        if(list.size() > 0) {
            final NativeExpressADView view = list.get(0);

            // The view is stored under the request key so RegisterCallback can read its eCPM for
            // the win notice, and NativeAdLoader.releaseAd can send a loss notice and drop it.
            loader.getAdViews().put(request.getKey(), view);

            // The value is copied only when the extra-info map exists and holds a non-empty string
            // there. Otherwise the request's extras are left as they were.
            if (view != null && view.getExtraInfo() != null && !TextUtils.isEmpty((String) view.getExtraInfo().get(Base64Decoder.decodeString(new byte[]{}, 51)))) {
                request.putExtra(Base64Decoder.decodeString(new byte[]{}, 175), (String) view.getExtraInfo().get(NativeStrings.decodeString(new byte[]{}, 34)));
            }

            assert view != null;
            // For pattern type 2, video is preloaded and the media listener is attached before
            // render() is called.
            if(view.getBoundData().getAdPatternType() == 2) {
                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 142), LogFormatter.buildAdInfo(request, new StringBuilder().append(NativeStrings.decodeString(new byte[]{}, 87))));
                view.preloadVideo();
                view.setMediaListener(new VideoListener(this));
            }
            // Rendering ends in onRenderSuccess or onRenderFail on this same listener.
            view.render();
        } else {
            LogUtil.logDebugTagged(Base64Decoder.decodeString(new byte[]{}, 41), Base64Decoder.decodeString(new byte[]{}, 154));
            request.onLoadFail("", NativeStrings.decodeString(new byte[]{}, 156));
        }

    }

    @Override
    public void onADClicked(NativeExpressADView view) {
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 139), NativeStrings.decodeString(new byte[]{}, 148));
        request.reportClick();
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 125), Base64Decoder.decodeString(new byte[]{}, 149));
        request.reportExposure();
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 91), NativeStrings.decodeString(new byte[]{}, 250));

        // A fresh ad is requested only for one source type. That request is issued before the ad
        // is removed from AdManager3 and the close is notified.
        if(request.getSourceType().equals(NativeStrings.decodeString(new byte[]{}, 57))) {
            request.requestNewAd();
        }

        AdManager3.getInstance().removeAd(request.getAdId());
        request.notifyClosed();
    }

    @Override
    public void onADLeftApplication(NativeExpressADView view) {
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 212), Base64Decoder.decodeString(new byte[]{}, 114));
    }

    @Override
    public void onRenderFail(NativeExpressADView view) {
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 195), NativeStrings.decodeString(new byte[]{}, 244));
        request.onLoadFail("", Base64Decoder.decodeString(new byte[]{}, 97));
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
        StringBuilder supplemental = new StringBuilder();
        String width = NativeStrings.decodeString(new byte[]{}, 64);
        supplemental.append(width).append(view.getHeight());
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 171), supplemental.toString());

        String outMsg;
        if (nativeAdData != null) {
            // The size comes from the first child's layout params, not from the express view
            // itself, and the cast requires FrameLayout params.
            if (view.getChildCount() <= 0) {
                outMsg = "wrapMsgModel error, view child count <= 0";
            } else {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getChildAt(0).getLayoutParams();
                int width1 = layoutParams.width;
                int height = layoutParams.height;
                // Margins are added on both axes. For example, a child of 600 by 300 px with 10 px
                // margins on every side gives 620 by 320 px, stored as dp strings under width and
                // height.
                if (width1 > 0 && height > 0) {
                    int totalWidth = width1 + layoutParams.leftMargin + layoutParams.rightMargin;
                    int totalHeight = height + layoutParams.topMargin + layoutParams.bottomMargin;
                    HashMap adParam = nativeAdData.getAdParam().getParams();
                    // A null param map skips the size write, but the log message still reports the
                    // totals.
                    if (adParam != null) {
                        adParam.put("width", String.valueOf(DensityUtil.px2dp(SdkConfig2.getInstance().getApplication(), totalWidth)));
                        adParam.put("height", String.valueOf(DensityUtil.px2dp(SdkConfig2.getInstance().getApplication(), totalHeight)));
                    }
                    supplemental = new StringBuilder();
                    supplemental.append("wrapMsgModel, width:");
                    supplemental.append(totalWidth);
                    supplemental.append(",height:");
                    supplemental.append(totalHeight);
                } else {
                    supplemental = new StringBuilder();
                    supplemental.append("wrapMsgModel error, width or height <= 0, w:");
                    supplemental.append(width1);
                    supplemental.append("");
                    supplemental.append(height);
                }
                outMsg = supplemental.toString();
            }
        } else {
            outMsg = "wrapMsgModel error, data or view is null";
        }

        LogUtil.logDebug("", outMsg);

        // The view is attached whichever way the size check went. RegisterCallback later sends the
        // win notice once the data registers the ad into a container.
        nativeAdData.setMediaView(view);
        nativeAdData.setRegisterListener(new RegisterCallback(this, view));

        // The view is destroyed only inside this close listener, so it stays alive until the
        // request fires it.
        request.setNativeCloseListener(new AdRequest.NativeCloseListener() {
            @Override
            public void nativeClose() {
                view.destroy();

                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 194), NativeStrings.decodeString(new byte[]{}, 109));
            }
        });

        // A video ad takes part in bidding: an eCPM of -1 counts as a load failure, and otherwise
        // the price is reported and LossWinCallback later shows the ad or sends a loss notice. Any
        // other ad is shown at once.
        if(request.isVideoAd()) {
            request.setLossWinCallback(new LossWinCallback(this, view));

            if(view.getECPM() == -1) {
                request.onLoadFail("", Base64Decoder.decodeString(new byte[]{}, 174));
            } else {
                request.reportEcpm(view.getECPM());
            }
        } else {
            request.showAd(nativeAdData);
        }
    }

    @Override
    public void onNoAD(AdError error) {
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 81), Base64Decoder.decodeString(new byte[]{}, 248));
        // The SDK's integer error code is passed as text together with its message.
        request.onLoadFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
    }
}
