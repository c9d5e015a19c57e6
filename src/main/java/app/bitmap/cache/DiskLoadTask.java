/*
 * Runs on a TaskExecutor thread to rebuild a bitmap from a file that ImageLoader saved earlier,
 * finding the file path in the loader's URL-to-path map by the task's key. The result reaches the
 * listener on the main thread: a decoded bitmap through SuccessDelivery, or a failure message when
 * the file is gone or decoding throws.
 */
package app.bitmap.cache;

import app.sdk.core.base.task.Task;

import app.asset.crypto.LogUtil;
import app.asset.crypto.MainThread2;
import app.codec.Base64Decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.x.t.NativeStrings;

import java.io.File;

public class DiskLoadTask extends Task {
    /**
     * URL used both to look up the saved path and as the imageUrl passed back to the listener.
     */
    public final String key;
    public final ImageLoader.ImageLoadCallback listener;
    public final ImageLoader imageLoader;

    public DiskLoadTask(ImageLoader imageLoader, String key, ImageLoader.ImageLoadCallback listener) {
        this.imageLoader = imageLoader;
        this.key = key;
        this.listener = listener;
    }


    @Override
    public void loadFromDisk() {
        // The path is read from the map again on each use below; deliverCached schedules this task
        // only after seeing an entry for the key.
        File file = new File(ImageLoader.getMemoryCache(imageLoader).get(key));
        if (file.exists()) {
            try {
                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 135), NativeStrings.decodeString(new byte[]{}, 50) + ImageLoader.getMemoryCache(imageLoader).get(key));
                // A file that does not decode gives null here, so getByteCount below throws and
                // the catch posts a failure instead of a success.
                Bitmap bitmap = BitmapFactory.decodeFile(ImageLoader.getMemoryCache(imageLoader).get(key));
                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 245), NativeStrings.decodeString(new byte[]{}, 75) + bitmap.getByteCount() + NativeStrings.decodeString(new byte[]{}, 111) + ImageLoader.formatSize(bitmap.getByteCount()));
                // notify success on main thread
                MainThread2.mainHandler().post(new SuccessDelivery(this, bitmap));
            } catch (Throwable ex) {
                MainThread2.mainHandler().post(() -> listener.onLoadFail(key, NativeStrings.decodeString(new byte[]{}, 141)));
                ex.printStackTrace();
            }
        } else {
            // The map entry is left in place, so later fetches for this key come back to this
            // branch.
            MainThread2.mainHandler().post(() -> listener.onLoadFail(key, Base64Decoder.decodeString(new byte[]{}, 231)));
        }
    }
}
