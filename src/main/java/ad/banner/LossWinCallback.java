/*
 * Settles the bidding outcome for one rendered video ad. A win shows the ad through the
 * AdListener's request and NativeAdData. A fail sends the SDK a loss notice priced at the view's
 * eCPM passed through RandomUtil.randomScaleUp, with reason code 1.
 */
package ad.banner;

import app.util2.RandomUtil;
import ad.api.AdRequest;
import app.asset.crypto.LogUtil;
import app.codec.Base64Decoder;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.x.t.NativeStrings;

public class LossWinCallback implements AdRequest.AdRequestListener {
    public final AdListener adListener;

    public final NativeExpressADView nativeView;

    public LossWinCallback(AdListener adListener, NativeExpressADView nativeView) {
        this.adListener = adListener;
        this.nativeView = nativeView;
    }

    @Override
    public void onWin() {
        LogUtil.logDebugPlain(NativeStrings.decodeString(new byte[]{}, 33), Base64Decoder.decodeString(new byte[]{}, 190));
        adListener.request.showAd(adListener.nativeAdData);
    }

    @Override
    public void onFail() {
        LogUtil.logDebugPlain(Base64Decoder.decodeString(new byte[]{}, 214), Base64Decoder.decodeString(new byte[]{}, 110));
        nativeView.sendLossNotification(RandomUtil.randomScaleUp(nativeView.getECPM()), 1, NativeStrings.decodeString(new byte[]{}, 186));
    }
}
