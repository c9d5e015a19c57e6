/*
 * Tracks three launch timestamps in a shared singleton. init reads the stored first-launch and
 * first-day times from SettingsStore, saves the current time for any that is missing (stored as
 * 0), and always records the current time as the last launch. The query methods derive elapsed
 * seconds, milliseconds and days from these fields and System.currentTimeMillis, returning 0 when
 * the clock is not past the reference time. init must run before the queries, because until then
 * every field is 0 and elapsed values count from the epoch.
 */
package app.asset.crypto;

import app.codec.Base64Decoder;
import app.data.config.util.base.SingletonBase;
import com.x.t.NativeStrings;

import java.util.Calendar;

public class CacheTimer extends SingletonBase {
    private long lastLaunchTime;
    private long firstLaunchTime;
    private long firstDayTime;

    public static CacheTimer sharedInstance() {
        return (CacheTimer) SingletonBase.getInstance(CacheTimer.class);
    }

    public int secondsSinceFirstLaunch() {
        long time = System.currentTimeMillis();
        return time > firstLaunchTime ? (int) ((time - firstLaunchTime) / 1000) : 0;
    }

    public long millisSinceFirstLaunch() {
        long time = System.currentTimeMillis();
        return time > firstLaunchTime ? time - firstLaunchTime : 0;
    }

    public int daysSinceFirstLaunch() {
        long interval = System.currentTimeMillis() - firstLaunchTime;
        // Counts whole 24-hour periods, truncated, so 36 hours gives 1.
        return interval > 0 ? (int) (interval / (1000 * 60 * 60 * 24)) : 0;
    }

    public boolean isNotSameDayAsFirstDay() {
        return !isSameDay(lastLaunchTime, firstDayTime);
    }

    public boolean isFirstLaunchDay() {
        return isSameDay(firstLaunchTime, lastLaunchTime);
    }

    // Number of day boundaries crossed since first launch, with days shifted by the given hour offset
    public int daysSinceFirstLaunchWithOffset(int hours) {
        long now = System.currentTimeMillis();
        long time = this.firstLaunchTime;
        // Both instants are shifted by the offset and floored to day numbers before subtracting,
        // so this counts day boundaries, not elapsed time. With offset 8, a first launch at 20:00
        // UTC and now at 01:00 UTC the next day both shift into the same day, which gives 0.
        return now > time ? (int)((now + (long)(hours * 3600000)) / 86400000L - (time + (long)(hours * 3600000)) / 86400000L) : 0;
    }

    public boolean isOneDayAfterFirstLaunch() {
        // Uses the last-launch time recorded by init, not the current clock.
        return lastLaunchTime - firstLaunchTime >= 86400000;
    }

    public int secondsSinceLastLaunch() {
        long time = System.currentTimeMillis();
        return time > lastLaunchTime ? (int) ((time - lastLaunchTime) / 1000) : 0;
    }

    /**
     * Compares calendar year and day-of-year in the device's default time zone through
     * Calendar.getInstance. Equal instants return early.
     */
    public boolean isSameDay(long time1, long time2) {
        if (time1 == time2) {
            return true;
        }
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        calendar2.setTimeInMillis(time2);

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }

    public int daysSinceFirstLaunchAtUtc8() {
        return daysSinceFirstLaunchWithOffset(8);
    }

    public void init() {
        long curTime = System.currentTimeMillis();
        firstLaunchTime = SettingsStore.getLong3(Base64Decoder.decodeString(new byte[]{}, 193), 0L);
        if (0 == firstLaunchTime) {
            SettingsStore.putLong3(NativeStrings.decodeString(new byte[]{}, 62), curTime);
            firstLaunchTime = curTime;
        }
        firstDayTime = SettingsStore.getLong3(Base64Decoder.decodeString(new byte[]{}, 75), 0L);
        if (0 == firstDayTime) {
            SettingsStore.putLong3(Base64Decoder.decodeString(new byte[]{}, 75), curTime);
            firstDayTime = curTime;
        }
        SettingsStore.putLong3(Base64Decoder.decodeString(new byte[]{}, 15), curTime);
        lastLaunchTime = curTime;
    }
}
