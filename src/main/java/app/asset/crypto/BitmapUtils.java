/*
 * Static helpers that turn files, raw resources and HTTP responses into Bitmap objects, and turn
 * Bitmaps into PNG bytes or smaller Bitmaps. The two download methods each run one request on a
 * newly created single-thread executor. They block the caller on a CountDownLatch of one until the
 * worker counts it down. downloadBitmap passes its decoded image back through the static
 * lastBitmap field, set by rememberBitmap, so the value it returns can come from an earlier call
 * when the current one decodes nothing. Failures are printed or ignored and end as null, an
 * unchanged field or an unwritten file rather than as thrown exceptions.
 */
package app.asset.crypto;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.TypedValue;

import app.codec.Base64Decoder;
import app.text.TextJoiner;

import com.x.t.NativeStrings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Bitmap 处理工具类
 * 提供图片解码、编码、下载及压缩功能
 */
public final class BitmapUtils {

    // 仅允许静态方法调用
    private BitmapUtils() {
    }

    /**
     * 从本地文件加载 Bitmap
     *
     * @param filePath 文件完整路径
     * @return 文件有效时返回 Bitmap 对象，否则返回 null
     */
    public static Bitmap decodeFile(String filePath) {
        // A null path returns null before any stream is opened.
        if (filePath == null) {
            return null;
        }

        FileInputStream inputStream = null;
        Bitmap result = null;
        try {
            inputStream = new FileInputStream(filePath);
            // BitmapFactory.decodeStream returns null when the bytes are not a decodable image, so
            // result can be null even when the file opens.
            result = BitmapFactory.decodeStream(inputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally so it is released on both paths; a close failure is
            // ignored because the result is already decoded.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) { }
            }
        }
        return result;
    }

    /**
     * 下载网络文件至本地路径
     *
     * @param imageUrl 网络资源地址
     * @param savePath 本地保存完整路径
     * @return 保存文件的绝对路径
     */
    public static String downloadToFile(final String imageUrl, final String savePath) {
        // The latch is counted down exactly once, either after the copy or in the catch block, so
        // the await below returns once the request ends.
        final CountDownLatch latch = new CountDownLatch(1);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        final File outputFile = new File(savePath);

        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    // Opening the FileOutputStream creates or truncates the target file before any
                    // network call, so a failed download can still leave an empty file at
                    // savePath.
                    outputStream = new FileOutputStream(outputFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    URL url = new URL(imageUrl);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setReadTimeout(10000);
                    connection.setConnectTimeout(10000);
                    connection.setRequestMethod(Base64Decoder.decodeString(new byte[]{}, 216));

                    // The body is copied only for a 200 response; any other code leaves the file
                    // as it was opened, with no bytes written.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        inputStream = connection.getInputStream();
                        byte[] buffer = new byte[1024];
                        int len;
                        // Copies in chunks of up to 1024 bytes until read returns -1 at end of
                        // stream.
                        while ((len = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, len);
                        }
                    }
                    // Counting down in both the try and the catch paths keeps the waiting caller
                    // from blocking forever when the request throws.
                    latch.countDown();
                } catch (Exception e) {
                    e.printStackTrace();
                    latch.countDown();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        try {
            // If the caller is interrupted, the stack trace is printed and the method returns the
            // path at once, possibly before the worker has written anything.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The absolute path is returned whether or not the download succeeded, so callers have to
        // check the file's content themselves.
        return outputFile.getAbsolutePath();
    }

    /**
     * 将 Bitmap 转换为 PNG 格式字节数组
     *
     * @param bitmap        目标图片
     * @param autoReleased 转换后是否回收源位图
     * @return PNG 格式字节数组
     */
    public static byte[] toPngBytes(Bitmap bitmap, boolean autoReleased) {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value 100 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteOut);
        // Recycling happens only after compress has written all bytes into byteOut; with
        // autoReleased true the caller must not use the bitmap afterwards.
        if (autoReleased) {
            bitmap.recycle();
        }
        byte[] result = byteOut.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, and the bytes were already copied out
            // at the line above.
            byteOut.close();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return result;
    }

    // 临时保存下载到的图片
    private static Bitmap lastBitmap;

    /**
     * 下载网络图片并返回 Bitmap 对象
     *
     * @param imageUrl 图片链接地址
     * @return 最近一次保存的 Bitmap 对象，本次下载失败时可能为之前的图片
     */
    public static Bitmap downloadBitmap(final String imageUrl) {
        // This uses the same single-use latch pattern as downloadToFile: the caller waits until
        // the worker thread counts down once.
        final CountDownLatch latch = new CountDownLatch(1);
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream stream = null;
                try {
                    URL url = new URL(imageUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setReadTimeout(10000);
                    conn.setConnectTimeout(10000);
                    conn.setRequestMethod(NativeStrings.decodeString(new byte[]{}, 90));

                    // On a non-200 response rememberBitmap is not called, so lastBitmap keeps
                    // whatever an earlier call stored.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        stream = conn.getInputStream();
                        // decodeStream may return null for undecodable data, and that null is
                        // stored, clearing any earlier image.
                        rememberBitmap(BitmapFactory.decodeStream(stream));
                    }
                    latch.countDown();
                } catch (Exception e) {
                    e.printStackTrace();
                    latch.countDown();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The field is read after the worker has finished; it is shared by every call, so
        // overlapping calls can observe each other's result.
        return lastBitmap;
    }

    /**
     * 缩放图片至目标尺寸
     *
     * @param originBitmap 原始图片
     * @param targetWidth  目标宽度
     * @param targetHeight 目标高度
     * @return 缩放后的 Bitmap 对象
     */
    public static Bitmap scaleBitmap(Bitmap originBitmap, int targetWidth, int targetHeight) {
        int originWidth = originBitmap.getWidth();
        int originHeight = originBitmap.getHeight();

        Matrix matrix = new Matrix();
        // Each axis gets its own factor, for example 200x100 scaled to 50x50 gives scaleX 0.25 and
        // scaleY 0.5, so the aspect ratio is not kept.
        float scaleX = (float) targetWidth / originWidth;
        float scaleY = (float) targetHeight / originHeight;
        matrix.postScale(scaleX, scaleY);

        // The whole source rectangle is passed, so the matrix alone sets the output size, and
        // filter true smooths the resampling.
        Bitmap resultBitmap = Bitmap.createBitmap(
                originBitmap, 0, 0, originWidth, originHeight, matrix, true);

        resultBitmap.getWidth();
        resultBitmap.getHeight();

        return resultBitmap;
    }

    /**
     * 将图片压缩至 32KB 以内
     *
     * @param originBitmap 原始图片
     * @return 压缩后的 Bitmap 对象
     */
    public static Bitmap compressToSizeLimit(Bitmap originBitmap) {
        ByteArrayOutputStream tempStream = new ByteArrayOutputStream();
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 233), Base64Decoder.decodeString(new byte[]{}, 132));
        Bitmap resultBitmap = originBitmap;
        int width = resultBitmap.getWidth();
        int height = resultBitmap.getHeight();
        // The limit is 32 * 1024 = 32768 bytes of PNG output.
        int maxSize = 32 * 1024;
        tempStream.reset();
        originBitmap.compress(Bitmap.CompressFormat.PNG, 100, tempStream);
        // Pixel count shrinks with the square of a linear scale, so the first factor is the square
        // root of the size ratio. A 131072-byte PNG gives sqrt(0.25) = 0.5. An image already under
        // the limit gives a factor above 1, the loop is skipped, and the original is returned.
        float scale = (float) Math.sqrt((double) maxSize / tempStream.toByteArray().length);

        while (tempStream.toByteArray().length > maxSize && scale > 0) {
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.postScale(scale, scale);
            // Every pass scales the original bitmap with the original width and height, not the
            // previous result, so the factors do not compound.
            resultBitmap = Bitmap.createBitmap(
                    originBitmap, 0, 0, width, height, scaleMatrix, true);

            StringBuilder sb = new StringBuilder();
            sb.append(NativeStrings.decodeString(new byte[]{}, 21)).append(scale);
            TextJoiner.appendDecoded(new byte[]{}, 12, sb, width);
            TextJoiner.appendDecoded(new byte[]{}, 126, sb, height);
            // The size logged here is the one from the previous compression, measured before this
            // pass recompresses.
            sb.append(Base64Decoder.decodeString(new byte[]{}, 20)).append(tempStream.toByteArray().length);

            String logMsg = sb.toString();
            LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 52), logMsg);

            // The stream is reset before recompressing so the loop condition measures only the new
            // PNG.
            tempStream.reset();
            resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, tempStream);

            // The factor drops by 0.1 while above 0.1 and is then halved, for example 0.5, 0.4,
            // 0.3, 0.2, about 0.1, then about 0.05. The scale > 0 guard ends the loop only if
            // halving underflows to zero.
            if (scale > 0.1f) {
                scale -= 0.1f;
            } else {
                scale *= 0.5f;
            }
        }

        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 150), NativeStrings.decodeString(new byte[]{}, 93));
        return resultBitmap;
    }

    /**
     * 从 Resources 资源中加载 Bitmap
     *
     * @param resources 资源管理器
     * @param resourceId 资源 ID
     * @return 解码后的 Bitmap 对象
     */
    public static Bitmap decodeResource(Resources resources, int resourceId) {
        InputStream inputStream = null;
        Bitmap resultBitmap = null;
        try {
            TypedValue typedValue = new TypedValue();
            // Any exception from opening or decoding is swallowed and null is returned.
            inputStream = resources.openRawResource(resourceId, typedValue);
            resultBitmap = BitmapFactory.decodeStream(inputStream);
        } catch (Exception ignored) {
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) { }
            }
        }
        return resultBitmap;
    }

    /**
     * This stores the bitmap in the shared lastBitmap field that downloadBitmap returns; it is
     * called from the download worker thread, and a null argument clears the field.
     */
    public static Bitmap rememberBitmap(Bitmap bitmap) {
        lastBitmap = bitmap;
        return lastBitmap;
    }
}
