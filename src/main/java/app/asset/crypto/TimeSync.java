/*
 * Keeps a wall clock corrected by an NTP query. syncWithServer tries each host in turn on a
 * background task until one answers, then records the corrected time and the elapsedRealtime at
 * that moment. getDate adds the time elapsed since then.
 */
package app.asset.crypto;

import android.os.SystemClock;

import app.codec.Base64Decoder;
import app.data.config.util.executor.TaskExecutor;

import java.util.Date;

public class TimeSync {

  public static String TAG = "DNTimeUtils";
  private static TimeSync instance;
  public boolean synced = false;
  private String[] hosts = new String[] {
  };
  private long serverTimeMillis;
  private long syncElapsed;

  public static TimeSync getInstance() {
    if (instance == null) {
      instance = new TimeSync();
    }
    return instance;
  }

  public long elapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }

  public Date getDate() {
    // Get elapsed time since boot, including the time spent in sleep.
    long elapsed = SystemClock.elapsedRealtime();
    // Before a sync, syncElapsed is 0 and the result is the device clock. After one, with time
    // 1,000,000 recorded at elapsed 5,000, a read at elapsed 8,000 gives 1,003,000.
    return syncElapsed == 0 ? new Date(System.currentTimeMillis() - SystemClock.elapsedRealtime() + elapsed) : new Date(elapsed - syncElapsed + serverTimeMillis);
  }

  public void syncWithServer() {
    TaskExecutor.getInstance().execute(new Runnable() {

      @Override
      public void run() {
        NtpClient client = new NtpClient();
        for (String host : TimeSync.this.hosts) {
          if (client.request(host, 30000)) {
            // This value is only logged.
            long result = client.getServerMillis() + SystemClock.elapsedRealtime() - client.getRequestElapsed();
            long millis = result / 1000;
            LogUtil.logDebug(TimeSync.TAG, Base64Decoder.decodeString(new byte[]{}, 59) + millis);
            TimeSync.this.syncElapsed = SystemClock.elapsedRealtime();
            TimeSync.this.serverTimeMillis = System.currentTimeMillis() + client.getOffset();
            TimeSync.this.synced = true;
            break;
          }
        }
      }
    });
  }
}
