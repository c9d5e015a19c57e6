/** Download notifications: started, progress and finished, one per URL. */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import java.io.File;
import java.util.zip.CRC32;

public final class NotificationHelper {
    private static final String CHANNEL = "download";
    private static NotificationHelper instance;
    private final Context context;
    private final NotificationManager manager;

    private NotificationHelper(Context context) {
        this.context = context.getApplicationContext();
        manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW));
    }

    public static synchronized NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    public static NotificationHelper gameAwakened(Context context) {
        return getInstance(context);
    }

    public long generateId(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        return crc.getValue();
    }

    private NotificationCompat.Builder builder(String title, String text) {
        return new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setContentText(text);
    }

    public void showDownloadStarted(String title, String subTitle, String url, int notificationId, int shouldNotify) {
        manager.notify(url.hashCode(), builder(title, subTitle).setProgress(100, 0, false).build());
    }

    public void updateProgress(int progress, String url) {
        manager.notify(url.hashCode(), builder(url, progress + "%").setProgress(100, progress, false).build());
    }

    public void showDownloadComplete(File file, String url) {
        manager.notify(url.hashCode(), builder(file.getName(), url).setSmallIcon(android.R.drawable.stat_sys_download_done).build());
    }

    public void cancelNotification(String url) {
        manager.cancel(url.hashCode());
    }
}
