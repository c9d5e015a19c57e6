// Told of each ad format's init state (ContentFragment.setADInitState).
package ad.api.core.manager;

public interface ResultCallback {
    void onResult(boolean state, String format);
}
