/*
 * Runs one resumable HTTP download as a WorkManager job. startWork wraps doWork in a future,
 * doWork reads the job's input Data and passes it to downloadFile, and downloadFile enqueues an
 * OkHttp request whose asynchronous response streams bytes into a RandomAccessFile. The length of
 * the file already on disk sets the offset sent in a request header and the write position, and
 * only a 206 Partial Content reply is written. Progress, completion and failure go out as
 * DownloadEvent posts and optional notifications, and the outcome reaches the future through the
 * Callback built in doWork. onStopped cancels the shared call field.
 */
package app.download.task2;

import app.common.format.impl.MessageFormatter;
import app.common.text.codec.strings.StringDecoder;
import app.notification.NotificationHelper;
import app.download.manager.core.util.AdLogger;
import app.asset.crypto.FileOpener;
import app.download.manager.core.util.FileUtils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.x.t.NativeStrings;

import events.bus.core.EventDispatcher;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadWorker extends ListenableWorker {
    /**
     * Highest whole percent reported so far. A progress event is posted only when the computed
     * percent rises above it, so at most one event goes out per percent step.
     */
    private int progress;
    /**
     * Length of the existing target file when downloadFile ran, or 0 when there was none. It is
     * both the number put into the request header and the seek position for writing.
     */
    private long downloadedBytes;
    /**
     * Opened in downloadFile when the target already exists, otherwise in onResponse before
     * writing. It is closed in the finally block after streaming.
     */
    private RandomAccessFile file;
    private OkHttpClient client;
    /**
     * Kept in a field so onStopped can cancel the request in flight.
     */
    private Call call;

    public DownloadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // The completer is completed later from OkHttp's callback thread, not here. doWork's
        // return value serves only as the adapter's tag for the future.
        return CallbackToFutureAdapter.getFuture(completer -> doWork(completer));
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStopped() {
        super.onStopped();
        AdLogger.logDebugTagged(
                StringDecoder.decodeString(new byte[]{}, 215),
                NativeStrings.decodeString(new byte[]{}, 152)
        );
        // call is still null if the worker stops before downloadFile enqueues it. Cancelling makes
        // OkHttp report an IOException, either to onFailure or from the body read, so the future
        // ends exceptionally.
        if (call != null) {
            call.cancel();
        }
    }

    public void postProgressEvent(DownloadEvent event) {
        EventDispatcher.getDefault().post(event);
    }

    /**
     * Shown once per 206 response, before the first bytes are written. Does nothing when the job
     * did not ask for notifications.
     */
    private void postStatusNotification(boolean showNotification, String title, String subTitle, int notificationId, int shouldNotify, String url) {
        if (!showNotification) return;
        NotificationHelper.gameAwakened(getApplicationContext()).showDownloadStarted(title, subTitle, url, notificationId, shouldNotify);
    }

    /**
     * The progress parameter shadows the field; callers pass the percent just reached.
     */
    private void showNotification(int progress, String url, boolean showNotification) {
        if (!showNotification) return;
        NotificationHelper.gameAwakened(getApplicationContext()).updateProgress(progress, url);
    }

    /**
     * Runs only after the body stream is exhausted. It records the url and path through FileUtils
     * whether or not notifications are on, and opens the file only when autoInstall was set for
     * the job.
     */
    private void onDownloadFinished(String path, String url, boolean showNotification, boolean shouldOpen) {
        File file = new File(path);
        if (showNotification) {
            NotificationHelper.gameAwakened(getApplicationContext()).showDownloadComplete(file, url);
        }
        FileUtils.saveDownloadRecord(
                NativeStrings.decodeString(new byte[]{}, 181),
                url,
                path
        );
        if (shouldOpen) {
            FileOpener.openFile(getApplicationContext(), file);
        }
    }

    /**
     * Resolves the target path from fileName, sets the resume offset and enqueues the request,
     * then returns at once. All writing happens in the OkHttp callback, which reports the result
     * through callback.
     */
    public void downloadFile(
            String url,
            String fileName,
            long taskId,
            String title,
            String subTitle,
            boolean showNotification,
            boolean autoInstall,
            int notificationId,
            int shouldNotify,
            Callback callback
    ) {
        StringBuilder pathBuilder = MessageFormatter.buildFileMessage(fileName);
        String filePath = MessageFormatter.buildPath(new byte[]{}, 9, pathBuilder);
        File targetFile = new File(filePath);
        String targetPath = targetFile.getPath();
        String logMessage = NativeStrings.decodeString(new byte[]{}, 185) + targetPath;
        AdLogger.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 159), logMessage);
        try {
            // An existing regular file means a resumed download, and its length becomes the
            // offset; for example, 1000 bytes on disk gives downloadedBytes 1000. A directory at
            // that path, or no file, starts from 0 and leaves file to be opened on response.
            if (targetFile.exists() && !targetFile.isDirectory()) {
                String openMode = StringDecoder.decodeString(new byte[]{}, 199);
                file = new RandomAccessFile(targetFile, openMode);
                downloadedBytes = file.length();
            } else {
                downloadedBytes = 0L;
            }
        } catch (FileNotFoundException e) {
            callback.onFailure(null, e);
        } catch (IOException e) {
            callback.onFailure(null, e);
        }
        String rangeMessage = NativeStrings.decodeString(new byte[]{}, 146) + downloadedBytes;
        AdLogger.logDebug(StringDecoder.decodeString(new byte[]{}, 122), rangeMessage);
        client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder().url(url);
        String rangeHeaderPrefix = NativeStrings.decodeString(new byte[]{}, 43);
        // The header value carries downloadedBytes after a decoded prefix and is then passed
        // through MessageFormatter.
        StringBuilder headerBuilder = new StringBuilder();
        headerBuilder.append(rangeHeaderPrefix);
        headerBuilder.append(downloadedBytes);
        String rangeHeader = MessageFormatter.buildHeaderValue(new byte[]{}, 75, headerBuilder);
        String rangeHeaderName = NativeStrings.decodeString(new byte[]{}, 210);
        Request request = requestBuilder.header(rangeHeaderName, rangeHeader).build();
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Failure before any response arrives: a DownloadEvent with status 3 carries the
                // error text, then the worker's callback fails the future.
                postProgressEvent(new DownloadEvent(taskId, 3, (int) taskId, e.getMessage()));
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                int code = response.code();
                StringBuilder statusBuilder = new StringBuilder();
                String statusLine = MessageFormatter.buildResponseLog(new byte[]{}, 145, statusBuilder, code);
                AdLogger.logDebugTagged(StringDecoder.decodeString(new byte[]{}, 131), statusLine);
                // Only HTTP 206 Partial Content is streamed to disk. A 200 with the whole body, or
                // any error status, goes to the else branch and fails the job.
                if (code == 206) {
                    byte[] buffer = new byte[2048];
                    int bytesRead;
                    InputStream is = null;
                    final long fileSize;
                    try {
                        // contentLength covers only this reply's body, not the whole file, so
                        // totalSize below adds the resume offset.
                        fileSize = response.body().contentLength();
                        String sizeLabel = NativeStrings.decodeString(new byte[]{}, 233);
                        StringBuilder sizeBuilder = new StringBuilder();
                        sizeBuilder.append(StringDecoder.decodeString(new byte[]{}, 46));
                        sizeBuilder.append(fileSize);
                        AdLogger.logDebugTagged(sizeLabel, sizeBuilder.toString());
                        postStatusNotification(showNotification, title, subTitle, notificationId, shouldNotify, url);
                        postProgressEvent(new DownloadEvent(taskId, 0, 0, (int)(1.0f * fileSize / fileSize * 100)));
                        is = response.body().byteStream();

                        // A fresh download arrives here with file still null, so the file is
                        // created now. A resumed one reuses the handle opened in downloadFile.
                        if (file == null) {
                            String writeMode = NativeStrings.decodeString(new byte[]{}, 212);
                            file = new RandomAccessFile(targetFile, writeMode);
                        }

                        // Running count of bytes in the file; the field keeps the resume offset
                        long bytesWritten = downloadedBytes;
                        long totalSize = fileSize + bytesWritten;
                        // Writing starts at the old end of the file, so new bytes follow what is
                        // already there.
                        file.seek(bytesWritten);
                        while ((bytesRead = is.read(buffer)) != -1) {
                            bytesWritten += bytesRead;
                            file.write(buffer, 0, bytesRead);
                            // Example: offset 1000 and body 3000 give totalSize 4000. After 1000
                            // more bytes, bytesWritten is 2000 and progress is 50. The float
                            // factor avoids integer division, which would give 0 until the end.
                            final int progress = (int)(1.0f * bytesWritten / totalSize * 100);
                            // Comparing against the field rather than posting on every read keeps
                            // event and notification traffic to one per new percent, even though
                            // each read fills at most 2048 bytes.
                            if (progress > DownloadWorker.this.progress) {
                                DownloadWorker.this.progress = progress;
                                long filePointer = file.getFilePointer();
                                AdLogger.logDebugTagged(StringDecoder.decodeString(new byte[]{}, 13), NativeStrings.decodeString(new byte[]{}, 32) + progress);
                                AdLogger.logDebugTagged(StringDecoder.decodeString(new byte[]{}, 166), StringDecoder.decodeString(new byte[]{}, 25) + filePointer);
                                showNotification(progress, url, showNotification);
                                postProgressEvent(new DownloadEvent(taskId, 1, progress, filePointer));
                            }
                        }
                        // Reached only when read returns -1. The completion event (status 2)
                        // follows the record and optional open, and callback then resolves the
                        // future as success.
                        onDownloadFinished(targetFile.getPath(), url, showNotification, autoInstall);
                        postProgressEvent(new DownloadEvent(taskId, 2, targetFile.getPath()));
                        callback.onResponse(call, response);
                    } catch (IOException e) {
                        postProgressEvent(new DownloadEvent(taskId, 3, (int) taskId, e.getMessage()));
                        callback.onFailure(call, e);
                    } finally {
                        // Both the stream and the file are closed on success and on failure.
                        // Errors from close are ignored because the result has already been
                        // reported.
                        try {
                            if (is != null) {
                                is.close();
                            }
                            if (file != null) {
                                file.close();
                            }
                        } catch (IOException e) {

                        }
                    }
                } else {
                    // For a non-206 reply, the body object's string form is logged, and the HTTP
                    // reason phrase becomes the IOException message carried by the failure event.
                    ResponseBody body = response.body();
                    if (body != null) {
                        String responseBodyLabel = NativeStrings.decodeString(new byte[]{}, 87);
                        StringBuilder responseBodyBuilder = new StringBuilder();
                        responseBodyBuilder.append(responseBodyLabel);
                        responseBodyBuilder.append(body.toString());
                        AdLogger.logDebugTagged(StringDecoder.decodeString(new byte[]{}, 151), responseBodyBuilder.toString());
                    }
                    IOException ioException = new IOException(response.message());
                    postProgressEvent(new DownloadEvent(taskId, 3, (int) taskId, ioException.getMessage()));
                    callback.onFailure(call, ioException);
                }
            }
        });
    }
     /**
      * Bridges OkHttp's Callback to the completer: onFailure sets the future's exception and
      * onResponse sets Result.success. The future ends only when downloadFile's response handling
      * calls one of them.
      */
     private Object doWork(CallbackToFutureAdapter.Completer completer) {
        Callback callback = new Callback() {
            @Override public void onFailure(@NonNull Call call, @NonNull IOException e) {
                completer.setException(e);
            }
            @Override public void onResponse(@NonNull Call call, @NonNull Response response) {
                completer.set(Result.success());
            }
        };
         // Missing keys fall back to defaults: no notification, notification id 1, shouldNotify 1,
         // taskId -1 and autoInstall true. url, fileName, title and subTitle are null when absent.
         Data data = getInputData();
         String url = data.getString(StringDecoder.decodeString(new byte[]{}, 23));
         String fileName = data.getString(StringDecoder.decodeString(new byte[]{}, 163));
         boolean showNotification = data.getBoolean(StringDecoder.decodeString(new byte[]{}, 26), false);
         int notificationId = data.getInt(NativeStrings.decodeString(new byte[]{}, 154), 1);
         int shouldNotify = data.getInt(NativeStrings.decodeString(new byte[]{}, 166), 1);
         long taskId = data.getLong(NativeStrings.decodeString(new byte[]{}, 169), -1);
         boolean autoInstall = data.getBoolean(NativeStrings.decodeString(new byte[]{}, 121), true);
         String title = data.getString(NativeStrings.decodeString(new byte[]{}, 8));
         String subTitle = data.getString(NativeStrings.decodeString(new byte[]{}, 202));
        downloadFile(
                 url,
                 fileName,
                 taskId,
                 title,
                 subTitle,
                 showNotification,
                 autoInstall,
                 notificationId,
                 shouldNotify,
                 callback
         );
         // The returned Callback plays no part in completion; getFuture keeps it only as the
         // future's tag.
         return callback;
    }
}
