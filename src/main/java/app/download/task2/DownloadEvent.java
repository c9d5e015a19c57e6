/** Progress, completion or failure of one download task, posted by DownloadWorker to DownloadTaskManager. */
package app.download.task2;

public class DownloadEvent {
    private final long taskId;

    public DownloadEvent(long taskId, int state, int progress, Object detail) {
        this.taskId = taskId;
    }

    public DownloadEvent(long taskId, int state, Object detail) {
        this.taskId = taskId;
    }

    public long getTaskId() {
        return taskId;
    }
}
