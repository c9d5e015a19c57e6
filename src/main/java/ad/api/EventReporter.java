/*
 * Counts incoming events and turns patterns in them into reports sent through dispatch, which
 * forwards each event to StatsReporter and to a second reporter. onEvent raises totals that
 * reportCounters checks at fixed thresholds and tracks up to nine timestamps to spot bursts. For
 * names isAllowed accepts, it also writes a 16-entry ring of slot states that releaseSlot shares
 * under a lock on that array. recordLimited keeps a separate 60000-wide counting window.
 */
package ad.api;

import android.text.TextUtils;

import app.codec.Base64Decoder;
import app.asset.crypto.LogUtil;
import app.sdk.data.config.util.SingletonBase;
import app.data.config.core.query.StatsReporter;
import com.velraria.info.DeviceInfo;
import com.x.t.NativeStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 事件上报与节流。
 * 1) 事件名为空或包含特定关键词时不参与本地计数；
 * 2) 60 秒窗口内超过 100 次时上报限流事件并重置窗口。
 */
public class EventReporter extends SingletonBase {
    private static final EventReporter instance = new EventReporter();
    /**
     * Ring states are 0 after reset, 2 when written by onEvent and 1 when written by releaseSlot,
     * always guarded by synchronizing on this array.
     */
    private final int[] slotStates = new int[16];
    /**
     * Grows without wrapping until reset and indexes the ring modulo its length, so 17 writes slot
     * 1.
     */
    private int writeSlot;
    /**
     * Raised by onEvent and lowered by releaseSlot depending on the checked slot; reaching 6
     * triggers reportError and a full reset.
     */
    private int errorCount;
    private int eventCount;
    private int loadCount;
    /**
     * Holds at most nine elapsed-realtime readings, oldest first.
     */
    private ArrayList<Long> timestamps = new ArrayList<>();

    // 限流窗口内的计数与窗口起始时间
    private int windowCount = 0;
    /**
     * Starts at zero, so the first recordLimited call restarts the window whenever the current
     * reading is more than 60000 past it.
     */
    private long windowStart = 0;

    /**
     * 判断事件名是否参与本地计数：为空或包含特定关键词时返回 false。
     */
    private boolean isAllowed(String name) {
        if (TextUtils.isEmpty(name)) return false;
        // Lowercasing comes after the emptiness check, so null and empty names return false before
        // any method is called on them.
        String n = name.toLowerCase();
        if (n.contains(NativeStrings.decodeString(new byte[]{}, 150)) || n.contains(Base64Decoder.decodeString(new byte[]{}, 1)) || n.contains(Base64Decoder.decodeString(new byte[]{}, 71))) {
            return false;
        }
        return true;
    }

    public static EventReporter getInstance() {
        return instance;
    }

    /**
     * 记录一次事件：累计计数、检测短时间内的密集触发，并对允许的事件更新槽位状态，
     * 错误计数达到 6 时上报错误并清空槽位。
     */
    public void onEvent(String name) {
        // eventCount rises on every call, including names isAllowed rejects; only the slot update
        // below is skipped for those.
        eventCount++;
        if (name.equals(NativeStrings.decodeString(new byte[]{}, 93))) {
            loadCount++;
        }
        // 连续 9 次事件的时间跨度不超过 180 时上报一次
        if (timestamps.size() >= 9) {
            if (timestamps.size() == 9) {
                // The reading taken now is compared with the oldest of nine, so with readings
                // starting at 1000 and now 1150 the gap is 150, at most 180, so the list empties
                // and one burst event is sent.
                if ((DeviceInfo.getElapsedRealtime() - timestamps.get(0)) <= 180) {
                    timestamps.clear();
                    sendEvent(Base64Decoder.decodeString(new byte[]{}, 0));
                } else {
                    // Otherwise the window slides: the oldest reading is dropped and the current
                    // one appended, keeping the size at nine.
                    timestamps.remove(0);
                    timestamps.add(DeviceInfo.getElapsedRealtime());
                }
            }
        } else {
            timestamps.add(DeviceInfo.getElapsedRealtime());
        }
        reportCounters();

        if (!isAllowed(name)) {
            return;
        }

        synchronized (slotStates) {
            LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 196), Base64Decoder.decodeString(new byte[]{}, 23) + writeSlot + Base64Decoder.decodeString(new byte[]{}, 125) + errorCount);
            // Checks slot 0 until writeSlot reaches 16, then the slot one past the write position;
            // for writeSlot 17 it checks slot 2 and writes slot 1.
            int idx = writeSlot >= slotStates.length ? ((writeSlot + 1) % slotStates.length) : 0;
            // Any checked state other than 2, including a reset 0, counts as an error.
            if (slotStates[idx] != 2) errorCount++;
            slotStates[writeSlot % slotStates.length] = 2;
            writeSlot++;
            LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 64), Base64Decoder.decodeString(new byte[]{}, 122) + writeSlot + Base64Decoder.decodeString(new byte[]{}, 223) + errorCount);
            if (errorCount >= 6) {
                reportError();
                writeSlot = 0;
                errorCount = 0;
                // Copying a zeroed array over the ring keeps the same array object that serves as
                // the lock.
                System.arraycopy(new int[16], 0, slotStates, 0, slotStates.length);
            }
        }
    }

    public void reportWithMap(Map<String, String> map) {
        dispatch(Base64Decoder.decodeString(new byte[]{}, 254), map);
        LogUtil.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 56), Base64Decoder.decodeString(new byte[]{}, 59));
    }

    /**
     * 上报事件，并以 Object 值的副本转发给另一统计接口，其异常被忽略。
     */
    public void dispatch(String event, Map<String, String> parameters) {
        // A null map goes to reportEvent instead of sendEvent.
        if (parameters != null) {
            StatsReporter.sendEvent(event, parameters);
        } else {
            StatsReporter.reportEvent(event);
        }
        try {
            // The second reporter takes Object values, so entries are copied into a new map; a
            // null map sends an empty one.
            HashMap<String, Object> m = new HashMap<>();
            if (parameters != null) m.putAll(parameters);
            com.ads.EventReporter.reportEventObjects(event, m);
        } catch (Exception e) {
            //  ignore
        }
    }

    /**
     * 发送不带参数的事件。
     */
    public void sendEvent(String event) {
        dispatch(event, null);
    }

    /**
     * 对允许的事件计数：60 秒窗口内超过 100 条时上报限流事件并重置窗口。
     */
    public void recordLimited(String event) {
        if (!isAllowed(event)) {
            return;
        }
        String logMsg = NativeStrings.decodeString(new byte[]{}, 186) + windowCount + NativeStrings.decodeString(new byte[]{}, 116) + windowStart;
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 129), logMsg);
        long now = DeviceInfo.getElapsedRealtime();
        long elapsed = now - windowStart;

        // With windowStart 0 and now 70000, elapsed 70000 exceeds 60000, so the window restarts at
        // 0 before this event counts as 1; a negative gap also restarts it.
        if (elapsed > 60 * 1000 || elapsed < 0) {
            windowStart = DeviceInfo.getElapsedRealtime();
            windowCount = 0;
        }

        windowCount++;
        // The 101st counted event in one window triggers reportThrottled and resets the count, so
        // the next event starts again at 1.
        if (windowCount > 100) {
            windowStart = DeviceInfo.getElapsedRealtime();
            windowCount = 0;
            reportThrottled();
        }
    }

    /**
     * 达到上限时的上报。
     */
    private void reportThrottled() {
        sendEvent(NativeStrings.decodeString(new byte[]{}, 162));
        LogUtil.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 138), Base64Decoder.decodeString(new byte[]{}, 189));
    }

    /**
     * 将当前槽位标记为 1；若对应检查的槽位为 2，则减少错误计数。
     */
    public void releaseSlot(String event) {
        if (!isAllowed(event)) {
            return;
        }
        synchronized (slotStates) {
            LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 3), NativeStrings.decodeString(new byte[]{115, 28, 112, 20, 104, 57, (byte) 0x59, (byte) 0xA1, (byte) 0xE9, (byte) 0xEA, (byte) 0xAF, 22, 126, 20, 21, (byte) 0xEE, 7, (byte) 0xFC, 53, 17, (byte) 0xB7, (byte) 0xC5, (byte) 0x64, (byte) 0xCF, (byte) 0x80, 115, 98, 124, (byte) 0x81, 77, (byte) 0xFB, (byte) 0xA7, (byte) 0x87, (byte) 0x8A, (byte) 0xE8}, 47) + writeSlot + NativeStrings.decodeString(new byte[]{}, 95) + errorCount);
            int idx = writeSlot >= slotStates.length ? ((writeSlot + 1) % slotStates.length) : 0;
            // Uses the same checked index as onEvent; nothing here stops errorCount from going
            // below zero.
            if (slotStates[idx] == 2) errorCount--;
            // Marks the slot with 1 and advances writeSlot, but never triggers reportError.
            slotStates[writeSlot % slotStates.length] = 1;
            writeSlot++;
        }
    }

    private void reportError() {
        sendEvent(NativeStrings.decodeString(new byte[]{}, 185));
        LogUtil.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 218), NativeStrings.decodeString(new byte[]{}, 155));
    }

    public void reportCounters() {
        // eventCount and loadCount only grow in this class and are matched exactly, so each
        // milestone fires at most once per instance.
        switch (eventCount) {
            case 50:
                sendEvent(Base64Decoder.decodeString(new byte[]{}, 159));
                break;
            case 40:
                sendEvent(NativeStrings.decodeString(new byte[]{}, 252));
                break;
            case 30:
                sendEvent(Base64Decoder.decodeString(new byte[]{}, 113));
                break;
            case 20:
                sendEvent(NativeStrings.decodeString(new byte[]{}, 124));
                break;
        }
        switch (loadCount) {
            case 30:
                sendEvent(NativeStrings.decodeString(new byte[]{}, 211));
                break;
            case 20:
                sendEvent(NativeStrings.decodeString(new byte[]{}, 194));
                break;
            case 10:
                sendEvent(NativeStrings.decodeString(new byte[]{}, 45));
                break;
        }
    }
}
