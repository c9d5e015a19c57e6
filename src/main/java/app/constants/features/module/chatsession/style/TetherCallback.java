/*
 * Abstract callback with one hook for start and one for stop; subclasses must implement both.
 */
package app.constants.features.module.chatsession.style;

public abstract class TetherCallback {
    public abstract void onStarted();

    public abstract void onStopped();
}
