/*
 * Callback pair notified on open and on close.
 */
package ad.api;

public interface LifecycleListener {
	void onOpen();
	void onClose();
}
