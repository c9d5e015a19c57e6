/*
 * Schedules file downloads as WorkManager jobs and routes their progress events back to per-task
 * listeners. Callers build a TaskRequest and pass it to addTask, which records per-URL flags,
 * stamps a creation time and hands off to enqueueTask. That step resolves the target file, derives
 * a numeric task id from the URL and enqueues a DownloadWorker whose tag and unique work name are
 * that id. The singleton keeps pending requests and listeners keyed by id and flags keyed by URL,
 * and because it registers on the MessageBus when built, DownloadEvents reach onMessageEvent on
 * the main thread.
 */
package app.download.task2;

import app.main.feature.core.util.AdLogger;
import app.asset.crypto.PrefsHelper;
import app.app.codec.core.core.StringDecoder;
import app.app.text.core.MessageFormatter;
import app.notification.NotificationHelper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.x.t.NativeStrings;

import bus.core.core.MessageBus;
import bus.core.core.OnEvent;

import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.HashMap;

public class DownloadTaskManager {
    private static DownloadTaskManager instance;
    private Context appContext;
    /**
     * Requests keyed by the URL-derived task id; a repeat request for the same URL gets the same
     * id and overwrites the entry.
     */
    private HashMap<Long, TaskRequest> pendingTasks;
    /**
     * Per-URL flag maps, filled in addTask and cleared in cancelTaskByName.
     */
    private HashMap<String, Boolean> wifiOnlyFlags;
    private HashMap<String, Boolean> autoRetryFlags;
    /**
     * At most one listener per task id, fed by onMessageEvent.
     */
    private HashMap<Long, TaskEventListener> progressListeners;

    private DownloadTaskManager(Context appContext) {
        this.appContext = appContext;
        this.pendingTasks = new HashMap<>();
        this.wifiOnlyFlags = new HashMap<>();
        this.autoRetryFlags = new HashMap<>();
        this.progressListeners = new HashMap<>();
        // Registering here means the single instance is subscribed for the whole process once
        // getInstance first runs.
        MessageBus.getDefault().register(this);
    }

    /**
     * Cancels the work by its id tag and drops its listener, but leaves the pendingTasks entry,
     * which enqueueTask overwrites right after.
     */
    private void cancelTask(long taskId) {
        WorkManager.getInstance(this.appContext).cancelAllWorkByTag(String.valueOf(taskId));
        if (this.progressListeners != null && this.progressListeners.containsKey(taskId)) {
            this.progressListeners.remove(taskId);
        }
    }

    /**
     * Prefers the external cache directory and falls back to internal cache when
     * getExternalCacheDir returns null, then appends a decoded suffix to the path.
     */
    private String getCacheDirPath(@NonNull Context context) {
        StringBuilder builder = new StringBuilder();
        File externalCacheDir = context.getExternalCacheDir();
        builder.append(externalCacheDir == null ?
                context.getCacheDir().getPath() :
                externalCacheDir.getPath());

        return MessageFormatter.appendDecoded(
                new byte[]{},
                73,
                builder
        );
    }

    /**
     * Lazily creates the singleton; the context from the first call is kept and later arguments
     * are ignored.
     */
    public static DownloadTaskManager getInstance(Context appContext) {
        if (instance == null) {
            instance = new DownloadTaskManager(appContext);
        }
        return instance;
    }

    /**
     * Resolves the output file, derives the task id, replaces any earlier work for that id and
     * enqueues a new DownloadWorker, returning the id.
     */
    private long enqueueTask(TaskRequest taskRequest) {
        File file;
        String createTime = TaskRequest.getCreateTime(taskRequest);
        String saveDir = TaskRequest.getSaveDir(taskRequest);
        String url = TaskRequest.getUrl(taskRequest);
        String fileName = "";

        // The file name is taken from the URL only when it contains this marker: it is everything
        // after the last separator. Otherwise it stays empty.
        if (url.indexOf(NativeStrings.decodeString(new byte[]{}, 75)) != -1) {
            fileName = url.substring(url.lastIndexOf(StringDecoder.decodeString(new byte[]{}, 254)) + 1);
        }

        // replaceAll treats its first argument as a regular expression, so the decoded pattern is
        // matched as a regex.
        if (fileName.contains(NativeStrings.decodeString(new byte[]{}, 246))) {
            fileName = fileName.replaceAll(NativeStrings.decodeString(new byte[]{}, 64), "");
        }

        String logMessage = MessageFormatter.concatDecoded(
                new byte[]{},
                246,
                new StringBuilder(),
                fileName
        );
        AdLogger.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 37), logMessage);

        // An empty saveDir, the TaskRequest default, sends the file to the cache path. With an
        // empty file name, File(dir, "") resolves to the directory itself.
        if (!TextUtils.isEmpty(saveDir)) {
            file = new File(saveDir, fileName);
        } else {
            file = new File(getCacheDirPath(this.appContext), fileName);
        }

        // Only the parent directories are created; the file is left for the worker to write.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }

        // Task id derived from the URL bytes, narrowed to int
        long globalIdentifier = (int) (NotificationHelper.getInstance(this.appContext).generateId(url.getBytes()) & ~0L);

        // The same URL always maps to the same id, so an older download of it is cancelled before
        // its request is replaced.
        if (this.pendingTasks.containsKey(globalIdentifier)) {
            cancelTask(globalIdentifier);
        }

        this.pendingTasks.put(globalIdentifier, taskRequest);

        // Input data for DownloadWorker; it carries the resolved file path along with the
        // request's own fileName field.
        Data taskData = new Data.Builder()
            .putString(StringDecoder.decodeString(new byte[]{}, 179), url)
            .putString(StringDecoder.decodeString(new byte[]{}, 237), file.getPath())
            .putLong(NativeStrings.decodeString(new byte[]{}, 151), globalIdentifier)
            .putBoolean(NativeStrings.decodeString(new byte[]{}, 148), TaskRequest.isAutoRetry(taskRequest))
            .putInt(StringDecoder.decodeString(new byte[]{}, 60), TaskRequest.getThreadCount(taskRequest))
            .putInt(NativeStrings.decodeString(new byte[]{}, 214), TaskRequest.getPriority(taskRequest))
            .putBoolean(NativeStrings.decodeString(new byte[]{}, 231), TaskRequest.isWifiOnly(taskRequest))
            .putString(NativeStrings.decodeString(new byte[]{}, 104), createTime)
            .putString(StringDecoder.decodeString(new byte[]{}, 154), TaskRequest.getFileName(taskRequest))
            .build();

        // Tagging with the id lets cancelTask and cancelTaskByName cancel this work by tag.
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(DownloadWorker.class)
            .addTag(String.valueOf(globalIdentifier))
            .setInputData(taskData)
            .build();

        // KEEP leaves any unfinished work under this unique name in place rather than replacing
        // it.
        WorkManager.getInstance(this.appContext).enqueueUniqueWork(
            String.valueOf(globalIdentifier),
            ExistingWorkPolicy.KEEP,
            workRequest
        );

        // Records the id as a string in preferences under decoded keys.
        PrefsHelper.putString4(
            NativeStrings.decodeString(new byte[]{}, 65),
            NativeStrings.decodeString(new byte[]{}, 81),
            String.valueOf(globalIdentifier)
        );

        return globalIdentifier;
    }

    /**
     * A null request returns 0 and schedules nothing. Flags are stored before enqueueing so
     * cancelTaskByName can find them by URL.
     */
    public long addTask(TaskRequest taskRequest) {
        if (taskRequest == null) {
            return 0L;
        }

        String url = TaskRequest.getUrl(taskRequest);
        this.wifiOnlyFlags.put(url, TaskRequest.isWifiOnly(taskRequest));
        this.autoRetryFlags.put(url, TaskRequest.isAutoRetry(taskRequest));

        // A missing or empty creation time is filled with the current time in milliseconds, e.g.
        // "1234567" for 1234567 ms since the epoch.
        if (TextUtils.isEmpty(TaskRequest.getCreateTime(taskRequest))) {
            taskRequest.setCreateTime(String.valueOf(System.currentTimeMillis()));
        }

        return enqueueTask(taskRequest);
    }

    /**
     * Cancels by URL: finds the first pending task with this URL, cancels its work and clears
     * every map entry tied to the id and URL.
     */
    public void cancelTaskByName(String targetUrl) {
        try {
            // Falls back to id 0 when no pending task has this URL
            long foundTaskId = 0L;

            if (this.pendingTasks != null) {
                for (Long taskId : this.pendingTasks.keySet()) {
                    TaskRequest currentTask = this.pendingTasks.get(taskId);
                    String taskUrl = TaskRequest.getUrl(currentTask);

                    if (!TextUtils.isEmpty(taskUrl) && targetUrl.equals(taskUrl)) {
                        foundTaskId = taskId;
                        break;
                    }
                }
            }

            // The notification for the URL is cancelled only when its auto-retry flag is true.
            if (this.autoRetryFlags != null                 && this.autoRetryFlags.containsKey(targetUrl)                 && Boolean.TRUE.equals(this.autoRetryFlags.get(targetUrl))) {
                NotificationHelper.getInstance(this.appContext).cancelNotification(targetUrl);
            }

            // With no match this cancels work tagged "0", and the URL flags below are still
            // removed.
            WorkManager.getInstance(this.appContext).cancelAllWorkByTag(String.valueOf(foundTaskId));

            if (this.progressListeners != null && this.progressListeners.containsKey(foundTaskId)) {
                this.progressListeners.remove(foundTaskId);
            }

            if (this.pendingTasks != null && this.pendingTasks.containsKey(foundTaskId)) {
                this.pendingTasks.remove(foundTaskId);
            }

            if (this.wifiOnlyFlags != null && this.wifiOnlyFlags.containsKey(targetUrl)) {
                this.wifiOnlyFlags.remove(targetUrl);
            }

            if (this.autoRetryFlags != null && this.autoRetryFlags.containsKey(targetUrl)) {
                this.autoRetryFlags.remove(targetUrl);
            }

        } catch (IllegalArgumentException ignored) {}
    }

    /**
     * Replaces any listener already registered for this id; cancelling the task removes it.
     */
    public void registerListener(long taskId, TaskEventListener listener) {
        this.progressListeners.put(taskId, listener);
    }

    /**
     * Runs on the main thread; events whose id has no registered listener are dropped.
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadEvent event) {
        if (event != null) {
            TaskEventListener listener = this.progressListeners.get(event.getTaskId());
            if (listener != null) {
                listener.onTaskEvent(event);
            }
        }
    }

    /**
     * Builder-style description of one download. Defaults are an empty saveDir (cache path), one
     * thread, priority 1 and an empty fileName; createTime stays null until addTask fills it.
     */
    public static class TaskRequest {
        private String saveDir = "";
        private String url;
        private int threadCount = 1;
        private boolean wifiOnly;
        private int priority = 1;
        private String createTime;
        private String fileName = "";
        private boolean autoRetry;

        public TaskRequest(String url) {
            this.url = url;
        }

        /**
         * The getters are static and take the request as an argument rather than reading from
         * this.
         */
        public static String getFileName(TaskRequest taskRequest) {
            return taskRequest.fileName;
        }

        public static String getSaveDir(TaskRequest taskRequest) {
            return taskRequest.saveDir;
        }

        public static boolean isAutoRetry(TaskRequest taskRequest) {
            return taskRequest.autoRetry;
        }

        public static int getThreadCount(TaskRequest taskRequest) {
            return taskRequest.threadCount;
        }

        public static String getCreateTime(TaskRequest taskRequest) {
            return taskRequest.createTime;
        }

        public static boolean isWifiOnly(TaskRequest taskRequest) {
            return taskRequest.wifiOnly;
        }

        public static int getPriority(TaskRequest taskRequest) {
            return taskRequest.priority;
        }

        public static String getUrl(TaskRequest taskRequest) {
            return taskRequest.url;
        }

        /**
         * Each setter returns this so calls can be chained after the constructor.
         */
        public TaskRequest setThreadCount(int threadCount) {
            this.threadCount = threadCount;
            return this;
        }

        public TaskRequest setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public TaskRequest setWifiOnly(boolean wifiOnly) {
            this.wifiOnly = wifiOnly;
            return this;
        }

        public TaskRequest setCreateTime(String createTime) {
            this.createTime = createTime;
            return this;
        }

        public TaskRequest setSaveDir(String saveDir) {
            this.saveDir = saveDir;
            return this;
        }

        public TaskRequest setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public TaskRequest setAutoRetry(boolean autoRetry) {
            this.autoRetry = autoRetry;
            return this;
        }
    }

    /**
     * Callback for a single task's events, registered through registerListener and invoked by
     * onMessageEvent on the main thread.
     */
    public interface TaskEventListener {
        void onTaskEvent(DownloadEvent event);
    }
}
