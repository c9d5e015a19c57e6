package app.ads.core.api;

/** The render package's view of the mediation core (ad.api.AdRootLocator): an ad's native ad, its show, and the ad a config names. */
public final class AdRootLocator {
    private static final AdRootLocator INSTANCE = new AdRootLocator();

    public static AdRootLocator getInstance() {
        return INSTANCE;
    }

    public ads.nativead.view.NativeAd locate(AdInstance instance) {
        return ad.api.AdRootLocator.getInstance().getNativeAd(instance);
    }

    public void bind(AdInstance instance, AdShowListener listener) {
        ad.api.AdRootLocator.getInstance().show(instance, listener);
    }

    /** The ad the engine's config string describes, or null when it names none. */
    public AdInstance findAd(String config) {
        AdInstance ad = new AdInstance();
        return ad.parse(config) ? ad : null;
    }
}
