/*
 * Logs each video event of a pattern-type-2 ad together with the request's ad info from
 * LogFormatter, using the AdListener only to reach its request. onVideoError is the one method
 * that acts: it reports the SDK error code and message to the request before logging them.
 */
package ad.banner;

import app.asset.crypto.LogUtil;
import app.codec.Base64Decoder;
import app.lib.text.format.LogFormatter;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.x.t.NativeStrings;

/**
 * AdListener.onADLoaded creates this listener and sets it on the view before render(). It keeps no
 * state besides that AdListener.
 */
public class VideoListener implements NativeExpressMediaListener {
    public final AdListener adListener;

    public VideoListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onVideoInit(NativeExpressADView view) {
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 75),
                LogFormatter.buildAdInfo(adListener.request, new StringBuilder().append(Base64Decoder.decodeString(new byte[]{}, 213))));
    }

    @Override
    public void onVideoLoading(NativeExpressADView view) {
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 61),
                LogFormatter.buildAdInfo(adListener.request, new StringBuilder().append(Base64Decoder.decodeString(new byte[]{}, 39))));
    }

    @Override
    public void onVideoCached(NativeExpressADView view) {
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 41),
                LogFormatter.buildAdInfo(adListener.request, new StringBuilder().append(NativeStrings.decodeString(new byte[]{}, 236))));
    }

    @Override
    public void onVideoReady(NativeExpressADView view, long l) {
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 102),
                LogFormatter.buildAdInfo(adListener.request, new StringBuilder().append(Base64Decoder.decodeString(new byte[]{}, 82))));
    }

    @Override
    public void onVideoStart(NativeExpressADView view) {
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 141),
                LogFormatter.buildAdInfo(adListener.request, new StringBuilder().append(Base64Decoder.decodeString(new byte[]{}, 190))));
    }

    @Override
    public void onVideoPause(NativeExpressADView view) {
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 129),
                LogFormatter.buildAdInfo(adListener.request, new StringBuilder().append(Base64Decoder.decodeString(new byte[]{}, 197))));
    }

    @Override
    public void onVideoComplete(NativeExpressADView view) {
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 157),
                LogFormatter.buildAdInfo(adListener.request, new StringBuilder().append(NativeStrings.decodeString(new byte[]{}, 239))));
    }

    @Override
    public void onVideoError(NativeExpressADView view, AdError error) {
        // As in onNoAD, the integer error code is passed to the request as text, but here through
        // onVideoFail rather than a load failure.
        adListener.request.onVideoFail(LogFormatter.createBuilder("").append(error.getErrorCode()).toString(), error.getErrorMsg());
        // Unlike the other events, this log line is built by hand from the request key, the error
        // message and the code, not through LogFormatter.buildAdInfo.
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 13),
                new StringBuilder().append(Base64Decoder.decodeString(new byte[]{}, 14)).append(adListener.request.getKey()).append(NativeStrings.decodeString(new byte[]{}, 120))
                        .append(error.getErrorMsg()).append(NativeStrings.decodeString(new byte[]{}, 160)).append(error.getErrorCode()).toString());
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView view) {
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 55),
                LogFormatter.buildAdInfo(adListener.request, new StringBuilder().append(Base64Decoder.decodeString(new byte[]{}, 173))));
    }

    @Override
    public void onVideoPageClose(NativeExpressADView view) {
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 12),
                LogFormatter.buildAdInfo(adListener.request, new StringBuilder().append(NativeStrings.decodeString(new byte[]{}, 242))));
    }
}
