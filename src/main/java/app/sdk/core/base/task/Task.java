package app.sdk.core.base.task;

/** A background job whose work is loadFromDisk(). */
public abstract class Task implements Runnable {
    public abstract void loadFromDisk();

    @Override
    public void run() {
        loadFromDisk();
    }
}
