// The mediation's event callbacks: what a request's status, result, load and click are reported to.
package ad.api;

public class AdManager {
    public interface AdCallback {
        void onStatusChanged(AdRequest event, int type);

        void onResult(AdRequest event, LogEntry type, DeviceInfo info);

        void onLoaded(AdRequest event);

        void onClick(AdRequest event);
    }
}
