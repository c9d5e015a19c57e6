/*
 * Downloads images with OkHttp, shrinks or recompresses them, stores the encoded bytes in an
 * app-private directory and keeps an in-memory map from URL to the saved file path. fetch is the
 * way in: a URL with a saved path goes to DiskLoadTask, a URL already downloading adds its
 * callback to the waiting set, and otherwise one request is queued. The response handler decodes
 * on OkHttp's thread, saveToDisk records the path, and notifySuccess or notifyFailure post to the
 * main thread, tell the waiting callbacks and drop the URL from pendingCallbacks so a later fetch
 * checks the map again.
 */
package app.bitmap.cache;

import app.sdk.core.base.singleton.SingletonBase;
import app.sdk.core.base.task.TaskExecutor;
import app.common.logformatter.messageformatter.ErrorMessageBuilder;

import app.asset.crypto.LogUtil;
import app.asset.crypto.MainThread2;
import app.asset.crypto.PathUtil;
import app.codec.Base64Decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.x.t.NativeStrings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageLoader extends SingletonBase {
    /**
     * One client serves every download this loader queues.
     */
    public OkHttpClient httpClient = new OkHttpClient();
    /**
     * Maps image URL to the absolute path of its saved file, up to 500 entries; saveToDisk is its
     * only writer, and it lives in memory only, so a fresh instance starts empty.
     */
    private LruCache<String, String> memoryCache = new LruCache<>(500);
    /**
     * URL to the callbacks waiting on that URL's download; the entry exists from when fetch queues
     * the request until the posted notification removes it, and its presence makes a second fetch
     * join instead of downloading again.
     */
    private ConcurrentHashMap<String, Set<ImageLoadCallback>> pendingCallbacks = new ConcurrentHashMap<>();

    @Deprecated
    public ImageLoader() {
        new LruCache<>(500);
    }

    /**
     * Static accessor that lets DiskLoadTask read a loader's path map.
     */
    public static LruCache<String, String> getMemoryCache(ImageLoader imageLoader) {
        return imageLoader.memoryCache;
    }

    public static ImageLoader sharedInstance() {
        return (ImageLoader) SingletonBase.getInstance(ImageLoader.class);
    }

    /**
     * 加载图片的公共方法
     *
     * @param context  上下文
     * @param imageUrl 图片URL
     * @param callback 回调接口
     */
    public void load(Context context, String imageUrl, ImageLoadCallback callback) {
        loadSized(context, imageUrl, 2, callback);
    }

    /**
     * 加载图片，尺寸参数当前未使用
     *
     * @param context  上下文
     * @param imageUrl 图片URL
     * @param sized    图片尺寸大小（未使用）
     * @param callback 回调接口
     */
    public void loadSized(Context context, String imageUrl, int sized, ImageLoadCallback callback) {
        fetch(context, imageUrl, callback);
    }

    /**
     * 图片加载的回调接口
     */
    public interface ImageLoadCallback {
        /**
         * 加载成功时调用
         *
         * @param imageUrl 图片URL
         * @param bitmap   加载成功的Bitmap对象
         */
        void onLoadSuccess(String imageUrl, Bitmap bitmap);

        /**
         * 加载失败时调用
         *
         * @param imageUrl 图片URL
         * @param error    错误信息
         */
        void onLoadFail(String imageUrl, String error);
    }

    /**
     * Adds no methods, so a LoadListener is accepted wherever an ImageLoadCallback is.
     */
    public interface LoadListener extends ImageLoadCallback {
    }

    /**
     * 检查缓存中是否存在图片
     *
     * @param imageUrl 图片URL
     * @return 如果缓存中存在图片返回true，否则返回false
     */
    private boolean isCached(String imageUrl) {
        // True only when a path is recorded; whether the file still exists is checked later by
        // DiskLoadTask.
        return memoryCache.get(imageUrl) != null;
    }

    /**
     * 从缓存或网络获取图片
     *
     * @param context  上下文
     * @param imageUrl 图片URL
     * @param callback 回调接口
     */
    public void fetch(Context context, String imageUrl, ImageLoadCallback callback) {
        if (isCached(imageUrl)) {
            LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 128), ErrorMessageBuilder.buildMessage(new byte[]{}, 0, new StringBuilder(), imageUrl));
            // Cached URLs bypass pendingCallbacks, so each cached request decodes the file on its
            // own.
            deliverCached(imageUrl, callback);
            return;
        }
        // A download is already running for this URL; the callback joins its set and is notified
        // together with the first caller's.
        if (pendingCallbacks.containsKey(imageUrl)) {
            LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 25), ErrorMessageBuilder.buildMessage(new byte[]{}, 5, new StringBuilder(), imageUrl));
            Set<ImageLoadCallback> existingCallbacks = pendingCallbacks.get(imageUrl);
            if (existingCallbacks == null) {
                existingCallbacks = new HashSet<>();
            }
            existingCallbacks.add(callback);
            return;
        }
        try {
            // 初始化挂起回调集合
            Set<ImageLoadCallback> newCallbacks = new HashSet<>();
            newCallbacks.add(callback);
            // The set is stored before the request is built because notifyFailure does nothing for
            // a URL without an entry; a malformed URL that makes Request.Builder throw can then
            // still be reported through the outer catch.
            pendingCallbacks.put(imageUrl, newCallbacks);
            Request request = new Request.Builder().get().url(imageUrl).build();
            LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 233), Base64Decoder.decodeString(new byte[]{}, 239) + imageUrl);
            // enqueue returns at once; the methods below run on an OkHttp worker thread, not the
            // caller's.
            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network errors reach every waiting callback with the exception's message
                    // appended.
                    notifyFailure(imageUrl, NativeStrings.decodeString(new byte[]{}, 175) + e.getMessage());
                }

                @Override
                // 在 fetch 方法中处理 onResponse 回调
                public void onResponse(Call call, Response response) {
                    try {
                        // Reads the whole body into memory; every decode below reads from this one
                        // array.
                        byte[] bytes = response.body().bytes();
                        final BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true; // 获取原始宽高，稍后计算inSampleSize

                        // 确保关闭输入流
                        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
                        // With inJustDecodeBounds set, this decode returns no bitmap and only
                        // fills outWidth and outHeight for the sample size calculation.
                        BitmapFactory.decodeStream(inputStream, null, options);
                        inputStream.close(); // 显式关闭资源
                        // Counts the 80 KiB blocks the download spans, minus one: 300,000 bytes
                        // give 3 - 1 = 2, and anything under 81,920 bytes gives -1.
                        int downScaleSize = (bytes.length / MAX_CACHE_SIZE) - 1;
                        // Targets about 262,144 pixels with no minimum side; a 2000×1500 image
                        // gives ceil(sqrt(3,000,000 / 262,144)) = 4, already a power of two, so it
                        // decodes at 500×375.
                        options.inSampleSize = computePowerOfTwoSampleSize(options, -1, 524288 / 2);
                        if (options.inSampleSize > 1) {
                            // Estimates the size after sampling by dividing by the factor squared:
                            // 300,000 bytes at factor 4 give 18,750 / 81,920 - 1 = -1. It only
                            // affects the log below, since inSampleSize alone already selects the
                            // sampled branch.
                            downScaleSize = (bytes.length / options.inSampleSize / options.inSampleSize / MAX_CACHE_SIZE) - 1;
                        }
                        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 186), Base64Decoder.decodeString(new byte[]{}, 132) + formatSize(bytes.length));
                        if (downScaleSize > 1) {
                            LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 252), Base64Decoder.decodeString(new byte[]{}, 253) + options.inSampleSize);
                        }
                        options.inJustDecodeBounds = false;
                        // Sampled images and downloads of 80 KiB or more are decoded with the
                        // sample size and recompressed; only a small download needing no sampling,
                        // such as 50,000 bytes of a 400×300 image, is saved as downloaded.
                        if (options.inSampleSize >= 2 || downScaleSize >= 0) {
                            ByteArrayInputStream inputStream1 = new ByteArrayInputStream(bytes);
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream1, null, options);
                            inputStream1.close(); // 显式关闭资源
                            if (bitmap != null) {
                                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 13), NativeStrings.decodeString(new byte[]{}, 60));
                                // compressAndCache may return a smaller re-decoded bitmap, but the
                                // return is ignored, so callbacks get copies of this decode while
                                // the disk holds the compressed version.
                                compressAndCache(context, 90, imageUrl, bitmap);
                                // notifySuccess recycles this bitmap on the main thread after
                                // copying it for each callback, so nothing may use it after this
                                // call.
                                notifySuccess(imageUrl, bitmap);
                                return;
                            }
                        } else {
                            LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 191), Base64Decoder.decodeString(new byte[]{}, 5));
                            // Writes the unmodified bytes and records their path, so later fetches
                            // load this file through DiskLoadTask.
                            saveToDisk(context, imageUrl, bytes);

                            String path = memoryCache.get(imageUrl);
                            Bitmap bitmapFromDisk = BitmapFactory.decodeFile(path);
                            if (bitmapFromDisk == null) {
                                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 27), Base64Decoder.decodeString(new byte[]{}, 30));
                            }
                            ByteArrayInputStream inputStream2 = new ByteArrayInputStream(bytes);
                            // The delivered bitmap is decoded from the in-memory bytes with
                            // default options, independent of the file read just above.
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream2, null, new BitmapFactory.Options());
                            inputStream2.close(); // 显式关闭资源
                            if (bitmap != null) {
                                notifySuccess(imageUrl, bitmap);
                                return;
                            }
                        }

                        // 如果加载失败，通知回调
                        notifyFailure(imageUrl, Base64Decoder.decodeString(new byte[]{}, 222));
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        // Any exception from decoding, compressing or saving ends here, so waiting
                        // callbacks are still released.
                        notifyFailure(imageUrl, NativeStrings.decodeString(new byte[]{}, 229)  + throwable.getMessage());
                    }
                }
            });
        } catch (Throwable throwable) {
            notifyFailure(imageUrl, Base64Decoder.decodeString(new byte[]{}, 98) + throwable.getMessage());
        }
    }


    /**
     * 81,920 bytes: the target size for cached files and the block size for downScaleSize.
     */
    private static final int MAX_CACHE_SIZE = 1024 * 80;

    public static String formatSize(long sizeInBytes) {
        return formatSizeText(sizeInBytes);
    }

    /**
     * Rounds the raw factor up to a power of two when it is at most 8, else up to a multiple of 8:
     * 3 becomes 4, 7 becomes 8, and 13 becomes ((13 + 7) / 8) * 8 = 16.
     */
    public static int computePowerOfTwoSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = calculateSampleSize(options, minSideLength, maxNumOfPixels);

        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = ((initialSize + 7) / 8) * 8;
        }

        return roundedSize;
    }

    private static int calculateSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;

        // Smallest factor that brings width × height to at most maxNumOfPixels; -1 means no pixel
        // limit and gives 1.
        int lowerBound = (maxNumOfPixels == -1) ? 1 :
                (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));

        // Largest factor that keeps both sides at least minSideLength; -1 means no side limit and
        // gives 128.
        int upperBound = (minSideLength == -1) ? 128 :
                (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));

        // 上边界小于下边界时取下边界
        if (upperBound < lowerBound) {
            return lowerBound;
        }

        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        }

        // With only a pixel limit, as both callers pass, the pixel-based factor wins; with a side
        // limit the side-based factor is used unless it is below the pixel-based one.
        return (minSideLength == -1) ? lowerBound : upperBound;
    }

    /**
     * Picks the largest unit the size reaches, dividing by 1024, 1024² or 1024³; 1536 bytes land
     * in the second branch as 1.5 before the unit suffix. Zero returns the preset text, and
     * negative sizes take the first branch.
     */
    private static String formatSizeText(long sizeInBytes) {
        DecimalFormat df = new DecimalFormat(Base64Decoder.decodeString(new byte[]{}, 18));
        String result = Base64Decoder.decodeString(new byte[]{}, 133);
        if (sizeInBytes == 0) {
            return result;
        }
        if (sizeInBytes < 1024) {
            result = df.format((double) sizeInBytes) + NativeStrings.decodeString(new byte[]{}, 13);
        } else if (sizeInBytes < (1024 * 1024)) {
            double tmpResult = (double) sizeInBytes / 1024;
            result = df.format(tmpResult) + Base64Decoder.decodeString(new byte[]{}, 233);
        } else if (sizeInBytes < (1024 * 1024 * 1024)) {
            double tmpResult = (double) sizeInBytes / (1024 * 1024);
            result = df.format(tmpResult) + NativeStrings.decodeString(new byte[]{}, 233);
        } else {
            double tmpResult = (double) sizeInBytes / (1024 * 1024 * 1024);
            result = df.format(tmpResult) + Base64Decoder.decodeString(new byte[]{}, 188);
        }
        return result;
    }

    // 从磁盘缓存异步加载图片并回调
    private void deliverCached(String imageUrl, ImageLoadCallback callback) {
        // A missing path is reported directly on the calling thread, unlike the other failure
        // paths in these files, which post to the main thread.
        if (memoryCache != null && memoryCache.get(imageUrl) != null) {
            TaskExecutor.getInstance().execute(new DiskLoadTask(this, imageUrl, callback));
        } else {
            callback.onLoadFail(imageUrl, NativeStrings.decodeString(new byte[]{}, 182));
        }
    }


    // 压缩和缓存图片
    private Bitmap compressAndCache(Context context, final int quality, final String imageUrl, Bitmap source) {
        ByteArrayOutputStream outputStream = null;
        try {
            outputStream = new ByteArrayOutputStream();
            Bitmap.CompressFormat compressFormat;
            // Bitmaps with transparency are kept as PNG so alpha survives; the rest go to JPEG,
            // where the quality value can shrink them.
            boolean hasAlpha = source.hasAlpha();
            if (hasAlpha) {
                LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 97), NativeStrings.decodeString(new byte[]{}, 105));
                compressFormat = Bitmap.CompressFormat.PNG;
                source.compress(compressFormat, quality, outputStream);
                int szr = outputStream.toByteArray().length;
                // An oversized PNG is re-decoded at a sample size for about 65,536 pixels in
                // RGB_565, which has no alpha channel, and compressed once more; a 1000×800 image
                // gives ceil(sqrt(800,000 / 65,536)) = 4. The result is written whatever its size.
                if (szr > MAX_CACHE_SIZE) {
                    LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 101), NativeStrings.decodeString(new byte[]{}, 148) + formatSize(szr));
                    BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
                    onlyBoundsOptions.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(new ByteArrayInputStream(outputStream.toByteArray()), null, onlyBoundsOptions);
                    onlyBoundsOptions.inSampleSize = ImageLoader.computePowerOfTwoSampleSize(onlyBoundsOptions, -1, 65536);
                    onlyBoundsOptions.inJustDecodeBounds = false;
                    onlyBoundsOptions.inPreferredConfig = Bitmap.Config.RGB_565;
                    source = BitmapFactory.decodeStream(new ByteArrayInputStream(outputStream.toByteArray()), null, onlyBoundsOptions);
                    outputStream.reset();
                    source.compress(compressFormat, quality, outputStream);
                }
            } else {
                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 60), Base64Decoder.decodeString(new byte[]{}, 214));
                compressFormat = Bitmap.CompressFormat.JPEG;
                int nxt_quality = quality;
                byte[] byteArray = outputStream.toByteArray();
                // 依次降低质量重试，直到满足条件或达到最低质量
                while ((byteArray.length > MAX_CACHE_SIZE && nxt_quality > 5) || nxt_quality == 90) {
                    outputStream.reset();
                    source.compress(compressFormat, nxt_quality, outputStream);
                    byteArray = outputStream.toByteArray();
                    nxt_quality -= 5;
                }
            }
            // Whatever the last compress produced is written, and saveToDisk records its path.
            saveToDisk(context, imageUrl, outputStream.toByteArray());
            outputStream.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return source;
    }

    private void saveToDisk(Context context, String imageUrl, byte[] bytes) {
        // Files go into an app-private directory from Context.getDir, each named by
        // PathUtil.safeMd5Hex of its URL.
        File file = context.getDir(NativeStrings.decodeString(new byte[]{}, 97), Context.MODE_PRIVATE);
        prepareDirectory(file);
        try {
            File localFile = new File(file.getAbsolutePath(), PathUtil.safeMd5Hex(imageUrl));
            LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 76), Base64Decoder.decodeString(new byte[]{}, 162) + localFile.getAbsolutePath());
            FileOutputStream out = new FileOutputStream(localFile);
            out.write(bytes);
            LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 195), Base64Decoder.decodeString(new byte[]{}, 119) + formatSize(localFile.length()));
            out.flush();
            out.close();
            // The path is recorded only after the write and close succeed; on an IOException
            // nothing is recorded, so the URL is downloaded again next time.
            memoryCache.put(imageUrl, localFile.getAbsolutePath());
        } catch (IOException ex) {
            LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 189), NativeStrings.decodeString(new byte[]{}, 88) + ex.getMessage());
        }
    }

    // 处理下载失败的情况
    private void notifyFailure(final String imageUrl, final String error) {
        // Without a pending entry nothing is posted, so a second report for a URL already settled
        // is dropped.
        if (pendingCallbacks.containsKey(imageUrl)) {
            MainThread2.mainHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The set is read when the posted task runs, so callbacks that joined after
                    // the post was queued are included.
                    Set<ImageLoadCallback> callbacks = pendingCallbacks.get(imageUrl);
                    if (callbacks != null && callbacks.size() > 0) {
                        for (ImageLoadCallback callback : callbacks) {
                            callback.onLoadFail(imageUrl, error);
                        }
                        callbacks.clear();
                    }

                    // Removing the entry lets the next fetch use the saved file or start a new
                    // request.
                    removePending(imageUrl);
                }
            });
        }
    }

    // 处理下载成功的回调
    private void notifySuccess(final String imageUrl, final Bitmap bitmap) {
        if (pendingCallbacks.containsKey(imageUrl)) {
            MainThread2.mainHandler().post(new Runnable() {
                @Override
                public void run() {
                    Set<ImageLoadCallback> callbacks = pendingCallbacks.get(imageUrl);
                    if (callbacks != null && callbacks.size() > 0) {
                        for (ImageLoadCallback callback : callbacks) {
                            try {
                                // Each callback gets its own mutable RGB_565 copy, so one callback
                                // recycling or changing its bitmap leaves the others untouched.
                                Bitmap newInstance = bitmap.copy(Bitmap.Config.RGB_565, true);
                                if (newInstance != null) {
                                    callback.onLoadSuccess(imageUrl, newInstance);
                                } else {
                                    callback.onLoadFail(imageUrl, NativeStrings.decodeString(new byte[]{}, 32));
                                }
                            } catch (Exception ex) {
                                callback.onLoadFail(imageUrl, Base64Decoder.decodeString(new byte[]{}, 109));
                            }
                        }
                        callbacks.clear();
                        // The shared source is recycled once all copies exist; no callback ever
                        // receives it.
                        if (bitmap != null && !bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                    removePending(imageUrl);
                }
            });
        }
    }

    // 清理挂起回调
    private void removePending(String imageUrl) {
        pendingCallbacks.remove(imageUrl);
    }

    private void prepareDirectory(File file) {
        if (!file.exists()) {
            // The directory is created on first use.
            file.mkdirs();
        } else if (memoryCache.size() == 0) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    f.delete();
                }
            }
        }
    }
}
