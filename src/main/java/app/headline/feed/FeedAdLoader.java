/*
 * Loads one Pangle (bytedance openadsdk) feed ad for an AdRequest, turns it into a NativeAdData
 * the host can render, and passes later ad events back to the request. loadAd builds an AdSlot,
 * may add a prime placement id and load sequence taken from the request's strategy_extra JSON, and
 * hands a FeedLoadCallback to the SDK. On success the callback stores the TTFeedAd in feedAds
 * under the request id, copies title, description, images and render type into NativeAdData, and
 * attaches listeners for video, downloads, show/click and close. Bidding requests report a price
 * and wait for BiddingCallback to mark the ad ready or report a loss; other requests are ready at
 * once. feedAds is the state shared by the callback and all its listeners.
 */
package app.headline.feed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.host.power.R;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.zenratia.headline.HeadlineAdapter;
import com.shell.yin.AppUtils;
import com.widget.image.NetImageView;
import com.x.t.NativeStrings;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec.Base64Decoder;
import app.common.text.format.LogFormatter;
import ad.api.AdManager3;
import ad.api.AdRequest;
import ads.nativead.view.NativeAd;
import ads.nativead.view.NativeAdData;
import ads.nativead.view.ViewBinder;
import app.util2.RandomUtil;
import app.core.platform.common.util.DeviceInfo;
import app.asset.crypto.IntPair;
import app.asset.crypto.LogUtil;
import app.data.config.core.query.SdkConfig2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FeedAdLoader extends BaseFeedLoader {

    /**
     * Loaded SDK ads keyed by request id. An entry is added in onFeedAdLoad and removed on a lost
     * bid or on close, and the registrar and bidding callback read the stored price back from
     * here.
     */
    public SparseArray<TTFeedAd> feedAds = new SparseArray<>();

    public int mAdCount;
    /**
     * Placement id kept from the first request that arrives with drop_flag 1. Later requests reuse
     * it as the prime RIT even when their own placement id differs, because it is only set while
     * null.
     */
    public String PRIME_RIT;
    /**
     * Counts bidding requests that skip the prime RIT. It is reset to 0 each time the prime RIT is
     * attached, and it lives on the instance, so counting spans successive loadAd calls.
     */
    public int countTemp1;

    @Override
    public void loadAd(final AdRequest request) {

        // Keeps the smaller of the two screen-size values in mAdCount. For example, 1080 and 2340
        // leave 1080.
        IntPair s = DeviceInfo.getScreenSize(AdManager3.getInstance().getApplication());
        mAdCount = s.getFirst();
        int second = s.getSecond();

        if (mAdCount > second) {
            mAdCount = second;
        }

        // Requests exactly one ad with deep links enabled and the preload load type. onFeedAdLoad
        // reads only the first element of the result.
        AdSlot.Builder adBuilderx = new AdSlot.Builder()
                .setCodeId(request.getPlacementId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.PRELOAD)
        ;
        // strategy_extra is optional. When it is null or empty, the slot is built without a prime
        // RIT or load sequence.
        String strategy_extra = request.getParam("strategy_extra");
        if (!TextUtils.isEmpty(strategy_extra)) {
            try {
                JSONObject jsonObject = new JSONObject(strategy_extra);
                // getInt throws when drop_flag is missing, and the outer catch then skips the
                // whole drop branch. A missing drop_count only falls back to 0.
                int drop_flag = jsonObject.getInt("drop_flag");
                int drop_count;
                try {
                    drop_count = jsonObject.getInt("drop_count");
                } catch (JSONException e) {
                    drop_count = 0;
                    e.printStackTrace();
                }
                if (drop_flag == 1) {
                    //丢弃
                    if (PRIME_RIT == null) {
                        PRIME_RIT = request.getPlacementId();
                    }
                    // Counting applies only to bidding requests with a nonzero drop_count. With
                    // drop_count 3, the first two calls raise countTemp1 to 1 and 2, and the third
                    // sees 2+1 = 3, which is not below 3, so it attaches the prime RIT and resets
                    // the count. Non-bidding requests, or a drop_count of 0, attach it on every
                    // call.
                    if (drop_count != 0 && request.isBidding() && (countTemp1 + 1) < drop_count) {
                        //未达到丢弃次数时只计数
                        countTemp1 = countTemp1 + 1;
                    } else {
                        if (request.isBidding()) {
                            LogUtil.logDebug(HeadlineAdapter.TAG, request.getLogPrefix() + "" + drop_count);
                        }
                        adBuilderx.setPrimeRit(PRIME_RIT);
                        // sessionId must be a numeric string here, because it is parsed as an
                        // integer to become the load sequence sent with the prime RIT.
                        adBuilderx.setAdloadSeq(Integer.valueOf(request.getParam("sessionId")));
                        LogUtil.logDebug(HeadlineAdapter.TAG, PRIME_RIT + "---" + "sessionId = " + request.getParam("sessionId"));
                        countTemp1 = 0;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdSlot adSlotx = adBuilderx.build();
        // A new TTAdNative is created for each load. The callback gets this loader so its result
        // lands in this instance's feedAds.
        TTAdSdk.getAdManager()
                .createAdNative(AdManager3.getInstance().getApplication())
                .loadFeedAd(adSlotx, new FeedLoadCallback(this, request));
    }

    //广告回调对象，管理加载成功和加载失败的相关回调
    class FeedLoadCallback implements TTAdNative.FeedAdListener {

        /**
         * Owning loader, used only to reach the shared feedAds map.
         */
        private final FeedAdLoader __engine;
        private final AdRequest request;

        public FeedLoadCallback(final FeedAdLoader __engine, final AdRequest request) {
            this.__engine = __engine;
            this.request = request;
        }

        @Override
        public void onFeedAdLoad(final List<TTFeedAd> ads) {
            // An empty list, or a null first element, reports a load failure with an empty code
            // and returns before anything is stored.
            if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
                LogUtil.logDebug(HeadlineAdapter.TAG, LogFormatter.newBuilder("HeadlineMessageNative    Message load failed,data is null,id:")
                        .append(request.getId())
                        .toString());
                request.reportLoadFailed("", "Message load failed,data is null");
                return;
            }
            TTFeedAd ttFeedAd = ads.get(0);
            LogUtil.logDebug(HeadlineAdapter.TAG, LogFormatter.newBuilder("HeadlineMessageNative")
                    .append(request.getType())
                    .append(" data load success.")
                    .toString());
            // The entry is stored and the request notified before the image-mode check below, so
            // those two steps happen even for modes that later report failure.
            __engine.feedAds.put(request.getId(), ttFeedAd);
            request.notifyLoaded();
            final NativeAdData ad = new NativeAdData(AdManager3.getInstance().getApplication(), request);


            //设置广告数据
            ad.setData(ttFeedAd);


            //设置广告logo图片
            Bitmap logoBitmap = ttFeedAd.getAdLogo();
            // Falls back to the bundled drawable when the SDK gives no logo bitmap.
            if(logoBitmap == null){
                logoBitmap = BitmapFactory.decodeResource(AdManager3.getInstance().getApplication().getResources(), R.drawable.tt_new_logo);
            }
            ad.setLogoBitmap(logoBitmap);


            //设置广告标题
            ad.setTitle(ttFeedAd.getTitle());
            //设置广告内容
            ad.setDesc(ttFeedAd.getDescription());
            //设置广告按键文案信息
            ad.setButtonText(ttFeedAd.getButtonText());
            //设置广告ICON信息
            ad.setIconUrl(ttFeedAd.getIcon().getImageUrl());
            //设置广告图片信息
            ArrayList<String> imgs = new ArrayList<String>();
            // Null images are skipped, so imgs can be shorter than the SDK list, or empty.
            for (TTImage image : ttFeedAd.getImageList()) {
                if (image != null) {
                    imgs.add(image.getImageUrl());
                }
            }
            ad.addImages(imgs);
            //添加广告类型
            LogUtil.logDebug(HeadlineAdapter.TAG, LogFormatter.newBuilder("HeadlineMessageNative    ttFeedAd.getImageMode() = ")
                    .append(ttFeedAd.getImageMode())
                    .toString());

            // Maps the SDK image mode to the host's render type string. Modes 2, 3 and 16 give a
            // single image, 5 and 15 give video with the SDK view as the ad view, and 4 gives
            // group images. Any other mode reports a failure and returns before any listener is
            // attached.
            switch (ttFeedAd.getImageMode()) {
                case 2:
                case 16:
                case 3:
                    ad.setRenderType("SignleImg"); //单图模式
                    break;
                case 15:
                case 5:
                    ad.setRenderType("video"); //视频
                    final View videoView = ttFeedAd.getAdView(); //获取视频播放view

                    // Video events go to whatever media listener NativeAdData holds when each
                    // event arrives, so the host may set that listener after loading.
                    ttFeedAd.setVideoAdListener(new VideoPlayListener(ad));
                    LogUtil.logDebug("SHLogUtil", "videoView.getHeight() =" + videoView.getHeight());
                    ad.setAdView(videoView);
                    break;
                case 4:
                    ad.setRenderType("GroupImgs"); //多图模式
                    break;
                default:
                    request.reportLoadFailed("", "Unknown renderType");
                    return;
            }
            //点击下载类型的广告监听
            ttFeedAd.setDownloadListener(new AppDownloadListener(ad));


            //设置广告展示和点击监听
            ad.setRegisterViewListener(new NativeAdRegistrar(this, ttFeedAd));


            LogUtil.logDebug(HeadlineAdapter.TAG, request.getLogPrefix() + "Utils.get_app_type1() =" + AppUtils.getAppType());
            if (request.getLogPrefix().contains("")) {
                // Builds a wrapper layout whose media frame holds the ad's media view. Without
                // one, it uses an image view showing a randomly chosen image URL, or the icon URL
                // when there are no images.
                View shv = LayoutInflater.from(AdManager3.getInstance().getContext()).inflate(R.layout.tt_native_shark_view, null);
                FrameLayout mediaLayout = (FrameLayout) shv.findViewById(R.id.tt_media_layout);
                TextView mediaText = (TextView) shv.findViewById(R.id.tt_widget_tv);
                NetImageView mediaIv = (NetImageView) shv.findViewById(R.id.tt_widget_iv);
                View c = ad.getMediaView();
                if (c == null) {
                    String urlx_temp;
                    List<String> ims = ad.getImageList();
                    if (ims != null && !ims.isEmpty()) {
                        Random random = new Random();
                        // nextInt(size) gives an index from 0 to size-1. For example, three images
                        // give 0, 1 or 2.
                        int i = random.nextInt(ims.size());
                        LogUtil.logDebug(HeadlineAdapter.TAG, Base64Decoder.decodeString(new byte[]{}, 254) + ims.size() + Base64Decoder.decodeString(new byte[]{}, 55) + i);

                        urlx_temp = ims.get(i);
                    } else {
                        urlx_temp = ad.getIconUrl();
                    }
                    NetImageView iv = new NetImageView(SdkConfig2.getInstance().getApplication());
                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                    iv.setImageUrl(urlx_temp);
                    c = iv;
                }
                mediaLayout.addView(c);
                mediaIv.setImageType(0);
                // The caption text stays in the layout but becomes invisible when the named
                // request parameter contains the marker string.
                if (request.getParam(NativeStrings.decodeString(new byte[]{}, 133)).contains(NativeStrings.decodeString(new byte[]{}, 44))) {
                    mediaText.setVisibility(View.INVISIBLE);
                }

                // Replaces any ad view set earlier, including the video view, so the host receives
                // the wrapper layout.
                ad.setAdView(shv);
            }


            //广告关闭回调
            request.setNativeCloseListener(new NativeCloseListener(this, ttFeedAd));


            // The SDK's request_id is copied onto the request only when the media extras exist and
            // the value is non-empty.
            if (ttFeedAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ttFeedAd.getMediaExtraInfo().get("request_id"))) {
                request.putExtra("request_id", (String) ttFeedAd.getMediaExtraInfo().get("request_id"));
            }
            LogUtil.logDebugPlain(HeadlineAdapter.TAG, LogFormatter.newBuilder("HeadlineMsg bid ")
                    .append(ttFeedAd.getMediaExtraInfo() == null ? null : ttFeedAd.getMediaExtraInfo().get("price"))
                    .toString());
            // A bidding request needs an Integer price in the media extras. It reports that price
            // and defers onAdReady until BiddingCallback hears the outcome.
            if (request.isBidding()) {
                request.setBidListener(new BiddingCallback(this, ad));
                request.reportBidPrice((Integer) ttFeedAd.getMediaExtraInfo().get("price"));
            } else {
                request.onAdReady(ad);
            }
        }

        @Override
        public void onError(final int code, final String message) {

            //加载失败
            LogUtil.logDebugTagged(HeadlineAdapter.TAG, LogFormatter.newBuilder("HeadlineMessageNative")
                    .append(request.getType())
                    .append(" load failed.errorCode=")
                    .append(code)
                    .append(" errorMsg=")
                    .append(message)
                    .toString());
            // Passes the SDK error code as a string, together with its message.
            request.reportLoadFailed(String.valueOf(code), message);
        }

        //视频播放回调
        private class VideoPlayListener implements TTFeedAd.VideoAdListener {

            /**
             * The media listener is looked up on every event, so while none is set, events are
             * dropped.
             */
            private final NativeAdData ad;

            public VideoPlayListener(final NativeAdData ad) {
                this.ad = ad;
            }

            @Override
            public void onVideoLoad(final TTFeedAd ttFeedAd) {
                //视频加载完成回调
                if (ad.getMediaListener() != null) ad.getMediaListener().onVideoLoad();
            }

            @Override
            public void onVideoError(final int errorCode, final int extraCode) {
                //视频播放失败回调
                if (ad.getMediaListener() != null) ad.getMediaListener().onVideoError(errorCode, "extraCode:" + extraCode);
            }

            @Override
            public void onVideoAdStartPlay(final TTFeedAd ttFeedAd) {
                //视频开始播放回调
                if (ad.getMediaListener() != null) ad.getMediaListener().onVideoAdStartPlay();
            }

            @Override
            public void onVideoAdPaused(final TTFeedAd ttFeedAd) {
                //视频暂停回调
                if (ad.getMediaListener() != null) ad.getMediaListener().onVideoAdPaused();
            }

            @Override
            public void onVideoAdContinuePlay(final TTFeedAd ttFeedAd) {
                //视频恢复播放回调
                if (ad.getMediaListener() != null) ad.getMediaListener().onVideoAdContinuePlay();
            }

            /**
             * Position and duration are passed through unchanged.
             */
            @Override
            public void onProgressUpdate(final long current, final long duration) {
                //视频进度回调
                if (ad.getMediaListener() != null) ad.getMediaListener().onProgressUpdate(current, duration);
            }

            @Override
            public void onVideoAdComplete(final TTFeedAd ttFeedAd) {
                //视频播放结束回调
                if (ad.getMediaListener() != null) ad.getMediaListener().onVideoAdComplete();
            }
        }

        //点击下载类型的广告监听
        private class AppDownloadListener implements TTAppDownloadListener {

            private final NativeAdData ad;

            public AppDownloadListener(final NativeAdData ad) {
                this.ad = ad;
            }

            /**
             * Idle and paused states are not forwarded to the host.
             */
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(final long totalBytes, final long currBytes, final String fileName, final String appName) {
                //正在下载
                if (ad.getDownloadListener() != null && totalBytes != 0) {
                    ad.getDownloadListener().onDownloadProgress((int) (currBytes * 100 / totalBytes));
                }
            }

            @Override
            public void onDownloadPaused(final long totalBytes, final long currBytes, final String fileName, final String appName) {
                //下载停止
            }

            @Override
            public void onDownloadFailed(final long totalBytes, final long currBytes, final String fileName, final String appName) {
                //下载失败
                if (ad.getDownloadListener() != null) ad.getDownloadListener().onDownloadFailed(0, fileName + "" + appName);
            }

            @Override
            public void onInstalled(final String fileName, final String appName) {
                //下载并安装完成
                if (ad.getDownloadListener() != null) ad.getDownloadListener().onInstallSuccess();
            }

            @Override
            public void onDownloadFinished(final long totalBytes, final String fileName, final String appName) {
                //下载完成
                if (ad.getDownloadListener() != null) ad.getDownloadListener().onDownloadComplete();
            }
        }

        //广告展示和点击监听
        class NativeAdRegistrar implements NativeAd.RegisterViewListener {

            private final TTFeedAd ad;
            private final FeedLoadCallback callback;

            public NativeAdRegistrar(final FeedLoadCallback callback, final TTFeedAd ad) {
                this.callback = callback;
                this.ad = ad;
            }

            @Override
            public void registerAd(final ViewBinder binder, final List<View> creativeView, final FrameLayout.LayoutParams layoutParams) {
                final View rootView = binder.getRootView();
                // For a bidding request whose ad is still in feedAds, a win is reported to the SDK
                // when views are registered, using the stored price passed through
                // RandomUtil.randomScaleDown.
                if (this.callback.request.isBidding() && this.callback.__engine.feedAds.get(this.callback.request.getId()) != null) {
                    this.callback.__engine.feedAds.get(this.callback.request.getId()).win((double) RandomUtil.randomScaleDown((Integer) this.callback.__engine.feedAds.get(this.callback.request.getId()).getMediaExtraInfo().get("price")));
                }
                // The same view list is passed as both clickable and creative views, so clicks on
                // any of them reach NativeInteractionListener.
                ad.registerViewForInteraction((ViewGroup) rootView, creativeView, creativeView, new NativeInteractionListener(this));
            }

            //广告展示、点击回调
            private class NativeInteractionListener implements TTNativeAd.AdInteractionListener {

                private final NativeAdRegistrar registrar;

                public NativeInteractionListener(final NativeAdRegistrar registrar) {
                    this.registrar = registrar;
                }

                @Override
                public void onAdClicked(final View view, final TTNativeAd ttNativeAd) {
                    //广告点击
                    LogUtil.logDebug(HeadlineAdapter.TAG, LogFormatter.newBuilder("HeadlineMessageNative")
                            .append(registrar.callback.request.getPositionId())
                            .append(" clicked")
                            .toString());
                    // Ordinary clicks and creative clicks notify the request in the same way.
                    this.registrar.callback.request.notifyClicked();
                }

                @Override
                public void onAdCreativeClick(final View view, final TTNativeAd ttNativeAd) {
                    //广告创意点击
                    LogUtil.logDebug(HeadlineAdapter.TAG, LogFormatter.newBuilder("HeadlineMessageNative")
                            .append(registrar.callback.request.getPositionId())
                            .append(" clicked")
                            .toString());
                    this.registrar.callback.request.notifyClicked();
                }

                @Override
                public void onAdShow(final TTNativeAd ttNativeAd) {
                    //广告展示
                    LogUtil.logDebug(HeadlineAdapter.TAG, LogFormatter.newBuilder("HeadlineMessageNative")
                            .append(registrar.callback.request.getPositionId())
                            .append("")
                            .toString());
                    // onAdShown fires only when the request has a type and its position id
                    // contains msg in any letter case. notifyShown fires on every show.
                    if (this.registrar.callback.request.getType() != null && this.registrar.callback.request.getPositionId().toLowerCase().contains("msg")) {
                        this.registrar.callback.request.onAdShown();
                    }
                    this.registrar.callback.request.notifyShown();
                }
            }
        }

        class BiddingCallback implements AdRequest.AdRequestListener {

            private final FeedLoadCallback callback;
            private final NativeAdData ad;

            public BiddingCallback(final FeedLoadCallback callback, final NativeAdData ad) {
                this.callback = callback;
                this.ad = ad;
            }

            @Override
            public void onWin() {
                LogUtil.logDebugPlain(HeadlineAdapter.TAG, "Headlinemsg bid onWin");
                // A winning bid is the point where the ad held since onFeedAdLoad is handed to the
                // request as ready.
                this.callback.request.onAdReady(this.ad);
            }

            @Override
            public void onFail() {
                LogUtil.logDebugPlain(HeadlineAdapter.TAG, "Headlinemsg bid onFail");
                // A lost bid reports a loss to the SDK with reason code 102 and the stored price
                // passed through RandomUtil.randomScaleUp. The entry is then removed, even if it
                // was already gone.
                if (this.callback.__engine.feedAds.get(this.callback.request.getId()) != null) {
                    this.callback.__engine.feedAds.get(this.callback.request.getId()).loss((double) RandomUtil.randomScaleUp((Integer) this.callback.__engine.feedAds.get(this.callback.request.getId()).getMediaExtraInfo().get("price")), "102", null);
                }
                this.callback.__engine.feedAds.remove(this.callback.request.getId());
            }
        }

        class NativeCloseListener implements AdRequest.NativeCloseListener {

            private final FeedLoadCallback callback;
            private final TTFeedAd ad;

            public NativeCloseListener(final FeedLoadCallback callback, final TTFeedAd ad) {
                this.callback = callback;
                this.ad = ad;
            }

            @Override
            public void nativeClose() {
                // A null ad does nothing. Otherwise the entry is removed from feedAds before the
                // SDK ad is destroyed, so later lookups by this request id find nothing.
                if (this.ad != null) {
                    this.callback.__engine.feedAds.remove(this.callback.request.getId());
                    ad.destroy();
                }
            }
        }
    }
}
