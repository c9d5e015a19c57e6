/*
 * Carries a bitmap decoded by DiskLoadTask onto the main thread and hands it, uncopied, to that
 * task's listener under the task's key.
 */
package app.bitmap.cache;

import android.graphics.Bitmap;

public class SuccessDelivery implements Runnable {
    public final DiskLoadTask diskLoadTask;
    public final Bitmap bitmap;


    public SuccessDelivery(DiskLoadTask diskLoadTask, Bitmap bitmap) {
        this.diskLoadTask = diskLoadTask;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try {
            diskLoadTask.listener.onLoadSuccess(diskLoadTask.key, bitmap);
        } catch (Throwable throwable) {
            // Listener exceptions are printed and kept inside run, so they do not reach the main
            // thread's looper.
            throwable.printStackTrace();
        }
    }
}
