/*
 * Lets callers query foreground and background status as two separate checks.
 */
package app.core;

public interface ForegroundChecker {
    boolean isForeground();
    boolean isBackground();
}
