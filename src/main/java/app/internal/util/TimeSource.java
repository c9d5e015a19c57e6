package app.internal.util;

/** Gives a stored time for a key. */
public interface TimeSource {
    long getTimeMillis(int key);
}
