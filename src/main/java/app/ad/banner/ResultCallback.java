/*
 * Shows a full-screen splash advertisement from the native ad SDK over the current activity and
 * reports how it ends. loadSplashAd lays the splash view over the activity, starts a countdown and
 * requests one native ad. The first returned ad's image is downloaded and passed to showAd, which
 * fills the portrait or landscape image view and binds the ad for exposure and click tracking.
 * Each end path goes through setAdFinished and notifyResult, which inform the listener and remove
 * the overlay: no ad, a missing or failed image, the countdown completing, or a tap on the
 * countdown view. The static helpers let the anonymous SDK callbacks reach the instance's fields.
 */
package app.ad.banner;

import ad.banner.SdkInitializer;
import app.asset.crypto.LogUtil;
import app.core.ad.api.AdRequest;
import app.core.ad.api.AdRootLocator;
import app.bitmap.cache.ImageLoader;
import app.base.util.text.codec.FlagDecoder;
import app.ui.notify.util.toast.AdUtils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.ui3.CircleProgressView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import static com.x.t.NativeStrings.decodeString;

import java.util.ArrayList;
import java.util.List;

public class ResultCallback {

    /**
     * Assigned by every constructor call, so getInstance returns the most recently constructed
     * object.
     */
    private static ResultCallback instance;
    /**
     * When this is null, exposure, click, image-loaded and no-ad events go to
     * AdRequest.reportEvent instead, and notifyResult sends no callbacks.
     */
    private AdRequest listener = null;
    /**
     * Set true by loadSplashAd and cleared only by closeSplash.
     */
    public boolean loading = false;

    private LinearLayout splashView;
    private CircleProgressView countDownView;
    private RelativeLayout backgroundLayout;
    private ImageView portraitImage;
    private ImageView landscapeImage;
    private boolean isLandscape;

    /**
     * Used as the success flag when the countdown ends or the countdown view is tapped; reset
     * after a successful finish so the next ad starts unexposed.
     */
    private boolean exposed = false;
    private String adPosId;

    public ResultCallback() {
        instance = this;
    }

    /**
     * Tapping the countdown view ends the splash early; it counts as success only if the ad was
     * already exposed, so a skip before exposure reports an error.
     */
    private void bindClickListener() {
        countDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdFinished(ResultCallback.this, isExposed(ResultCallback.this));
            }
        });
    }

    /**
     * If the splash was already closed, for example because the countdown completed before the
     * image arrived, splashView is null and the late image is dropped.
     */
    private void showAd(final NativeUnifiedADData ad, Bitmap imageBitmap) {
        if (splashView == null) {
            return;
        }
        // Starts the countdown again now that the image is shown, and bringToFront keeps it above
        // the image views.
        countDownView.startCountDown();
        countDownView.bringToFront();
        LogUtil.logDebug(FlagDecoder.decodeString(new byte[]{}, 101), FlagDecoder.decodeString(new byte[]{}, 242) + isLandscape);
        // Only the image view matching the orientation read in showSplash is filled; the other
        // stays empty.
        if (isLandscape) {//横屏
            landscapeImage.setImageBitmap(imageBitmap);
        } else {
            portraitImage.setImageBitmap(imageBitmap);
        }
        backgroundLayout.setVisibility(View.INVISIBLE);
        // Registering these views as clickable means a tap on the container, either image or the
        // R.id.gmo view triggers the SDK's click handling.
        List<View> clickList = new ArrayList<>();
        NativeAdContainer container = splashView.findViewById(R.id.xll);
        clickList.add(container);
        clickList.add(landscapeImage);
        clickList.add(portraitImage);
        clickList.add((RelativeLayout) splashView.findViewById(R.id.gmo));
        // The listener is told before the ad is bound to the views.
        if (listener != null) {
            listener.prepareView();
        }
        ad.bindAdToView(AdRootLocator.getInstance().getActivity(), container,
                null, clickList);
        // Exposure and click events go to the listener when one is present, otherwise they are
        // reported as statistics with the stored position id; errors reach only the listener and
        // are dropped without one.
        ad.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                // Recording exposure first makes a later countdown end or skip count as success.
                setExposed(ResultCallback.this, true);
                if (getListener(ResultCallback.this) != null) {
                    getListener(ResultCallback.this).onExposed();
                } else {//报告统计事件
                    AdRequest.reportEvent(FlagDecoder.decodeString(new byte[]{}, 19), AdRequest.EventType.EXPOSED, getPosId(ResultCallback.this));
                }
            }

            @Override
            public void onADClicked() {
                if (getListener(ResultCallback.this) != null) {
                    getListener(ResultCallback.this).onClick();
                } else {//报告统计事件
                    AdRequest.reportEvent(FlagDecoder.decodeString(new byte[]{}, 3), AdRequest.EventType.CLICKED, getPosId(ResultCallback.this));
                }
            }

            @Override
            public void onADError(AdError adError) {
                if (getListener(ResultCallback.this) != null) {
                    getListener(ResultCallback.this).onError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                }
            }

            @Override
            public void onADStatusChanged() {

            }
        });
    }

    /**
     * Because the constructor assigns instance itself, the new object is returned without an
     * assignment here.
     */
    public static ResultCallback getInstance() {
        if (instance == null) {
            new ResultCallback();
        }
        return instance;
    }

    /**
     * The layout is added full-screen on top of the activity's existing content. Orientation is
     * read once here, so a rotation after this point is not reflected in which image view showAd
     * fills.
     */
    private void showSplash(Activity activity) {
        //判断横竖屏
        isLandscape = AdUtils.checkLandscape(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        splashView = (LinearLayout) inflater.inflate(R.layout.gdt_native_rendere_splash_vertical, null);
        activity.addContentView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        backgroundLayout = splashView.findViewById(R.id.tt_native_splash_bg);
        countDownView = splashView.findViewById(R.id.cms);
        portraitImage = splashView.findViewById(R.id.w7j);
        landscapeImage = splashView.findViewById(R.id.v1d);
        // When the countdown completes, the splash finishes with success equal to whether an
        // exposure happened.
        countDownView.setCountDownTimerListener(new CircleProgressView.CountDownListener() {
            @Override
            public void onStart() {
                LogUtil.logDebugPlain(decodeString(new byte[]{}, 0), decodeString(new byte[]{}, 151));
            }

            @Override
            public void onComplete() {
                LogUtil.logDebugPlain(decodeString(new byte[]{}, 48), decodeString(new byte[]{}, 133));
                setAdFinished(ResultCallback.this, isExposed(ResultCallback.this));
            }
        });
        bindClickListener();
    }

    /**
     * Order matters: the SDK is initialised with appId and the overlay built before the ad
     * request, and adPosId is stored so that exposure and click reports carry it.
     */
    public void loadSplashAd(final String posId, String appId, String ext) {
        loading = true;
        LogUtil.logDebug(decodeString(new byte[]{}, 67), FlagDecoder.decodeString(new byte[]{}, 147));
        SdkInitializer.init(appId);
        // The overlay needs the current activity from AdRootLocator, while the ad itself is
        // created with the application context.
        showSplash(AdRootLocator.getInstance().getActivity());
        adPosId = posId;
        NativeUnifiedAD nad = new NativeUnifiedAD(AdRootLocator.getInstance().getApplication(), posId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                LogUtil.logDebugPlain(FlagDecoder.decodeString(new byte[]{}, 88), decodeString(new byte[]{}, 166));
                // Only the first ad is used; a null or empty list, or a null first element, ends
                // the splash with failure.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    AdRequest.reportEvent(decodeString(new byte[]{}, 80), AdRequest.EventType.LOADED, posId);
                    final NativeUnifiedADData data = list.get(0);
                    String imageUrl;
                    // The main image URL is used if non-null, otherwise the first entry of the
                    // image list; with neither, the splash ends with failure before any download.
                    if (data.getImgUrl() != null) {
                        imageUrl = data.getImgUrl();
                    } else if (data.getImgList().size() > 0 && data.getImgList().get(0) != null) {
                        imageUrl = data.getImgList().get(0);
                    } else {
                        LogUtil.logDebug(FlagDecoder.decodeString(new byte[]{}, 149), decodeString(new byte[]{}, 3));
                        setAdFinished(ResultCallback.this, false);
                        return;
                    }
                    // The download is asynchronous: on success the image-loaded event is signalled
                    // and the ad is displayed through onImageReady, and on failure the splash ends
                    // with failure.
                    ImageLoader imageLoader = new ImageLoader();
                    imageLoader.load(AdRootLocator.getInstance().getApplication(), imageUrl, new ImageLoader.LoadListener() {
                        @Override
                        public void onLoadSuccess(String imageUrl, Bitmap imageBitmap) {
                            LogUtil.logDebug(FlagDecoder.decodeString(new byte[]{}, 204), FlagDecoder.decodeString(new byte[]{}, 144));
                            if (getListener(ResultCallback.this) != null) {
                                getListener(ResultCallback.this).onImageLoaded();
                            } else {//报告统计事件
                                AdRequest.reportEvent(decodeString(new byte[]{}, 181), AdRequest.EventType.IMAGE_LOADED, posId);
                            }
                            onImageReady(ResultCallback.this, data, imageBitmap);
                        }

                        @Override
                        public void onLoadFail(String imageUrl, String message) {
                            LogUtil.logDebugTagged(FlagDecoder.decodeString(new byte[]{}, 228), FlagDecoder.decodeString(new byte[]{}, 174));
                            setAdFinished(ResultCallback.this, false);
                        }
                    });
                } else {
                    setAdFinished(ResultCallback.this, false);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // The log text combines the SDK error code and message; after the listener or
                // statistics report the splash ends with failure.
                String error = FlagDecoder.decodeString(new byte[]{}, 231) + adError.getErrorCode() + decodeString(new byte[]{}, 12) + adError.getErrorMsg();
                LogUtil.logDebugTagged(decodeString(new byte[]{}, 165), error);
                if (getListener(ResultCallback.this) != null) {
                    getListener(ResultCallback.this).onAdFailed(adError.getErrorCode() + "", adError.getErrorMsg());
                } else {//报告统计事件
                    AdRequest.reportEvent(FlagDecoder.decodeString(new byte[]{}, 204), AdRequest.EventType.NO_AD, posId);
                }
                setAdFinished(ResultCallback.this, false);
            }
        });
        // Requests a single ad, and the countdown starts at once, so the overlay closes through
        // onComplete even if no ad or image ever arrives.
        nad.loadData(1);
        countDownView.startCountDown();
        countDownView.bringToFront();
    }

    /**
     * Listener order is onSuccess or onError, then onFinish; closeSplash runs whether or not a
     * listener exists.
     */
    private void notifyResult(boolean isSuccess) {
        if (listener != null) {
            if (isSuccess) {
                listener.onSuccess();
                // exposed is reset only on success; after a failure it keeps its value.
                exposed = false;
            } else {
                // Failures carry an empty code and message whatever the cause.
                listener.onError("", "");
            }
            listener.onFinish();
        }
        closeSplash();
    }

    /**
     * Cancels the countdown timer when one exists, detaches the overlay and clears splashView,
     * which turns a later showAd into a no-op; countDownView itself is kept.
     */
    public void closeSplash() {
        loading = false;
        if (countDownView != null && countDownView.timer != null) {
            countDownView.timer.cancel();
        }
        AdUtils.removeFromParent(splashView);
        splashView = null;
    }

    /**
     * Static forwarders used by the anonymous callbacks; each acts on the instance it is given.
     */
    public static void setAdFinished(ResultCallback obj, boolean isSuccess) {
        obj.notifyResult(isSuccess);
    }

    public static void onImageReady(ResultCallback obj, NativeUnifiedADData ad, Bitmap bitmap) {
        obj.showAd(ad, bitmap);
    }

    public static AdRequest getListener(ResultCallback obj) {
        return obj.listener;
    }

    public static String getPosId(ResultCallback obj) {
        return obj.adPosId;
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setExposed(ResultCallback obj, boolean exposed) {
        return obj.exposed = exposed;
    }

    public static boolean isExposed(ResultCallback obj) {
        return obj.exposed;
    }

}
