/*
 * A callback that receives each new time value as a long.
 */
package app.service.api;

public interface TimeListener {
    void onTimeChanged(long newTime);
}
