// NativeAd.DownloadListener2 under the top-level name that the SDK loaders import.
package ads.nativead.view;

public interface DownloadListener2 extends NativeAd.DownloadListener2 {
}
