/*
 * Abstract FrameLayout base for a native ad view whose details subclasses fill in. Construction
 * keeps the ad data and, only when that data carries an AdParam, copies the param and calls
 * initView. showAd needs an AdParam and no parent view, then lets canShowAd decide whether
 * setAdResources runs. closeAd tears the view down and settles the AdParam, after which adParam is
 * null and showAd returns early.
 */
package ads.nativead.view.listener;

import ad.api.AdParam;
import ad.api.TrackingHost;
import ads.nativead.view.NativeAdData;
import ads.nativead.view.ViewBinder;
import app.asset.crypto.LogUtil;
import app.codec.Base64Decoder;
import app.ui.notify.util.toast.AdUtils;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.t.NativeStrings;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdContainer2 extends FrameLayout implements AdContainer {

    public AdParam adParam;
    public NativeAdData adData;
    public Bitmap bitmap;
    public List<View> childViews = new ArrayList<>();
    public ViewBinder.Builder registerViewListener;
    public CloseListener closeListener;
    public boolean contentReady;
    public boolean canShow;
    public Animator animator;

    public NativeAdContainer2(@NonNull Context context, NativeAdData adData) {
        this(context, (AttributeSet) null, adData);
    }

    public NativeAdContainer2(@NonNull Context context, @Nullable AttributeSet attrs, NativeAdData adData) {
        this(context, attrs, 0, adData);
    }

    public NativeAdContainer2(@NonNull Context context,@Nullable AttributeSet attrs, int defStyleAttr,NativeAdData adData) {
        super(context, attrs, defStyleAttr);
        // Stored even when it lacks an AdParam; in that case adParam stays null, initView is
        // skipped and showAd later returns at once.
        this.adData =adData;
        if (adData != null && adData.getAdParam()!= null) {
            this.adData = adData;
            this.adParam = adData.getAdParam();
            // Called while the subclass is still being constructed, so the subclass's own field
            // initializers have not run yet when initView executes.
            initView();
        }

    }
    /**
     * 根据bitmap设置图片的宽高
     */
    public abstract void setImageViewParams(Bitmap bitmap);

    public abstract void setMediaViewParams(View adView);

    public abstract void attachView(ViewBinder viewBinder);

    public abstract String getAdType();

    public abstract void handleAdClick(TrackingHost showCallback, String openType);


    public abstract boolean canShowAd();

    public abstract void setAdResources(TrackingHost showCallback);

    public abstract void initView();

    @Override
    public void onClick() {
    }

    @Override
    public void closeAd() {
        if (adParam != null) {
            LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 242),
                    Base64Decoder.decodeString(new byte[]{}, 211) + adParam.getTypeId() + Base64Decoder.decodeString(new byte[]{}, 217) + adParam.getAdId());
        }
        // Each stage sits in its own try block, so an exception in one is logged and the later
        // releases still run, in the order animator, views, listener and AdParam, then references.
        try {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }

        } catch (Exception e) {
            LogUtil.logDebugError(NativeStrings.decodeString(new byte[]{}, 69), Base64Decoder.decodeString(new byte[]{}, 11), e);
        }
        try {
            // Child views are removed first, then this container is passed to AdUtils, then the
            // tracked child list is emptied.
            removeAllViews();
            AdUtils.removeFromParent(this);
            childViews.clear();
        } catch (Exception e) {
            LogUtil.logDebugError(NativeStrings.decodeString(new byte[]{}, 243), NativeStrings.decodeString(new byte[]{}, 162), e);
        }
        //关闭广告后导致的一些列释放处理
        try {
            if (closeListener != null) {
                // Runs while adParam and adData are still set, before both are released and nulled
                // below.
                closeListener.onClose();
            }
            if (adParam != null) {
                int type = adParam.getTypeId();
                // A type id of -1 sets three request flags, one each for sources FIRST, SECOND and
                // THIRD, each keyed from adParam and tied to its request id. Any other type calls
                // handleClose instead, and release runs in both cases.
                if (type == -1) {
                    //广告请求标记
                    AdParam.setRequestFlag(adParam.getKey(Base64Decoder.decodeString(new byte[]{}, 219)), AdParam.AdRequestSource.FIRST, adParam.getRequestId());
                    AdParam.setRequestFlag(adParam.getKey(Base64Decoder.decodeString(new byte[]{}, 244)), AdParam.AdRequestSource.SECOND, adParam.getRequestId());
                    AdParam.setRequestFlag(adParam.getKey(NativeStrings.decodeString(new byte[]{}, 112)), AdParam.AdRequestSource.THIRD, adParam.getRequestId());
                } else {
                    adParam.handleClose();
                }
                adParam.release();
            }
        } catch (Exception e) {
            LogUtil.logDebugError(NativeStrings.decodeString(new byte[]{}, 230), NativeStrings.decodeString(new byte[]{}, 169), e);
        }
        try {
            if (bitmap != null) {
                // The reference is dropped only when the bitmap is not yet recycled, and the
                // bitmap itself is not recycled here.
                if (!bitmap.isRecycled()) {
                    bitmap = null;
                }
            }
            if (adData != null) {
                adData.destroy();
                adData = null;
            }
            // With these nulled, a repeated closeAd skips the AdParam and adData work, and showAd
            // returns early.
            closeListener = null;
            registerViewListener = null;
            adParam = null;
        } catch (Exception e) {
            LogUtil.logDebugError(NativeStrings.decodeString(new byte[]{}, 221), NativeStrings.decodeString(new byte[]{}, 20), e);
        }
    }



    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void setOnCloseListener(CloseListener listener) {
        this.closeListener = listener;
    }

    @Override
    public void showAd(TrackingHost showCallback) {
        if (adParam == null) {
            LogUtil.logDebugTagged(Base64Decoder.decodeString(new byte[]{}, 76), Base64Decoder.decodeString(new byte[]{}, 206));
            return;
        }
        //已经被添加过,不允许调用了
        if (getParent() != null) {
            LogUtil.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 118), NativeStrings.decodeString(new byte[]{}, 235) + this);
            adParam.reportShowFailed(NativeStrings.decodeString(new byte[]{}, 71), Base64Decoder.decodeString(new byte[]{}, 254), "", "");
            return;
        }
        // When the subclass refuses, nothing is reported and showCallback goes unused.
        if (canShowAd()) {
            setAdResources(showCallback);
        }
    }

}
