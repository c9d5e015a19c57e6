/*
 * Wraps one ad slot. Construction registers the instance with the ContentFragment singleton and
 * release unregisters it. load asks ContentFragment for a result code and looks up a matching
 * AdInstance through AdRootLocator. attachAd or handleLoaded binds that ad once and reports to the
 * AdListener. showAd or showWithData hands the bound ad, with the stored layout, to AdRootLocator.
 * reportClose asks ContentFragment to close the slot, and handleClose notifies the listener and
 * then releases everything. The layout must be set before load, because the lookup name is built
 * from it.
 */
package app.ads.core.api;

import ad.api.AdError2;
import ad.api.LifecycleListener;
import ads.nativead.view.NativeAd;
import app.asset.crypto.LogUtil;
import app.codec.Base64Decoder;
import com.host.ui.ruerkzmvi;
import com.x.t.NativeStrings;

public class BaseFragment {
    /**
     * Only setLayout sets density; setBounds leaves it unchanged, and load uses it in the lookup
     * name.
     */
    private int density;
    private int height;
    private int posX;
    private int posY;
    private int width;

    public String slotId = "";

    /**
     * Held ad, bound at most once by bindAd while this is null, and cleared by release.
     */
    private AdInstance ad = null;
    private AdListener listener = null;
    /**
     * Stays -1 until load runs, so before then getLoadResult returns the same value as the -1
     * error code.
     */
    private int loadResult = -1;
    /**
     * Set once a show has been handed to AdRootLocator; reportClose does nothing until then.
     */
    private boolean requested = false;
    private boolean closeReported = false;
    /**
     * Set by destroyWith and never reset; both show methods return early once it is set.
     */
    private boolean destroyed = false;
    /**
     * Makes handleLoaded act only on its first call.
     */
    private boolean callbackHandled = false;

    public interface AdListener {
        void onShow();
        void onClick();
        void onClose();
        void onLoaded();
        void onLoadResult(boolean success);
        void onError(AdError2 error);
        void onEvent(AdError2 event);
        void onFail();
        void onCacheHit();
    }

    private BaseFragment() {
    }

    /**
     * Registers with ContentFragment on construction; release is the matching removal.
     */
    private BaseFragment(String slotId) {
        this.slotId = slotId;
        ContentFragment.getInstance().addRender(this);
    }

    public static BaseFragment create(String slotId) {
         return new BaseFragment(slotId);
    }

    /**
     * Binds and sends onLoaded only when no ad is held and adIns is non-null; unlike handleLoaded,
     * it has no once-flag and sends no onLoadResult.
     */
    public void attachAd(AdInstance adIns) {
        if (this.ad == null && adIns != null) {
            bindAd(adIns);

            if (this.listener != null)
                this.listener.onLoaded();
        }
    }

    public void notifyFail() {
        if (this.listener != null)
            this.listener.onFail();
    }

    public AdInstance getAd() {
        return ad;
    }

    public void dispatchEvent(AdError2 event) {
        if (this.listener != null)
            this.listener.onEvent(event);
    }

    public void setLayout(int x, int y, int w, int h, int d) {
        this.posX = x;
        this.posY = y;
        this.width = w;
        this.height = h;
        this.density = d;
    }

    public NativeAd buildResult() {
        return AdRootLocator.getInstance().locate(this.ad);
    }

    public String encodeSlotId() {
        return ruerkzmvi.mCoybC(this.slotId);
    }

    /**
     * Resets the ad's state to 0 before dropping it. Clearing listener makes every later notify or
     * dispatch call do nothing, but destroyed stays false.
     */
    public void release() {
        ContentFragment.getInstance().removeRender(this);

        if (ad != null) ad.setState(0);

        ad = null;
        listener = null;
    }

    /**
     * A show needs four things: not destroyed, a bound ad whose state is below
     * AdInstance.onHidden, and a non-null listener. Position and size are passed as string params,
     * but density is not.
     */
    public void showAd(AdShowListener listener) {
        if (this.destroyed) return;

        if (this.ad != null && this.ad.getState() < AdInstance.onHidden) {
            if (listener != null) {
                requested = true;

                ad.putParam(NativeStrings.decodeString(new byte[]{}, 2), "" + this.posX);
                ad.putParam(NativeStrings.decodeString(new byte[]{}, 56), "" + this.posY);
                ad.putParam(Base64Decoder.decodeString(new byte[]{}, 115), "" + this.width);
                ad.putParam(Base64Decoder.decodeString(new byte[]{}, 34), "" + this.height);

                AdRootLocator.getInstance().bind(ad, listener);
            }
            else {
                // Logs when no show listener was given.
                LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 6), Base64Decoder.decodeString(new byte[]{}, 20));
            }
        } else {
            // Logs when no ad is bound or its state has reached onHidden.
            LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 197), Base64Decoder.decodeString(new byte[]{}, 5));
        }
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void reportClose() {
        // Logs both flags before the guards, so repeated calls are still logged.
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 48), NativeStrings.decodeString(new byte[]{}, 209) + requested + NativeStrings.decodeString(new byte[]{}, 197) + closeReported);

        if (!requested) return;
        if (closeReported) return;

        // Set before closeAD, so ContentFragment.closeAD runs at most once per instance.
        closeReported = true;

        ContentFragment.getInstance().closeAD(this);
    }

    public void dispatchError(AdError2 error) {
        if (this.listener != null)
            this.listener.onError(error);
    }

    /**
     * The listener receives onClose before dispose clears it.
     */
    public void handleClose() {
        if (this.listener != null)
            this.listener.onClose();

        dispose();
    }

    /**
     * Same as showAd, but it first replaces the ad's slot id with extra, overwriting the value
     * bindAd set.
     */
    public void showWithData(String extra, AdShowListener listener) {
        if (this.destroyed) return;

        if (this.ad != null && this.ad.getState() < AdInstance.onHidden) {
            if (listener != null) {
                requested = true;

                ad.setSlotId(extra);

                ad.putParam(Base64Decoder.decodeString(new byte[]{}, 210), "" + this.posX);
                ad.putParam(NativeStrings.decodeString(new byte[]{}, 108), "" + this.posY);
                ad.putParam(NativeStrings.decodeString(new byte[]{}, 254), "" + this.width);
                ad.putParam(Base64Decoder.decodeString(new byte[]{}, 103), "" + this.height);

                AdRootLocator.getInstance().bind(ad, listener);
            }
            else {
                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 236), NativeStrings.decodeString(new byte[]{}, 188));
            }
        } else {
            LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 61), NativeStrings.decodeString(new byte[]{}, 214));
        }
    }

    public int getLoadResult() {
        return loadResult;
    }

    /**
     * Acts once only. Even when adIns is null or an ad is already bound, onLoadResult reports
     * whether an ad is held. For example, with adIns null and no ad, only onLoadResult(false) is
     * sent.
     */
    public void handleLoaded(AdInstance adIns) {
        if (callbackHandled) return;
        callbackHandled = true;

        if (adIns != null && this.ad == null) {
            bindAd(adIns);

            if (this.listener != null)
                this.listener.onLoaded();
        }

        if (this.listener != null)
            this.listener.onLoadResult(this.ad != null);
    }

    /**
     * managerExtra must be non-null. This marks the instance destroyed but does not release the
     * bound ad.
     */
    public void destroyWith(LifecycleListener managerExtra) {
        destroyed = true;
        managerExtra.onClose();
    }

    public void setBounds(int x, int y, int w, int h) {
        this.posX = x;
        this.posY = y;
        this.width = w;
        this.height = h;
    }

    public String getSlotId() {
        return slotId;
    }

    public void dispose() {
        release();
    }

    public void load() {
        this.loadResult = ContentFragment.getInstance().loadAD(this.slotId);
        AdError2 error;

        // A negative result is an error code, but an already available ad is still delivered
        if (this.loadResult < 0) {
            // The lookup name depends on slot id and layout, so it matches only if the layout
            // equals what was set when the ad was created.
            String adRootName = ruerkzmvi.OgBzAPjkoLZDB(this.slotId, this.width, this.height, this.posX, this.posY, this.density);
            AdInstance adIns = AdRootLocator.getInstance().findAd(adRootName);
            // A found ad whose result code is not 1 is delivered as loaded instead of reporting
            // the negative code.
            if (adIns != null && adIns.getResultCode() != 1) {
                handleLoaded(adIns);

                return;
            }

            // Codes -1 to -5 map to fixed errors. Any other negative code, for example -7, yields
            // an AdError2 whose first field is "-7".
            if (this.loadResult == -1) {
                error = new AdError2(NativeStrings.decodeString(new byte[]{}, 215), Base64Decoder.decodeString(new byte[]{}, 107), "", "");
            }
            else if (this.loadResult == -2) {
                error = new AdError2(NativeStrings.decodeString(new byte[]{}, 21), NativeStrings.decodeString(new byte[]{}, 194), "", "");
            }
            else if (this.loadResult == -3) {
                error = new AdError2(Base64Decoder.decodeString(new byte[]{}, 208), NativeStrings.decodeString(new byte[]{}, 227), "", "");
            }
            else if (this.loadResult == -4) {
                error = new AdError2(Base64Decoder.decodeString(new byte[]{}, 216), Base64Decoder.decodeString(new byte[]{}, 254), "", "");
            }
            else if (this.loadResult == -5) {
                error = new AdError2(Base64Decoder.decodeString(new byte[]{}, 221), Base64Decoder.decodeString(new byte[]{}, 76), "", "");
            }
            else {
                error = new AdError2(this.loadResult + "", "", "", "");
            }

            // Sends onError first, then onLoadResult(false).
            if (this.listener != null) {
                this.listener.onError(error);
                this.listener.onLoadResult(false);
            }
        } else {
            // On a non-negative result, a usable ad found by the same lookup ends the call
            // silently; otherwise onCacheHit is sent.
            String adRootName = ruerkzmvi.OgBzAPjkoLZDB(this.slotId, this.width, this.height, this.posX, this.posY, this.density);
            AdInstance adIns = AdRootLocator.getInstance().findAd(adRootName);
            if (adIns != null && adIns.getResultCode() != 1) {
                return;
            }

            if (this.listener != null)
                this.listener.onCacheHit();
        }
    }

    public void notifyShow() {
        if (this.listener != null)
            this.listener.onShow();
    }

    /**
     * Uses the same condition the show methods check.
     */
    public boolean isAdAvailable() {
        return this.ad != null && this.ad.getState() < AdInstance.onHidden;
    }

    /**
     * adIns must be non-null whenever no ad is held, since setTag is called on it. The tag comes
     * from ruerkzmvi.mCoybC applied to the slot id, and state 1 marks the ad as bound.
     */
    public void bindAd(AdInstance adIns) {
        if (this.ad == null) {
            this.ad = adIns;

            this.ad.setTag(encodeSlotId());

            this.ad.setSlotId(this.slotId);

            this.ad.setState(1);
        }
    }

    public void notifyClick() {
        if (this.listener != null)
            this.listener.onClick();
    }
}
