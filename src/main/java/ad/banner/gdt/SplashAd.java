/*
 * Runs splash ads along two paths. In the direct path, loadAd inflates a splash layout into a host
 * container and fetchAndShow loads and displays the ad at once. Its listener forwards events to
 * currentRequest if one is set, or otherwise files static reports under posId. In the prefetch
 * path, prefetch only fetches, keeping the ad in adCache by request id, and showCachedAd later
 * takes it out and passes it to showSplash. Both paths end in finishSplash, then clearSplash,
 * which reset splashShowing and cancel the dismiss timer that showSplash schedules.
 */
package ad.banner.gdt;

import ad.common.format.text.LogFormatter;
import app.codec.StringDecoder;
import app.ads.config.ConfigStore;
import app.asset.crypto.LogUtil;
import app.data.config.util.DensityUtils;
import ad.api.AdRequest;
import ad.api.AdManager3;
import ad.api.TrackingHost;
import ad.banner.BidNotifier;
import ad.banner.SdkInitializer;
import com.x.t.NativeStrings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.tkhctsio.lrctspower.R;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * Keeps one live object in the static instance, which the prefetch listener reaches through
 * getInstance(). The adCache it passes to the inherited reportWin and reportLoss holds the bidding
 * entries.
 */
public class SplashAd extends BidNotifier {
    /**
     * Set by every constructor call, so it always points to the most recently built object.
     */
    private static SplashAd instance;
    private RelativeLayout adContainer;
    private ViewGroup container;
    private TextView countdownView;
    /**
     * The request whose ad is on screen. showSplash destroys the old one and replaces it. loadAd
     * never sets it, so in the direct path the listener falls back to static reports unless an
     * earlier request is still held.
     */
    private AdRequest currentRequest = null;
    private String posId = "";
    public boolean splashShowing = false;
    /**
     * Set true once the direct-path ad is presented. finishSplash then files its report only if
     * splashShowing is also still true.
     */
    private boolean canReport = false;
    /**
     * Prefetched ads keyed by request id. An entry is removed when showCachedAd shows it.
     */
    private final SparseArray<SplashAD> adCache = new SparseArray<>();
    /**
     * Set when a prefetched ad is presented and read and cleared on dismiss, so notifyPresent
     * fires at most once per present.
     */
    private boolean presentNotified = false;
    // Closes the splash if it is still showing after the delay
    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (splashShowing) {
                finishSplash();
            }
        }
    };
    /**
     * The no-argument Handler binds to the creating thread's Looper, so the object must be built
     * on a thread that has one.
     */
    private final Handler handler = new Handler();

    public SplashAd() {
        instance = this;
    }

    /**
     * Builds the object on the first call. The constructor itself stores it in instance, which is
     * why the result of new is not assigned.
     */
    public static SplashAd getInstance() {
        if (instance == null) {
            new SplashAd();
        }
        return instance;
    }

    /**
     * Creates a splash ad on the activity and fetches it straight into viewGroup. Each callback
     * reads currentRequest anew, because showSplash or finishSplash may change or destroy it while
     * the ad runs.
     */
    private void fetchAndShow(final Activity activity, final ViewGroup viewGroup, String posId) {
        SplashAD splashAd = new SplashAD(activity, posId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                LogUtil.d(StringDecoder.decode(new byte[]{}, 189), NativeStrings.decode(new byte[]{}, 248));
                finishSplash();
            }

            @Override
            public void onNoAD(AdError adError) {
                String message = StringDecoder.decode(new byte[]{}, 87) + adError.getErrorCode()
                        + NativeStrings.decode(new byte[]{}, 88)
                        + adError.getErrorMsg();
                LogUtil.d(StringDecoder.decode(new byte[]{}, 84), message);
                finishSplash();
                // No-fill closes the splash first, then reports the error on the request, or
                // reports under posId when there is no request.
                if (destroyRequest(SplashAd.this) != null) {
                    destroyRequest(SplashAd.this).reportError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                } else {
                    AdRequest.report(StringDecoder.decode(new byte[]{}, 137), AdRequest.AdRequestSource.ERROR, getPosId(SplashAd.this));
                }
            }

            @Override
            public void onADPresent() {
                LogUtil.d(NativeStrings.decode(new byte[]{}, 114), NativeStrings.decode(new byte[]{}, 100));
                if (destroyRequest(SplashAd.this) != null) {
                    destroyRequest(SplashAd.this).notifyPresent();
                } else {
                    AdRequest.report(NativeStrings.decode(new byte[]{}, 251), AdRequest.AdRequestSource.gameAwakened, getPosId(SplashAd.this));
                }
                // Lets finishSplash file its closing report only for ads that actually appeared.
                canReport = true;
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                StringBuilder builder = new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, 128)).append(millisUntilFinished);
                String message = LogFormatter.appendAndBuild(new byte[]{61,
                        78}, 186, builder);
                LogUtil.d(StringDecoder.decode(new byte[]{}, 136), message);
                // Rounds the remaining time to whole seconds, so 2600 ms gives round(2.6) = 3 and
                // 400 ms gives 0.
                countdownView.setText(String.format(NativeStrings.decode(new byte[]{}, 235), new Object[]{Integer.valueOf(Math.round(((float) millisUntilFinished) / 1000.0f))}));
                // Close once the countdown shows zero
                if (countdownView.getText().toString().contains(String.valueOf(0)) && millisUntilFinished % 1000 < 500) {
                    LogUtil.logDebugPlain(NativeStrings.decode(new byte[]{}, 195), NativeStrings.decode(new byte[]{}, 255));
                    finishSplash();
                }
            }

            @Override
            public void onADExposure() {
                LogUtil.d(StringDecoder.decode(new byte[]{}, 116), StringDecoder.decode(new byte[]{}, 40));
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                String message = StringDecoder.decode(new byte[]{}, 230) + expireTimestamp;
                LogUtil.d(NativeStrings.decode(new byte[]{}, 137), message);
                if (destroyRequest(SplashAd.this) != null) {
                    destroyRequest(SplashAd.this).notifyLoaded();
                } else {
                    AdRequest.report(StringDecoder.decode(new byte[]{}, 184), AdRequest.AdRequestSource.LOAD, getPosId(SplashAd.this));
                    AdRequest.report(NativeStrings.decode(new byte[]{}, 227), AdRequest.AdRequestSource.StyleConstants, getPosId(SplashAd.this));
                }
            }

            @Override
            public void onADClicked() {
                LogUtil.d(StringDecoder.decode(new byte[]{}, 213), NativeStrings.decode(new byte[]{}, 70));
                if (destroyRequest(SplashAd.this) != null) {
                    destroyRequest(SplashAd.this).notifyClick();
                } else {
                    AdRequest.report(NativeStrings.decode(new byte[]{}, 234), AdRequest.AdRequestSource.CLICK, getPosId(SplashAd.this));
                }
            }
        }, 0);
        splashAd.fetchAndShowIn(viewGroup);
    }

    /**
     * These static accessors give the anonymous listeners and callers the private state.
     * destroyRequest only returns currentRequest and does not destroy it.
     */
    public static boolean isPresented(SplashAd splashAd) {
        return splashAd.presentNotified;
    }

    public static boolean setPresented(SplashAd splashAd, boolean presented) {
        splashAd.presentNotified = presented;
        return presented;
    }

    public static AdRequest destroyRequest(SplashAd splashAd) {
        return splashAd.currentRequest;
    }

    public static boolean setCanReport(SplashAd splashAd, boolean canReport) {
        splashAd.canReport = canReport;
        return canReport;
    }

    public static SparseArray getAdCache(SplashAd splashAd) {
        return splashAd.adCache;
    }

    public static ViewGroup getContainer(SplashAd splashAd) {
        return splashAd.container;
    }

    public static Runnable getDismissRunnable(SplashAd splashAd) {
        return splashAd.dismissRunnable;
    }

    public static Handler getHandler(SplashAd splashAd) {
        return splashAd.handler;
    }

    public static String getPosId(SplashAd splashAd) {
        return splashAd.posId;
    }

    public static TextView getCountdownView(SplashAd splashAd) {
        return splashAd.countdownView;
    }

    /**
     * Hands the cache to the inherited loss report for this request's entry.
     */
    public void notifyLoss(AdRequest adRequest) {
        reportLoss(adCache, adRequest);
    }

    /**
     * Shows a prefetched ad. A missing host or activity, or no cached ad for the request id, ends
     * in reportFailure with no display.
     */
    public void showCachedAd(AdRequest adRequest, TrackingHost trackingHost) {
        if (trackingHost == null || trackingHost.getActivity() == null) {
            LogUtil.d(StringDecoder.decode(new byte[]{}, 57), StringDecoder.decode(new byte[]{}, 193));
            adRequest.reportFailure("", StringDecoder.decode(new byte[]{}, 128));
            return;
        }
        SplashAD splashAD = (SplashAD) adCache.get(adRequest.getRequestId());
        if (splashAD != null) {
            showSplash(trackingHost, splashAD, adRequest);
            // reportWin is given the cache while the winning entry is still in it. The entry is
            // removed only afterwards, so the same ad cannot be shown twice.
            reportWin(adCache, adRequest);
            adCache.remove(adRequest.getRequestId());
            return;
        }
        adRequest.reportFailure("", StringDecoder.decode(new byte[]{}, 24));
    }

    /**
     * Marks the splash as showing before any view work, so the dismiss runnable and finishSplash
     * treat it as active.
     */
    public void showSplash(TrackingHost trackingHost, final SplashAD splashAD, AdRequest adRequest) {
        splashShowing = true;
        LogUtil.d(NativeStrings.decode(new byte[]{}, 0), StringDecoder.decode(new byte[]{}, 187));
        // Removes a splash that is still attached and destroys its request before the new request
        // replaces it.
        if (adContainer != null) {
            ViewGroup viewGroup = (ViewGroup) adContainer.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(adContainer);
            }
            if (currentRequest != null) {
                currentRequest.destroy();
            }
        }
        currentRequest = adRequest;
        // Inflated with no parent; the layout is attached only through the host's trackView call.
        adContainer = (RelativeLayout) trackingHost.getActivity().getLayoutInflater().inflate(R.layout.gdt_activity_splash, null);
        trackingHost.trackView(adContainer, NativeStrings.decode(new byte[]{}, 94));
        container = (ViewGroup) adContainer.findViewById(R.id.ndb);
        countdownView = (TextView) adContainer.findViewById(R.id.j7w);
        countdownView.setVisibility(View.INVISIBLE);
        container.setVisibility(View.VISIBLE);
        // Waits for the first layout pass so the container has a real size before the ad is drawn
        // into it.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                String message = NativeStrings.decode(new byte[]{}, 39) + getContainer(SplashAd.this).getHeight();
                LogUtil.d(NativeStrings.decode(new byte[]{}, 21), message);
                splashAD.showAd(getContainer(SplashAd.this));
                // A 6000 ms fallback close. clearSplash removes it if the splash ends sooner.
                getHandler(SplashAd.this).postDelayed(getDismissRunnable(SplashAd.this), 6000);
                // The listener removes itself, so showAd and the timer run once per showSplash
                // even though layout passes repeat.
                getContainer(SplashAd.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @SuppressLint({"AllowAllHostnameVerifier"})
    public void loadAd(String posId, String appId, String extra) {
        LogUtil.d(NativeStrings.decode(new byte[]{}, 238), StringDecoder.decode(new byte[]{}, 37));
        SdkInitializer.init(appId);
        // Set before validation. On bad ids, finishSplash below resets it through clearSplash.
        this.splashShowing = true;
        // Both ids must be non-null and non-empty; otherwise nothing is inflated and the request
        // is failed.
        if (appId != null && appId.length() != 0 && posId != null && posId.length() != 0) {
            this.posId = posId;
            this.adContainer = (RelativeLayout) AdManager3.getInstance().getCurrentActivity().getLayoutInflater().inflate(R.layout.gdt_activity_splash, null);
            // -1 for both sizes is MATCH_PARENT, so the splash covers the whole found container.
            AdManager3.getInstance().findContainer(NativeStrings.decode(new byte[]{}, 96)).addView(this.adContainer, new ViewGroup.LayoutParams(-1, -1));
            this.container = (ViewGroup) this.adContainer.findViewById(R.id.ndb);
            // An optional view from the current config is placed in the ad container beneath the
            // ad.
            View createView = ConfigStore.getCurrentInfo().createView(AdManager3.getInstance().getCurrentActivity(), false);
            if (createView != null) {
                this.container.addView(createView);
            }
            this.countdownView = (TextView) this.adContainer.findViewById(R.id.j7w);
            this.countdownView.setVisibility(View.INVISIBLE);
            fetchAndShow(AdManager3.getInstance().getCurrentActivity(), this.container, posId);
            return;
        }
        // Failure path: reports on and destroys any request left over from an earlier showSplash,
        // then tears down.
        AdRequest adRequest = this.currentRequest;
        if (adRequest != null) {
            adRequest.reportFailure("", NativeStrings.decode(new byte[]{}, 212));
            this.currentRequest.destroy();
        }
        finishSplash();
    }

    /**
     * Ends the splash from any path.
     */
    public void finishSplash() {
        if (this.currentRequest != null) {
            this.currentRequest.destroy();
        }
        // clearSplash sets splashShowing false, so a second finishSplash call on the same splash
        // does not report again.
        if (this.canReport && this.splashShowing) {
            AdRequest.report(StringDecoder.decode(new byte[]{}, 215), AdRequest.AdRequestSource.awakenPending, this.posId);
        }
        clearSplash();
    }

    /**
     * Destroys the given request and clears the shared instance's views, whichever object it is
     * called on.
     */
    public void release(AdRequest adRequest) {
        adRequest.destroy();
        getInstance().clearSplash();
    }

    /**
     * Teardown shared by every exit. It drops the container reference, cancels the pending 6000 ms
     * close and clears the showing flag.
     */
    public void clearSplash() {
        DensityUtils.recycle(this.adContainer);
        this.adContainer = null;
        this.handler.removeCallbacks(this.dismissRunnable);
        this.splashShowing = false;
    }

    /**
     * Fetches without showing, using the application context because no activity is needed yet.
     * Load, bidding and errors are all reported on the given request.
     */
    public void prefetch(final AdRequest adRequest) {
        SplashAD splashAD = new SplashAD(AdManager3.getInstance().getApplication(), adRequest.getPosId(), new SplashADListener() {
            @Override
            public void onADClicked() {
                LogUtil.d(StringDecoder.decode(new byte[]{}, 33), StringDecoder.decode(new byte[]{}, 70));
                adRequest.notifyClick();
            }

            @Override
            public void onADDismissed() {
                LogUtil.d(NativeStrings.decode(new byte[]{}, 220), NativeStrings.decode(new byte[]{}, 72));
                // Reports the present only if onADPresent came first, then clears the flag.
                if (SplashAd.isPresented(SplashAd.this)) {
                    SplashAd.destroyRequest(SplashAd.this).notifyPresent();
                    SplashAd.setPresented(SplashAd.this, false);
                }
                SplashAd.getInstance().finishSplash();
            }

            @Override
            public void onADExposure() {
                LogUtil.d(NativeStrings.decode(new byte[]{}, 19), StringDecoder.decode(new byte[]{}, 94));
                adRequest.notifyExposure();
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                String message = StringDecoder.decode(new byte[]{}, 227) + expireTimestamp;
                LogUtil.d(StringDecoder.decode(new byte[]{}, 247), message);
                // Finds this ad through the cache. The put below runs right after fetchAdOnly
                // returns, so the lookup relies on the load callback arriving after that.
                LiteAbstractAD splashAD = (SplashAD) SplashAd.getAdCache(SplashAd.this).get(adRequest.getRequestId());
                // Copies an extra-info value onto the request only when the looked-up key holds a
                // non-empty string.
                if (!(splashAD == null || splashAD.getExtraInfo() == null || TextUtils.isEmpty((String) splashAD.getExtraInfo().get(StringDecoder.decode(new byte[]{}, 158))))) {
                    String extraValue = (String) splashAD.getExtraInfo().get(StringDecoder.decode(new byte[]{}, 2));
                    adRequest.putExtra(NativeStrings.decode(new byte[]{}, 128), extraValue);
                }
                adRequest.notifyLoaded();
                // For bidding, the ad waits for the auction. onWin shows it, onFail reports the
                // loss, and a price of -1 is treated as no price and reported as an error.
                if (adRequest.isBidding()) {
                    if (splashAD == null) {
                        adRequest.reportError("", StringDecoder.decode(new byte[]{}, 4));
                        return;
                    }
                    adRequest.setListener(new AdRequest.AdRequestListener() {
                        @Override
                        public void onFail() {
                            LogUtil.logDebugPlain(NativeStrings.decode(new byte[]{}, 126), StringDecoder.decode(new byte[]{}, 187));
                            reportLoss(SplashAd.getAdCache(SplashAd.this), adRequest);
                        }

                        @Override
                        public void onWin() {
                            LogUtil.logDebugPlain(NativeStrings.decode(new byte[]{}, 98), StringDecoder.decode(new byte[]{}, 44));
                            adRequest.show();
                        }
                    });
                    if (splashAD.getECPM() != -1) {
                        adRequest.setEcpm(splashAD.getECPM());
                        return;
                    }
                    adRequest.reportError("", StringDecoder.decode(new byte[]{}, 145));
                    return;
                }
                // Non-bidding requests show as soon as they load.
                adRequest.show();
            }

            @Override
            public void onADPresent() {
                LogUtil.d(NativeStrings.decode(new byte[]{}, 23), NativeStrings.decode(new byte[]{}, 149));
                SplashAd.setPresented(SplashAd.this, true);
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                StringBuilder builder = new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, 250)).append(millisUntilFinished);
                String message = LogFormatter.appendAndFinish(new byte[]{}, 117, builder);
                LogUtil.d(NativeStrings.decode(new byte[]{}, 220), message);
            }

            @Override
            public void onNoAD(AdError adError) {
                String message = StringDecoder.decode(new byte[]{}, 169) + adError.getErrorCode()
                        + NativeStrings.decode(new byte[]{}, 53)
                        + adError.getErrorMsg();
                LogUtil.d(NativeStrings.decode(new byte[]{}, 245), message);
                // These four codes also close any splash on screen and count as a failure; every
                // other code is only reported as an error.
                if (adError.getErrorCode() == 5012 || adError.getErrorCode() == 4004 || adError.getErrorCode() == 4005 || adError.getErrorCode() == 4015) {
                    SplashAd.getInstance().finishSplash();
                    adRequest.reportFailure(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    return;
                }
                adRequest.reportError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            }
        });
        // The fetch starts before the ad is cached under its request id, which showCachedAd and
        // notifyLoss use later.
        splashAD.fetchAdOnly();
        this.adCache.put(adRequest.getRequestId(), splashAD);
    }
}
