// NativeAd.RegisterViewListener under the top-level name that the SDK loaders import.
package ads.nativead.view;

public interface RegisterViewListener extends NativeAd.RegisterViewListener {
}
