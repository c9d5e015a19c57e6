// Outcome of a speed test: status 0 with the measured rate in bytes per second, else a failure status.
package app.speedtest.model;

public final class SpeedResult {
    private final int status;
    private final Long value;

    public SpeedResult(int status, Long value) {
        this.status = status;
        this.value = value;
    }

    public int getStatus() {
        return status;
    }

    public Long getValue() {
        return value;
    }
}
