// NativeAd.RegisterListener under the top-level name that the SDK loaders import.
package ads.nativead.view;

public interface RegisterListener extends NativeAd.RegisterListener {
}
