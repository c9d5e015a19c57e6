/*
 * Receives a download's progress, outcome and close notifications.
 */
package app.network.http;

public interface DownloadCallback {
	void onSuccess(boolean b);
	
	void onFailed(Throwable throwable);
	
	void update(long position, long total, long speed);
	
	void onClose();
}
