/*
 * Holds one handler per ad kind and routes each AdRequest to one of them by comparing its type
 * string, for loading, opening, closing and clearing timed-out ads. Subclasses supply getName and
 * checkAD and fill the public handler fields; a handler left null makes AdRequest routes to it
 * return without calling fail. loadAD holds a request back while the init step exists but is not
 * enabled, or while a load delay is set, and then hands it to dispatchToAgent. Types that match no
 * branch are reported through AdRequest.fail, and the lifecycle hooks are empty defaults.
 */
package ad.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.flow.handler.ActionHandler;
import app.flow.handler.BaseHandler;
import app.flow.handler.FullLifecycleHandler;
import app.flow.handler.LifecycleHandler;
import app.flow.handler.RetryHandler;
import app.flow.handler.StartStopHandler;
import app.flow.handler.Step;
import ads.nativead.view.NativeAdData;
import app.asset.crypto.LogUtil;
import app.asset.crypto.MainThread2;
import app.codec.Base64Decoder;

import com.x.t.NativeStrings;

/**
 * Base AD source, common implementation
 */
public abstract class BaseAdSource {

    /**
     * Set during construction through an overridable call, so a subclass override of getLogTag
     * runs before that subclass's own field initializers and should not read its instance fields.
     */
    public String TAG = getLogTag();

    // all action handler
    public Step baseInitAgent = null;
    /**
     * All handlers start null and are assigned by subclasses; each routing method checks for null,
     * so an unassigned handler means requests of its types are dropped silently rather than
     * failed. baseMsgAgent serves the most type strings, and baseIntersitialAgent is reached by
     * two types in each routing method.
     */
    public RetryHandler baseBannerAgent = null;
    public LifecycleHandler baseMsgAgent = null;
    public StartStopHandler baseRewardVideoAgent = null;
    public ActionHandler baseSplashAgent = null;
    public FullLifecycleHandler baseIntersitialAgent = null;


    /**
     * Load delay, multiplied by 1000 in loadAD before posting; zero means no delay once the init
     * step is ready.
     */
    private int delayLoadAdTime = 0;

    public int getDelayLoadAdTime() {
        return delayLoadAdTime;
    }

    public void setDelayLoadAdTime(int delayLoadAdTime) {
        this.delayLoadAdTime = delayLoadAdTime;
    }

    /**
     * tag for log
     *
     * @return tag for log
     */
    public String getLogTag() {
        return BaseAdSource.class.getSimpleName();
    }

    /**
     * get ad source name
     */
    public abstract String getName();

    public abstract void checkAD(AdRequest o);

    /**
     * Default reports success with no work; subclasses needing setup override it.
     */
    public boolean init(Activity activity) {
        return true;
    }

    /**
     * load the source through the init agent while it is not initialized yet
     */
    public void loadAdSource(ResponseParser cardStyle) {
        // Runs the init step only when one exists and is not yet enabled; the listener ignores
        // both outcomes, so a failed init just leaves enabled false and loadAD keeps polling.
        if (baseInitAgent != null) {
            if (!baseInitAgent.enabled) {
                baseInitAgent.apply(cardStyle, new Step.Listener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            }
        }
    }

    /**
     * load ad; retried later while the init agent is not ready or a load delay is set
     *
     * @param o AdRequest
     */
    public void loadAD(AdRequest o) {
        LogUtil.logDebug(TAG, NativeStrings.decodeString(new byte[]{}, 153) + o.getType());
        String type = o.getType();
        // The && binds before ||, so this reads as (init step present and not enabled) or (delay
        // set); with no init step and a zero delay the request is dispatched at once.
        if (baseInitAgent != null && !baseInitAgent.enabled || delayLoadAdTime != 0) {
            LogUtil.logDebug(TAG, o.getLogPrefix() + Base64Decoder.decodeString(new byte[]{}, 217)
                    + o.getType());
            long time = 0;
            // Captured once, when the task is built, so the runnable acts on readiness as it stood
            // at scheduling time, not at run time.
            final boolean ready = baseInitAgent == null || baseInitAgent.enabled;
            Runnable loadIntersitail = new Runnable() {
                @Override
                public void run() {
                    if (ready) {
                        dispatchToAgent(type, o);
                    } else {
                        // Re-enters loadAD rather than dispatching, so readiness and the delay are
                        // checked again; if the init step became enabled meanwhile and the delay
                        // is nonzero, a second wait of the delay follows.
                        loadAD(o);
                    }
                }
            };
            // Example: ready with delayLoadAdTime 3 gives 3 * 1000 = 3000 before dispatch; not
            // ready gives a fixed 2000 before the next check.
            if (ready) {
                time = delayLoadAdTime * 1000;
            } else {
                time = 2000;
            }
            MainThread2.postDelayed2(loadIntersitail, time);
            // Without this return the request would also be dispatched immediately and then again
            // when the posted task runs.
            return;
        }
        dispatchToAgent(type, o);
    }

    /**
     * open splash through the splash agent
     */
    public void openSplash(String viewGroupId, String ad_Ids, String s1, String event) {
        if (baseSplashAgent != null) {
            // The splash handler gets the init step before every open, so it sees the current init
            // agent even if a subclass replaced it.
            baseSplashAgent.action = baseInitAgent;
            baseSplashAgent.handleFailure(viewGroupId, ad_Ids, s1, event);
        } else {
            LogUtil.logDebugPlain(TAG, NativeStrings.decodeString(new byte[]{}, 252));
        }
    }

    /**
     * clear the timed-out ad on the agent matching the request type
     */
    public void clearTimeOutAd(AdRequest o) {
        LogUtil.logDebug(TAG, NativeStrings.decodeString(new byte[]{}, 202) + o.getType());
        String mode = o.getType();
        BaseHandler agent;
        // Picks the handler from the type; the first matching branch wins, and the interstitial
        // and message handlers each cover several type strings.
        if (mode.equals(NativeStrings.decodeString(new byte[]{}, 161))) {
            agent = baseBannerAgent;
        } else if (mode.equals(NativeStrings.decodeString(new byte[]{}, 82))) {
            agent = baseRewardVideoAgent;
        } else if (mode.equals(NativeStrings.decodeString(new byte[]{}, 251))
                || mode.equals(Base64Decoder.decodeString(new byte[]{}, 128))) {
            agent = baseIntersitialAgent;
        } else if (mode.equals(NativeStrings.decodeString(new byte[]{}, 200))) {
            agent = baseSplashAgent;
        } else if (mode.equals(NativeStrings.decodeString(new byte[]{}, 173))
                || mode.equals(Base64Decoder.decodeString(new byte[]{}, 119))
                || mode.equals(Base64Decoder.decodeString(new byte[]{}, 12))
                || mode.equals(Base64Decoder.decodeString(new byte[]{}, 145))
                || mode.equals(Base64Decoder.decodeString(new byte[]{}, 171))
                || mode.equals(Base64Decoder.decodeString(new byte[]{}, 64))
                || mode.equals(Base64Decoder.decodeString(new byte[]{}, 133))
                || mode.equals(Base64Decoder.decodeString(new byte[]{}, 249))) {
            agent = baseMsgAgent;
        } else {
            // Unknown type: reported with an empty first argument and no handler is touched.
            o.fail("", Base64Decoder.decodeString(new byte[]{}, 220));
            return;
        }
        // Known type with no handler: nothing is cleared and no failure is reported.
        if (agent != null) {
            agent.clearTimeout(o.getRequestData());
        }
    }

    /**
     * Empty default; subclasses that combine load and show override it.
     */
    public void loadAndShowAD(AdRequest o) {

    }

    /**
     * return true if handled the back press key
     */
    public boolean onBackPressed() {
        // Default leaves the back press to the caller.
        return false;
    }

    /**
     * open ad
     */
    public void openAD(AdRequest o, TrackingHost callback) {
        LogUtil.logDebug(TAG, Base64Decoder.decodeString(new byte[]{}, 64) + o.getType());

        String type = o.getType();
        // This type matches on purpose and does nothing, so it neither reaches a handler nor falls
        // through to fail.
        if (type.equals(Base64Decoder.decodeString(new byte[]{}, 98))) {
            // this type is not opened by any agent here
        } else if (type.equals(Base64Decoder.decodeString(new byte[]{}, 79))) {
            RetryHandler agent = baseBannerAgent;
            if (agent != null) {
                agent.handleStop(o, callback);
            }
        } else if (type.equals(Base64Decoder.decodeString(new byte[]{}, 1))) {
            FullLifecycleHandler videoIntersitialAgent = baseIntersitialAgent;
            if (videoIntersitialAgent != null) {
                videoIntersitialAgent.handleResume(o);
            }
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 221))) {
            ActionHandler videoSpalshAgent = baseSplashAgent;
            if (videoSpalshAgent != null) {
                videoSpalshAgent.handleDetach(o, callback);
            }
        } else if (type.equals(Base64Decoder.decodeString(new byte[]{}, 19))) {
            StartStopHandler videoAgent = baseRewardVideoAgent;
            if (videoAgent != null) {
                videoAgent.handleStop(o);
            }
        } else if (type.equals(Base64Decoder.decodeString(new byte[]{}, 237))) {
            FullLifecycleHandler intersitialAgent = baseIntersitialAgent;
            if (intersitialAgent != null) {
                intersitialAgent.handlePause(o);
            }
        } else {
            // Only types matching no branch fail here; a matched type with a null handler is
            // silently ignored.
            o.fail("", Base64Decoder.decodeString(new byte[]{}, 72));
        }
    }

    /**
     * close ad
     */
    public void closeAD(AdRequest o) {
        LogUtil.logDebug(TAG, NativeStrings.decodeString(new byte[]{}, 125) + o.getType());
        String type = o.getType();
        // Each close type maps to a start-style call on its handler; the last interstitial branch
        // calls handleRetry instead.
        if (type.equals(Base64Decoder.decodeString(new byte[]{}, 209))) {
            RetryHandler bannerAgent = baseBannerAgent;
            if (bannerAgent != null) {
                bannerAgent.handleStart(o);
            }
        } else if (type.equals(Base64Decoder.decodeString(new byte[]{}, 170))) {
            FullLifecycleHandler intersitialAgent = baseIntersitialAgent;
            if (intersitialAgent != null) {
                intersitialAgent.handleStart(o);
            }
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 187))) {
            ActionHandler splashAgent = baseSplashAgent;
            if (splashAgent != null) {
                splashAgent.handleStart();
            }
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 140))) {
            StartStopHandler videoAgent = baseRewardVideoAgent;
            if (videoAgent != null) {
                videoAgent.handleStart(o);
            }
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 213))) {
            FullLifecycleHandler videoIntersitialAgent = baseIntersitialAgent;
            if (videoIntersitialAgent != null) {
                videoIntersitialAgent.handleRetry(o);
            }
        } else {
            // Same failure path as openAD for unrecognised types.
            o.fail("", Base64Decoder.decodeString(new byte[]{}, 231));
        }
    }

    /**
     * application's onCreate
     */
    public void applicationOnCreate(Application activity) {

    }

    /**
     * application's attachBaseContext
     */
    public void applicationAttachBaseContext(Application application, Context base) {

    }

    /**
     * Empty hooks for activity resume, pause and destroy, left for subclasses.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /**
     * dispatch by ad type
     *
     * @param type ad type
     * @param o    ad request
     */
    private void dispatchToAgent(final String type, final AdRequest o) {
        // Called only from loadAD, either directly or after the posted delay; type strings are
        // tested in order and the first match wins.
        if (type.equals(NativeStrings.decodeString(new byte[]{}, 242))) {
            final LifecycleHandler handler = baseMsgAgent;
            if (handler != null) {
                handler.handleOpen(o);
            }
        } else if (type.equals(Base64Decoder.decodeString(new byte[]{}, 199))) {
            final RetryHandler handler = baseBannerAgent;
            if (handler != null) {
                handler.handleRetry(o);
            }
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 185))) {
            final FullLifecycleHandler handler = baseIntersitialAgent;
            if (handler != null) {
                handler.handleStop(o);
            }
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 63))) {
            final ActionHandler handler = baseSplashAgent;
            if (handler != null) {
                handler.handleStop(o);
            }
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 215))) {
            final LifecycleHandler handler = baseMsgAgent;
            if (handler != null) {
                handler.handleLoad(o);
            }
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 167))) {
            final LifecycleHandler handler = baseMsgAgent;
            if (handler != null) {
                handler.handleRequest(o);
            }
        } else if (type.equals(Base64Decoder.decodeString(new byte[]{}, 126))
                || type.equals(NativeStrings.decodeString(new byte[]{}, 249))) {
            // Two distinct type strings share the same prepare call on the message handler.
            final LifecycleHandler handler = baseMsgAgent;
            if (handler != null) {
                handler.handlePrepare(o);
            }
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 172))) {
            final StartStopHandler handler = baseRewardVideoAgent;
            if (handler != null) {
                handler.handleRetry(o);
            }
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 158))) {
            final LifecycleHandler handler = baseMsgAgent;
            if (handler != null) {
                handler.handleFetch(o);
            }
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 37))) {
            final FullLifecycleHandler handler = baseIntersitialAgent;
            if (handler != null) {
                handler.handleDetach(o);
            }
        } else {
            // Unmatched load types end here with an empty first argument to fail.
            o.fail("", Base64Decoder.decodeString(new byte[]{}, 121));
        }
    }

    public NativeAdData getNativeAd(AdRequest o) {
        // Default has no native ad; subclasses that load native ads override this.
        return null;
    }
}
