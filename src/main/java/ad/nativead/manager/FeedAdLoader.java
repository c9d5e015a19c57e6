/*
 * Loads one Kuaishou template feed ad at a width taken from the request's extras and reports
 * results through the AdRequest callbacks. The width arrives as a string, is parsed, and is
 * replaced by a layout default when it is zero. It then goes to the scene builder together with
 * the position id. One NativeAdData is created before loading and receives the first ad's feed
 * view once the SDK answers. An interaction listener then forwards clicks, impressions and
 * dislikes to the request and AdManager3. SDK errors, and null or empty results, both end in
 * onLoadFailed.
 */
package ad.nativead.manager;

import ad.api.AdManager3;
import ad.api.AdRequest;
import ads.nativead.view.NativeAdData;
import app.asset.crypto.LogUtil;
import app.codec.Base64Decoder;
import app.util2.LayoutUtil;

import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kuaishou.adapter.KuaishouAdapter;
import com.x.t.NativeStrings;

import java.util.List;

public class FeedAdLoader {


    public void loadFeedAd(final AdRequest request) {

        // The extra must be a String holding a decimal integer. A missing value makes
        // Integer.valueOf throw NumberFormatException, and a value of another type fails the cast.
        String width=(String)request.getExtras().get(Base64Decoder.decodeString(new byte[]{},120));
        int width2=Integer.valueOf(width);
        // Zero means no width was requested. For example, "0" parses to 0 and is replaced by
        // LayoutUtil.getDefaultWidth(), while "720" is used as is.
        if(width2==0)
            width2= LayoutUtil.getDefaultWidth();
        LogUtil.logDebug(KuaishouAdapter.TAG,Base64Decoder.decodeString(new byte[]{},241)+width2);

        KsScene scene = new KsScene.Builder(Long.parseLong(request.getPosId()))
                .width(width2)//流模板时期望的视频宽
                .adNum(1)
                .build();

        // Created before loading so the ad type is set once. The success callback fills this same
        // instance and delivers it.
        final NativeAdData  nativeAdData=new NativeAdData(AdManager3.getInstance().getApplication(),request);
        nativeAdData.setAdType(NativeStrings.decodeString(new byte[]{},224));
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        loadManager.loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{},181) +s);
                request.onLoadFailed(""+i,s);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                LogUtil.logDebug(KuaishouAdapter.TAG, Base64Decoder.decodeString(new byte[]{},223));
                AdTemplate.tjEvent(request.getPosId() );

                // onLoaded fires before the list is checked, so a null or empty result reports
                // onLoaded followed by onLoadFailed.
                request.onLoaded();
                if (list != null && !list.isEmpty()) {
                    // Only the first ad is used, which matches adNum(1) in the scene.
                    final KsFeedAd ksFeedAd=list.get(0);
                    View view=ksFeedAd.getFeedView(AdManager3.getInstance().getApplication());
                    nativeAdData.setAdView(view);
                        // 将广告内容传递到解析器中
                        request.onAdReady(nativeAdData);
                    // Here onAdReady runs before the interaction listener is attached, which is
                    // the reverse of the order used in draw loading.
                    ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            request.onAdClick();
                            LogUtil.logDebug(KuaishouAdapter.TAG,NativeStrings.decodeString(new byte[]{},120));
                        }

                        @Override
                        public void onAdShow() {
                            request.onAdShown();
                        }

                        @Override
                        public void onDislikeClicked() {
                            LogUtil.logDebug(KuaishouAdapter.TAG,Base64Decoder.decodeString(new byte[]{},141));
                            String addata=request.getSourceId();
                            // onDislikeConfirmed is reached only when the source id equals this
                            // fixed decoded value. Any other source id skips it.
                            if(addata.equals(Base64Decoder.decodeString(new byte[]{},168))){
                                request.onDislikeConfirmed();
                            }
                            // The dislike is reported to AdManager3 under the request id whatever
                            // the source id was.
                            AdManager3.getInstance().reportDislike(request.getRequestId());
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            LogUtil.logDebug(KuaishouAdapter.TAG, Base64Decoder.decodeString(new byte[]{},244));
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{},97));
                        }
                    });
                } else {
                    // The empty code and the "no ad" message set this case apart from SDK errors,
                    // which carry a numeric code.
                    request.onLoadFailed("", "no ad");
                }
            }
        });
    }
}
