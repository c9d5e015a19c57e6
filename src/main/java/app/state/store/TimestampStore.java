package app.state.store;

import app.internal.util.TimeSource;

import android.util.SparseLongArray;

public final class TimestampStore implements TimeSource {
    public static final TimestampStore INSTANCE = new TimestampStore();
    private static final SparseLongArray timestamps = new SparseLongArray();

    private TimestampStore() {
    }

    public final void put(int key, long timeMillis) {
        timestamps.put(key, timeMillis);
    }

    @Override // app.internal.util.TimeSource
    public long getTimeMillis(int key) {
        return timestamps.get(key, 0L);
    }
}
