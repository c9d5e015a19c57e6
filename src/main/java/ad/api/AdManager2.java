/*
 * Keeps one shared registry that ties ad placements and single show requests to the app's
 * callbacks, and hands the load, show and close work to ContentFragment and AdRootLocator. Loading
 * goes through loadAd or loadAdWithSize. On success they store the AdCallback under the id
 * returned by ruerkzmvi.WGjEyQfaitvsqO, and the notify methods later find it by the request's
 * placement id. Showing goes through showAd, which binds an AdShowListener to the request id
 * before passing the request on. The notify, click and dismiss methods then send events to that
 * listener, falling back to a placement listener. The maps are plain HashMaps with no locking, so
 * use from several threads needs outside synchronization.
 */
package ad.api;

import android.text.TextUtils;

import com.host.ui.ruerkzmvi;
import com.x.t.NativeStrings;

import ad.api.core.manager.ContentFragment;
import ads.nativead.view.NativeAd;
import app.data.config.core.query.SdkConfig2;
import app.asset.crypto.LogUtil;
import sdk.ad.common.util.singleton.SingletonBase;
import sdk.base.strings.codec.impl.StringDecoder;
import sdk.base.text.format.LogFormatter;

import java.util.HashMap;

/**
 * Instances come from obtainInstance, which casts what SingletonBase.getInstance returns for this
 * class.
 */
public class AdManager2 extends SingletonBase {
   
    /**
     * Keys are ids after ruerkzmvi.WGjEyQfaitvsqO, as written by loadAd, loadAdWithSize and
     * registerCallback. findCallback and finishCallback read with the ids they are given,
     * unchanged, so those ids must already be in that form to match.
     */
    private final HashMap<String, AdCallback> callbacksByPlacement = new HashMap<>();
    /**
     * Fallback listeners written by registerListener under the converted id. dismissAd never
     * removes them, so one stays across shows until it is replaced.
     */
    private final HashMap<String, AdShowListener> listenersByPlacement = new HashMap<>();
    /**
     * Per-request listeners from showAd and registerListenerById. dismissAd removes an entry once
     * the close is reported, and a later put with the same request id overwrites it.
     */
    private final HashMap<Integer, AdShowListener> listenersByRequestId = new HashMap<>();
    
    /**
     * Only the request-id entry is dropped. The size check just skips work, since removing a
     * missing key changes nothing.
     */
    private void removeListenerById(AdRequest param) {
        if (param == null) {
            return;
        }
        if (listenersByRequestId.size() > 0) {
            listenersByRequestId.remove(param.getRequestId());
        }
    }

    // A listener bound to the request id wins over one registered for the placement.
    private AdShowListener findListener(AdRequest param) {
        if (param == null) {
            return null;
        }
        // If a null listener was stored for this request id, containsKey is still true, so null is
        // returned and the placement listener is never consulted.
        if (listenersByRequestId.size() > 0 && listenersByRequestId.containsKey(param.getRequestId())) {
            return listenersByRequestId.get(param.getRequestId());
        }
        // The request's raw placement id is the key, so it matches only if it equals the converted
        // id that registerListener stored. A missing key yields null.
        if (listenersByPlacement.size() > 0 && !TextUtils.isEmpty(param.getPlacementId())) {
            return listenersByPlacement.get(param.getPlacementId());
        }
        return null;
    }

    public static AdManager2 obtainInstance() {
        return (AdManager2) SingletonBase.getInstance(AdManager2.class);
    }
    
    /**
     * A null request or an empty placement id gives null. Otherwise the placement id is looked up
     * exactly as the request holds it.
     */
    private AdCallback findCallback(AdRequest param) {
        if (param == null || TextUtils.isEmpty(param.getPlacementId())) {
            return null;
        }
        return callbacksByPlacement.get(param.getPlacementId());
    }

    /**
     * Only a callback kept by a successful load, or by registerCallback, is reached. A failed load
     * stores none, so nothing is called.
     */
    public void notifyCallback(AdRequest param) {
        AdCallback tmp = findCallback(param);
        if (tmp != null) {
            tmp.onDisplayed(param);
        }
    }

    public void notifyListenerFailed(AdRequest param, AdError2 error) {
        AdShowListener tmp = findListener(param);
        if (tmp != null) {
            tmp.onAdShowFailed(param, error);
        }
    }
    
    /**
     * Closing goes straight to AdRootLocator. Listeners hear about it only when dismissAd runs.
     */
    public void dispatchClose(AdRequest param) {
        if (param == null) {
            return;
        }
        AdRootLocator.instance().close(param);
    }

    /**
     * The order of checks matters. An empty converted id gives onAdError without touching the
     * request. A null request gives onAdError and returns before anything is stored. Only after
     * both checks is the listener bound to the request id, so events raised during or after
     * AdRootLocator.show can find it.
     */
    public void showAd(String placementId, AdRequest reqParam, TrackingHost params, AdShowListener listener) {
        String pId = ruerkzmvi.WGjEyQfaitvsqO(placementId);
        StringBuilder builder = new StringBuilder();
        String idMessage = LogFormatter.appendString(new byte[]{}, 251, builder, pId);
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 132), idMessage);
        String listenerMessage = NativeStrings.decodeString(new byte[]{}, 77) + listener;
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 232), listenerMessage);
        if (!TextUtils.isEmpty(pId)) {
            if (reqParam == null) {
                if (listener != null) {
                    AdError2 error = new AdError2(NativeStrings.decodeString(new byte[]{}, 70), StringDecoder.decodeString(new byte[]{}, 104), "", "");
                    listener.onAdError(error);
                }
                return;
            }
            // A null listener is not stored here, so events for this request fall back to the
            // placement listener.
            if (listener != null) {
                listenersByRequestId.put(reqParam.getRequestId(), listener);
            }
            
            // The unit id is the part of the normalized placement id before the separator.
            String cpId = pId.substring(0, pId.indexOf(StringDecoder.decodeString(new byte[]{}, 112)));
            StringBuilder builder1 = new StringBuilder();
            String cpIdMessage = LogFormatter.appendString(new byte[]{}, 125, builder1, cpId);
            LogUtil.logDebug(StringDecoder.decodeString(new byte[]{}, 165), cpIdMessage);
            // The converted id must contain the separator. For example, with the separator at
            // index 5, cpId is the first five characters. Without a separator, indexOf gives -1
            // and substring throws StringIndexOutOfBoundsException, and by then the listener has
            // already been stored. The request ends up carrying cpId as its ad unit id and extra,
            // and the unconverted id as its original placement id.
            reqParam.setAdUnitId(cpId);
            reqParam.putExtra(NativeStrings.decodeString(new byte[]{}, 217), cpId);
            reqParam.setOriginalPlacementId(placementId);
            AdRootLocator.instance().show(reqParam, params);
        } else if (listener != null) {
            AdError2 error = new AdError2(StringDecoder.decodeString(new byte[]{}, 236), StringDecoder.decodeString(new byte[]{}, 214), "", "");
            listener.onAdError(error);
        }
    }

    /**
     * Stores a callback without loading anything. Empty converted ids are ignored, and a null cb
     * is stored as it is.
     */
    public void registerCallback(String placementId, AdCallback cb) {
        String p = ruerkzmvi.WGjEyQfaitvsqO(placementId);
        if (!TextUtils.isEmpty(p)) {
            callbacksByPlacement.put(p, cb);
        }
    }

    /**
     * The close is reported to the listener found for the request, and then only its request-id
     * entry is removed. The placement listener stays in place.
     */
    public void dismissAd(AdRequest param) {
        String sizeMessage = NativeStrings.decodeString(new byte[]{}, 48) + listenersByPlacement.size();
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 75), sizeMessage);
        AdShowListener tmp = findListener(param);
        if (tmp != null) {
            LogUtil.logDebug(StringDecoder.decodeString(new byte[]{}, 98), NativeStrings.decodeString(new byte[]{}, 35));
            tmp.onAdClosed(param);
            removeListenerById(param);
        }
    }

    public NativeAd getNativeAd(AdRequest param) {
        return AdRootLocator.instance().getNativeAd(param);
    }

    public void notifyAdShown(AdRequest param) {
        AdShowListener tmp = findListener(param);
        if (tmp != null) {
            tmp.onAdShown(param);
        }
    }

    public void reportClick(AdRequest param) {
        AdShowListener listener = findListener(param);
        LogUtil.logDebug(StringDecoder.decodeString(new byte[]{}, 97), NativeStrings.decodeString(new byte[]{}, 115));
        if (listener != null) {
            LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 9), StringDecoder.decodeString(new byte[]{}, 114));
            listener.onAdClicked(param);
        }
    }

    public String convertPlacementId(String param) {
        return ruerkzmvi.mCoybC(param);
    }

    public AdRequest getReadyParam(String placementId) {
        return ContentFragment.getInstance().getReadyParam(placementId);
    }

    public void notifyCallbackError(AdRequest param, AdError2 error) {
        AdCallback tmp = findCallback(param);
        if (tmp != null) {
            tmp.onAdFailed(param, error);
        }
    }
    
    /**
     * ContentFragment.loadAD receives the unconverted placementId, while the callback is stored
     * under the converted one. An empty converted id fails before any load is tried, calling
     * onError and then onLoadFinished.
     */
    public void loadAd(String placementId, AdCallback cb) {
        String pId = ruerkzmvi.WGjEyQfaitvsqO(placementId);
        StringBuilder builder = new StringBuilder();
        String idMessage = LogFormatter.appendString(new byte[]{}, 211, builder, pId);
        LogUtil.logDebug(StringDecoder.decodeString(new byte[]{}, 70), idMessage);
        if (TextUtils.isEmpty(pId)) {
            if (cb != null) {
                AdError2 error = new AdError2(NativeStrings.decodeString(new byte[]{}, 41), StringDecoder.decodeString(new byte[]{}, 25), "", "");
                cb.onError(error);
                cb.onLoadFinished();
            }
            return;
        }
        int loadResult = ContentFragment.getInstance().loadAD(placementId);
        StringBuilder builder1 = new StringBuilder();
        String resultMessage = LogFormatter.appendInt(new byte[]{}, 42, builder1, loadResult);
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 185), resultMessage);
        // Zero or any positive result counts as success. The callback is stored only on this path
        // and only if it is non-null. loadAd itself does not call onLoadFinished here;
        // finishCallback does that later.
        if (loadResult >= 0) {
            if (cb != null) {
                callbacksByPlacement.put(pId, cb);
                cb.onLoadSuccess();
            }
            return;
        }
        AdError2 error;
        // Codes -1 to -5 each map to a fixed error. Any other negative code becomes an error whose
        // first field is the number as text, so -7 gives "-7" with empty remaining fields.
        if (loadResult == -1) {
            error = new AdError2(NativeStrings.decodeString(new byte[]{}, 27), StringDecoder.decodeString(new byte[]{}, 31), "", "");
        } else if (loadResult == -2) {
            error = new AdError2(NativeStrings.decodeString(new byte[]{}, 227), StringDecoder.decodeString(new byte[]{}, 226), "", "");
        } else if (loadResult == -3) {
            error = new AdError2(NativeStrings.decodeString(new byte[]{}, 100), StringDecoder.decodeString(new byte[]{}, 141), "", "");
        } else if (loadResult == -4) {
            error = new AdError2(StringDecoder.decodeString(new byte[]{}, 32), StringDecoder.decodeString(new byte[]{}, 194), "", "");
        } else if (loadResult == -5) {
            error = new AdError2(NativeStrings.decodeString(new byte[]{}, 12), StringDecoder.decodeString(new byte[]{}, 68), "", "");
        } else {
            String str = loadResult + "";
            error = new AdError2(str, "", "", "");
        }
        LogUtil.logDebug(StringDecoder.decodeString(new byte[]{}, 215), NativeStrings.decodeString(new byte[]{}, 93) + error.describe());
        // The callback is not stored on failure, so onError followed by onLoadFinished is the last
        // it hears from this manager for this load.
        if (cb != null) {
            cb.onError(error);
            cb.onLoadFinished();
        }
    }

    public NativeAd fetchLastError(String param) {
        return AdRootLocator.instance().findNativeAd(param);
    }

    /**
     * Looks up the given id without converting it, so callers must pass the converted form that
     * the load stored.
     */
    public void finishCallback(String placementId) {
        AdCallback cb = callbacksByPlacement.get(placementId);
        if (cb != null) {
            cb.onLoadFinished();
        }
    }

    /**
     * A null listener is stored too, which hides any placement listener for that request (see
     * findListener).
     */
    public void registerListenerById(AdRequest param, AdShowListener listener) {
        if (param == null) {
            return;
        }
        listenersByRequestId.put(param.getRequestId(), listener);
    }

    public void registerListener(String placementId, AdShowListener listener) {
        String pId = ruerkzmvi.WGjEyQfaitvsqO(placementId);
        if (!TextUtils.isEmpty(pId)) {
            listenersByPlacement.put(pId, listener);
        }
    }

    /**
     * Same flow and result codes as loadAd, with width and height passed to the load. Each code
     * has its own error texts here.
     */
    public void loadAdWithSize(String placementId, AdCallback cb, int width, int height) {
        String pId = ruerkzmvi.WGjEyQfaitvsqO(placementId);
        StringBuilder builder = new StringBuilder();
        String idMessage = LogFormatter.appendString(new byte[]{}, 96, builder, pId);
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 92), idMessage);
        if (TextUtils.isEmpty(pId)) {
            if (cb != null) {
                AdError2 error = new AdError2(NativeStrings.decodeString(new byte[]{}, 73), StringDecoder.decodeString(new byte[]{}, 140), "", "");
                cb.onError(error);
                cb.onLoadFinished();
            }
            return;
        }
        int loadResult = ContentFragment.getInstance().loadAD(placementId, width, height);
        StringBuilder builder1 = new StringBuilder();
        String resultMessage = LogFormatter.appendInt(new byte[]{}, 22, builder1, loadResult);
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 26), resultMessage);
        if (loadResult >= 0) {
            if (cb != null) {
                callbacksByPlacement.put(pId, cb);
                cb.onLoadSuccess();
            }
            return;
        }
        AdError2 error;
        if (loadResult == -1) {
            error = new AdError2(NativeStrings.decodeString(new byte[]{}, 138), StringDecoder.decodeString(new byte[]{}, 237), "", "");
        } else if (loadResult == -2) {
            error = new AdError2(NativeStrings.decodeString(new byte[]{}, 174), StringDecoder.decodeString(new byte[]{}, 2), "", "");
        } else if (loadResult == -3) {
            error = new AdError2(StringDecoder.decodeString(new byte[]{}, 209), NativeStrings.decodeString(new byte[]{}, 107), "", "");
        } else if (loadResult == -4) {
            error = new AdError2(StringDecoder.decodeString(new byte[]{}, 38), NativeStrings.decodeString(new byte[]{}, 32), "", "");
        } else if (loadResult == -5) {
            error = new AdError2(StringDecoder.decodeString(new byte[]{}, 194), StringDecoder.decodeString(new byte[]{}, 48), "", "");
        } else {
            String str = loadResult + "";
            error = new AdError2(str, "", "", "");
        }
        LogUtil.logDebug(StringDecoder.decodeString(new byte[]{}, 217), NativeStrings.decodeString(new byte[]{}, 167) + error.describe());
        if (cb != null) {
            cb.onError(error);
            cb.onLoadFinished();
        }
    }

    /**
     * Returns false whenever SdkConfig2 reports disabled. Otherwise it returns the answer of
     * ruerkzmvi.FWXwzlfOxVGjwEogp for the raw id.
     */
    public boolean canShowAd(String placementId) {
        if (SdkConfig2.instance().isEnabled()) {
            return ruerkzmvi.FWXwzlfOxVGjwEogp(placementId) ? true : false;
        }
        return false;
    }

    /**
     * Forwards to the found listener's onAdRewarded.
     */
    public void notifyAdHidden(AdRequest param) {
        AdShowListener tmp = findListener(param);
        if (tmp != null) {
            tmp.onAdRewarded(param);
        }
    }

    /**
     * Does nothing while SdkConfig2 is disabled.
     */
    public void reportDebugEvent(String placementId) {
        if (SdkConfig2.instance().isEnabled()) {
            ruerkzmvi.CBOOuX(placementId);
        }
    }

    /**
     * With a null callback nothing is stored and no one is told, so the outcome reaches only the
     * debug log.
     */
    public void preloadAd(String placementId) {
        loadAd(placementId, null);
    }

    /**
     * The raw id is passed to ContentFragment.isADReady unchanged.
     */
    public boolean isADReady(String placementId) {
        return ContentFragment.getInstance().isADReady(placementId);
    }

    /**
     * Methods of this manager call these callbacks as follows. onAdError comes from showAd on an
     * empty id or a null request, onAdShowFailed from notifyListenerFailed, and onAdClosed from
     * dismissAd. onAdClicked comes from reportClick, onAdShown from notifyAdShown, and
     * onAdRewarded from notifyAdHidden.
     */
    public static abstract interface AdShowListener {

        public abstract void onAdClosed(AdRequest param);

        public abstract void onAdError(AdError2 error);

        public abstract void onAdClicked(AdRequest param);

        public abstract void onAdShowFailed(AdRequest param, AdError2 error);

        public abstract void onAdShown(AdRequest param);

        public abstract void onAdRewarded(AdRequest param);

        /** The show waited past its delay (the app-open session reports it as a failure). */
        default void onDelayElapsed() {
        }
    }

    /**
     * onLoadSuccess, onError and onLoadFinished come from the load methods. onLoadFinished also
     * comes from finishCallback, onDisplayed from notifyCallback, and onAdFailed from
     * notifyCallbackError.
     */
    public static abstract interface AdCallback {

        public abstract void onLoadFinished();

        public abstract void onLoadSuccess();

        public abstract void onAdFailed(AdRequest param, AdError2 error);

        public abstract void onError(AdError2 error);

        public abstract void onDisplayed(AdRequest param);
    }

}
