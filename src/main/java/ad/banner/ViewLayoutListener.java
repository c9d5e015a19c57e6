/*
 * Measures the container the ad was registered into on its first global layout and keeps that
 * width for later loads. The width is converted from px to dp, stored in the loader and written to
 * preferences, where NativeAdLoader.loadAd reads it back as its fallback. The remaining steps log
 * the ad view's height and the container's size in px and in dp.
 */
package ad.banner;

import ad.api.AdManager3;
import app.asset.crypto.LogUtil;
import app.asset.crypto.PrefsHelper;
import app.ui.notify.util.toast.DensityUtil;
import app.codec.Base64Decoder;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.x.t.NativeStrings;

public class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewGroup group;

    public final RegisterCallback registerCallback;

    public ViewLayoutListener(RegisterCallback registerCallback, ViewGroup group) {
        this.registerCallback = registerCallback;
        this.group = group;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so each registration is measured once and later
        // layout passes leave the stored width alone.
        group.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        registerCallback.adListener.loader.setAdWidth(DensityUtil.px2dp(AdManager3.getInstance().getContext(), group.getWidth()));

        int adWidth = registerCallback.adListener.loader.getAdWidth();

        // This stored dp value is what loadAd later reduces by 30 when the request carries no
        // width of its own.
        PrefsHelper.putInt4(NativeStrings.decodeString(new byte[]{}, 188), NativeStrings.decodeString(new byte[]{}, 198), adWidth);

        StringBuilder outMsg = new StringBuilder().append(registerCallback.nativeView.getHeight()).append(Base64Decoder.decodeString(new byte[]{}, 245))
                .append(group.getWidth()).append(NativeStrings.decodeString(new byte[]{}, 233)).append(group.getHeight());

        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 110), outMsg.toString());
        outMsg = new StringBuilder().append(NativeStrings.decodeString(new byte[]{}, 171))
                .append(DensityUtil.px2dp(AdManager3.getInstance().getContext(), group.getWidth())).append(NativeStrings.decodeString(new byte[]{}, 14))
                .append(DensityUtil.px2dp(AdManager3.getInstance().getContext(), group.getHeight()));

        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 171), outMsg.toString());
    }
}
