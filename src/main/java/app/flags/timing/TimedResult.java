// A stored check result and the time it was taken, kept by the refresh throttles.
package app.flags.timing;

public final class TimedResult {
    private final long timestamp;
    private final boolean result;

    public TimedResult(long timestamp, boolean result) {
        this.timestamp = timestamp;
        this.result = result;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean getResult() {
        return result;
    }

    public long getTime() {
        return timestamp;
    }

    public boolean getValueCache() {
        return result;
    }
}
