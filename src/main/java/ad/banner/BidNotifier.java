/*
 * Sends bidding results back to the ad SDK objects kept in a SparseArray cache, keyed by each
 * BidInfo's cache key. reportLoss and reportWin both look up the cached ad and log its id and
 * class names. Only when the bid is a bidding one do they pick the SDK type by comparing the
 * object's simple class name with decoded names, then cast the object and call that type's loss or
 * win notification. Loss reporting then drops the cache entry, while win reporting leaves it in
 * place, so the caller owns the cache shared by both calls.
 */
package ad.banner;

import app.codec.Base64Decoder;
import app.util2.RandomUtil;
import ad.core.base.api.BidInfo;
import app.asset.crypto.LogUtil;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.x.t.NativeStrings;

public class BidNotifier{

    /** 被其他广告主击败
     * @param loserBid   sdk失败的bid */
    public void reportLoss(final SparseArray adCache, final BidInfo loserBid) {
        // A null bid is ignored and the cache is not touched. Otherwise the entry is removed at
        // the end whenever an ad was found, even if the bid is not a bidding one.
        if (loserBid != null) {
            // 获取缓存的对象
            final Object ad = adCache.get(loserBid.getCacheKey());
            // With no cached ad there is nothing to notify, and returning here also skips the
            // removal, so the cache stays unchanged.
            if (ad == null) {
                return;
            }
            LogUtil.logDebug(Base64Decoder.decode(new byte[]{}, 229), loserBid.getId() + Base64Decoder.decode(new byte[]{}, 23) + ad.getClass().getSimpleName());
            LogUtil.logDebug(Base64Decoder.decode(new byte[]{}, 239), loserBid.getId() + Base64Decoder.decode(new byte[]{}, 93) + ad.getClass().getName());
            // Non-bidding bids skip every SDK notification but still reach the removal below.
            if (loserBid.isBidding()) { // 基于Bidding
                final String simpleName = ad.getClass().getSimpleName();
                // Dispatch goes by simple class name rather than instanceof, so a subclass with a
                // different simple name lands in the final branch, which only logs it.
                if (simpleName.equals(NativeStrings.decode(new byte[]{}, 238))) {
                    // Each loss call passes RandomUtil.randomScaleDown applied to the ad's own
                    // eCPM, the constant 1 and a decoded string, and the same shape repeats for
                    // every type below.
                    LogUtil.logDebugTagged(NativeStrings.decode(new byte[]{}, 35), NativeStrings.decode(new byte[]{}, 148));
                    ((SplashAD) ad).sendLossNotification(RandomUtil.randomScaleDown(((SplashAD) ad).getECPM()), 1, NativeStrings.decode(new byte[]{}, 197));
                } else if (simpleName.equals(NativeStrings.decode(new byte[]{}, 171))) {
                    LogUtil.logDebugTagged(Base64Decoder.decode(new byte[]{}, 53), NativeStrings.decode(new byte[]{}, 201));
                    ((UnifiedInterstitialAD) ad).sendLossNotification(RandomUtil.randomScaleDown(((UnifiedInterstitialAD) ad).getECPM()), 1, Base64Decoder.decode(new byte[]{}, 41));
                } else if (simpleName.equals(NativeStrings.decode(new byte[]{}, 5))) {
                    ((UnifiedBannerView) ad).sendLossNotification(RandomUtil.randomScaleDown(((UnifiedBannerView) ad).getECPM()), 1, Base64Decoder.decode(new byte[]{}, 60));
                    LogUtil.logDebugTagged(NativeStrings.decode(new byte[]{}, 172), NativeStrings.decode(new byte[]{}, 140));
                } else if (simpleName.equals(Base64Decoder.decode(new byte[]{}, 57))) {
                    // 通知 SDK
                    ((NativeExpressADView) ad).sendLossNotification(RandomUtil.randomScaleDown(((NativeExpressADView) ad).getECPM()), 1, NativeStrings.decode(new byte[]{}, 240));
                    LogUtil.logDebugTagged(Base64Decoder.decode(new byte[]{}, 85), Base64Decoder.decode(new byte[]{}, 246));
                } else if (simpleName.equals(NativeStrings.decode(new byte[]{}, 228))) {
                    LogUtil.logDebugTagged(Base64Decoder.decode(new byte[]{}, 184), Base64Decoder.decode(new byte[]{}, 116));
                    ((RewardVideoAD) ad).sendLossNotification(RandomUtil.randomScaleDown(((RewardVideoAD) ad).getECPM()), 1, Base64Decoder.decode(new byte[]{}, 124));
                } else {
                    // Unrecognised ad types are only logged and nothing is sent to the SDK, yet
                    // the entry is still removed afterwards.
                    LogUtil.logDebugTagged(Base64Decoder.decode(new byte[]{}, 167), NativeStrings.decode(new byte[]{}, 45) + ad.getClass().getSimpleName());
                }
            }
            // Removal comes after the notification so that the branches above can still cast and
            // use the cached object. Later lookups with this key find no entry.
            adCache.remove(loserBid.getCacheKey());
        }
    }

    /**
     * 通知SDK竞价获胜
     */
    public void reportWin(final SparseArray adCache, final BidInfo winnerBid) {
        // A null bid does nothing.
        if (winnerBid != null) {
            // The entry stays in the cache after the win is handled.
            final Object ad = adCache.get(winnerBid.getCacheKey());
            LogUtil.logDebug(NativeStrings.decode(new byte[]{}, 41), winnerBid.getId() + Base64Decoder.decode(new byte[]{}, 98) + ad.getClass().getSimpleName());
            LogUtil.logDebug(Base64Decoder.decode(new byte[]{}, 170), winnerBid.getId() + NativeStrings.decode(new byte[]{}, 114) + ad.getClass().getName());
            // Only bidding wins are reported, and each SDK object receives its own getECPM value
            // unchanged, unlike the scaled value sent on loss.
            if (winnerBid.isBidding()) { // 基于Bidding
                final String simpleName = ad.getClass().getSimpleName();
                if (simpleName.equals(Base64Decoder.decode(new byte[]{}, 29))) {
                    ((SplashAD) ad).sendWinNotification(((SplashAD) ad).getECPM());
                } else if (simpleName.equals(NativeStrings.decode(new byte[]{}, 151))) {
                    ((UnifiedInterstitialAD) ad).sendWinNotification(((UnifiedInterstitialAD) ad).getECPM());
                } else if (simpleName.equals(NativeStrings.decode(new byte[]{}, 74))) {
                    ((UnifiedBannerView) ad).sendWinNotification(((UnifiedBannerView) ad).getECPM());
                } else if (simpleName.equals(Base64Decoder.decode(new byte[]{}, 147))) {
                    ((NativeExpressADView) ad).sendWinNotification(((NativeExpressADView) ad).getECPM());
                } else if (simpleName.equals(NativeStrings.decode(new byte[]{}, 45))) {
                    ((RewardVideoAD) ad).sendWinNotification(((RewardVideoAD) ad).getECPM());
                } else {
                    // Unmatched types are only logged and no win notification is sent.
                    LogUtil.logDebugTagged(Base64Decoder.decode(new byte[]{}, 238), NativeStrings.decode(new byte[]{}, 10) + ad.getClass().getSimpleName());
                }
            }
        }
    }
}
