/*
 * Wraps the interstitial ad SDK so that each AdRequest gets its own UnifiedInterstitialAD, held in
 * a map keyed by the request's ad id. loadAd builds the ad against the current root activity,
 * configures its video options and starts loading. The SDK listener relays load, render, exposure,
 * click and close events back to the request. On render it also runs the ECPM bid path. showAd and
 * preloadAd report win or loss through the inherited BidNotifier helpers, using the same shared
 * map that the callbacks read from and clean up.
 */
package ad.banner;

import app.codec.Base64Decoder;
import ad.ad.format.core.ErrorMessageBuilder;
import app.ads.config.AdOpenType;
import ad.api.common.core.log.AdLogger;
import ad.api.AdRequest;
import app.core.ad.api.AdRootLocator;
import ad.api.TrackingHost;
import com.x.t.NativeStrings;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

public class InterstitialAdManager extends BidNotifier {

  /**
   * Live ads by request ad id. An entry is added after loadAD returns, and removed on no-ad, on
   * close, or when showAd cannot show.
   */
  private final SparseArray<UnifiedInterstitialAD> ads = new SparseArray<>();
  /**
   * Per ad id, records whether the ad was actually opened: false after a successful render, true
   * once opened. A missing entry is treated as not opened.
   */
  private final SparseArray<Boolean> openedFlags = new SparseArray<>();

  public void loadAd(AdRequest request) {
    AdLogger.logDebugPlain(Base64Decoder.decode(new byte[]{}, 146),
        NativeStrings.decrypt(new byte[]{}, 125) + request.getPosId()
            + (AdRootLocator.getInstance().getActivity() == null));

    Activity activity = AdRootLocator.getInstance().getActivity();
    // Without a usable activity the method returns without calling back the request, so the caller
    // gets neither a receive nor an error.
    if (activity == null || activity.isFinishing() || activity.isDestroyed()
    ) {
      return;
    }

    UnifiedInterstitialAD iad = new UnifiedInterstitialAD(activity,
        request.getPosId(), new UnifiedInterstitialADListener() {
      @Override
      public void onNoAD(AdError error) {
        // Drop the entry so a later showAd finds nothing and reports a show error instead of
        // showing a failed ad.
        ads.remove(request.getAdId());
        String msg = NativeStrings.decrypt(new byte[]{}, 118) + error.getErrorCode()
            + Base64Decoder.decode(new byte[]{}, 243) + error.getErrorMsg();
        AdLogger.logDebugPlain(NativeStrings.decrypt(new byte[]{}, 24), msg);
        request.onError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
      }

      @Override
      public void onADReceive() {
        AdLogger.logDebugPlain(Base64Decoder.decode(new byte[]{}, 219),
            ErrorMessageBuilder.buildMessage(request,
                new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 26))));
        request.onReceive();
      }

      @Override
      public void onRenderSuccess() {
        // Reads the ad back from the map, so the entry stored at the end of loadAd must exist by
        // now. A null result skips the extra copy and, when ECPM is required, ends in onError.
        UnifiedInterstitialAD iad = ads.get(request.getAdId());

        if (iad != null) {

          // Copies a string from the ad's extra info into the request only when the map exists and
          // the value is non-empty.
          if (iad.getExtraInfo() != null &&
              !TextUtils.isEmpty((String) iad.getExtraInfo().get(NativeStrings.decrypt(new byte[]{}, 180)))
          ) {
            request.putExtra(Base64Decoder.decode(new byte[]{}, 74),
                (String) iad.getExtraInfo().get(Base64Decoder.decode(new byte[]{}, 167)));
          }
        }

        if (request.isEcpmRequired()) {
          if (iad == null) {
            request.onError("", NativeStrings.decrypt(new byte[]{}, 115));
            return;
          }
          int ecpm = iad.getECPM();
          // The bid listener is registered before the ECPM is checked. A win completes bidding; a
          // fail reports a loss against the shared map.
          request.bid(new AdRequest.AdRequestListener() {
            @Override
            public void onWin() {
              AdLogger.logDebugPlain(Base64Decoder.decode(new byte[]{}, 137),
                  Base64Decoder.decode(new byte[]{}, 179));
              request.onBidDone();
            }

            @Override
            public void onFail() {
              AdLogger.logDebugPlain(NativeStrings.decrypt(new byte[]{}, 107),
                  Base64Decoder.decode(new byte[]{}, 168));
              reportLoss(ads, request);
            }
          });
          // An ECPM of -1 turns into onError and returns early, so openedFlags is not seeded for
          // this id. Any other value, say 150, is passed to reportEcpm.
          if (ecpm == -1) {
            request.onError("", NativeStrings.decrypt(new byte[]{}, 74));
            return;
          } else {
            request.reportEcpm(ecpm);
          }
        } else {
          request.onBidDone();
        }

        // Reached only after the ad's ECPM was reported or bidding was not required.
        openedFlags.put(request.getAdId(), false);
      }

      @Override
      public void onVideoCached() {
        AdLogger.logDebugPlain(NativeStrings.decrypt(new byte[]{}, 142),
            NativeStrings.decrypt(new byte[]{}, 65));
      }

      @Override
      public void onADExposure() {
        AdLogger.logDebugPlain(Base64Decoder.decode(new byte[]{}, 194),
            ErrorMessageBuilder.buildMessage(request,
                new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 249))));
        request.onExposure();
      }

      @Override
      public void onADClicked() {
        AdLogger.logDebugPlain(NativeStrings.decrypt(new byte[]{}, 11),
            ErrorMessageBuilder.buildMessage(request,
                new StringBuilder().append(NativeStrings.decrypt(new byte[]{}, 113))));
        request.onClick();
      }

      @Override
      public void onADOpened() {
        AdLogger.logDebugPlain(Base64Decoder.decode(new byte[]{}, 104),
            ErrorMessageBuilder.buildMessage(request,
                new StringBuilder().append(NativeStrings.decrypt(new byte[]{}, 187))));
        openedFlags.put(request.getAdId(), true);
      }

      @Override
      public void onADLeftApplication() {
      }

      @Override
      public void onADClosed() {
        AdLogger.logDebugPlain(Base64Decoder.decode(new byte[]{}, 83),
            NativeStrings.decrypt(new byte[]{}, 63));
        // The null check keeps the unboxing of a missing Boolean from throwing. onAdClosed fires
        // once, only for an ad that was opened, because its flag is removed here.
        if (openedFlags.get(request.getAdId()) != null && openedFlags.get(request.getAdId())) {
          openedFlags.remove(request.getAdId());
          request.onAdClosed();
        }

        // The request is released on every close, whether or not the ad was opened.
        request.release();

        UnifiedInterstitialAD iad = ads.get(request.getAdId());
        if (iad != null) {
          AdLogger.logDebugPlain(Base64Decoder.decode(new byte[]{}, 70),
              Base64Decoder.decode(new byte[]{}, 250));
          // Close and destroy the SDK ad, then forget it, so a second showAd for this id reports a
          // show error.
          iad.close();
          iad.destroy();
          ads.remove(request.getAdId());
        }

      }

      @Override
      public void onRenderFail() {
      }
    });

    configureAd(iad);
    iad.loadAD();

    // The ad is stored only after loadAD is called, which is why the callbacks look it up by id
    // rather than using the local variable.
    this.ads.put(request.getAdId(), iad);
  }

  private void configureAd(UnifiedInterstitialAD iad) {
    AdLogger.logDebug(
        Base64Decoder.decode(new byte[]{}, 56), Base64Decoder.decode(new byte[]{}, 159)
    );

    iad.setVideoOption(new VideoOption.Builder().build());
    // Caps the ad's video at a maximum duration of 10 as the SDK counts it; the media listener
    // below only logs.
    iad.setMaxVideoDuration(10);

    // 设置插屏视频播放监听器
    iad.setMediaListener(new UnifiedInterstitialMediaListener() {
      @Override
      public void onVideoError(AdError adError) {
        String msg = NativeStrings.decrypt(new byte[]{}, 140) + adError.getErrorCode()
            + NativeStrings.decrypt(new byte[]{}, 163) + adError.getErrorMsg();

        AdLogger.logDebug(Base64Decoder.decode(new byte[]{}, 109), msg);
      }

      @Override
      public void onVideoPageOpen() {
        AdLogger.logDebug(
            Base64Decoder.decode(new byte[]{}, 105), Base64Decoder.decode(new byte[]{}, 134)
        );
      }

      @Override
      public void onVideoPageClose() {
        AdLogger.logDebug(
            Base64Decoder.decode(new byte[]{}, 157), Base64Decoder.decode(new byte[]{}, 207)
        );
      }

      @Override
      public void onVideoReady(long videoDuration) {
        String msg = NativeStrings.decrypt(new byte[]{}, 164) + videoDuration;

        AdLogger.logDebug(NativeStrings.decrypt(new byte[]{}, 200), msg);
      }

      @Override
      public void onVideoStart() {
        AdLogger.logDebug(
            NativeStrings.decrypt(new byte[]{}, 103), NativeStrings.decrypt(new byte[]{}, 208)
        );
      }

      @Override
      public void onVideoPause() {
        AdLogger.logDebug(
            NativeStrings.decrypt(new byte[]{}, 218), NativeStrings.decrypt(new byte[]{}, 9)
        );
      }

      @Override
      public void onVideoComplete() {
        AdLogger.logDebug(
            NativeStrings.decrypt(new byte[]{}, 221), Base64Decoder.decode(new byte[]{}, 144)
        );
      }

      @Override
      public void onVideoInit() {
        AdLogger.logDebug(
            NativeStrings.decrypt(new byte[]{}, 177), Base64Decoder.decode(new byte[]{}, 46)
        );

      }

      @Override
      public void onVideoLoading() {
        AdLogger.logDebug(
            Base64Decoder.decode(new byte[]{}, 181), NativeStrings.decrypt(new byte[]{}, 76)
        );
      }
    });
  }

  public void showAd(AdRequest request, TrackingHost activity) {
    UnifiedInterstitialAD iad = ads.get(request.getAdId());

    // A missing ad, host or host activity each lead to onShowError, and the map entry is
    // discarded.
    if (iad == null || activity == null || activity.getActivity() == null) {
      request.onShowError("", NativeStrings.decrypt(new byte[]{}, 169));
      ads.remove(request.getAdId());
    } else {
      // The win is reported before show is invoked on the host's activity.
      reportWin(ads, request);
      iad.show(activity.getActivity());
    }
  }

  public void closeAd(AdRequest request) {
    // Closing is done only when the open-type configuration reports a close button; otherwise this
    // call does nothing.
    if (AdOpenType.getInstance().isCloseButton()) {
      UnifiedInterstitialAD iad = ads.get(request.getAdId());
      if (iad != null) {
        iad.close();
      }
    }
  }

  public void preloadAd(AdRequest request) {
    // Preloading here only reports a loss for the request against the shared ad map; nothing is
    // loaded.
    reportLoss(ads, request);
  }
}
