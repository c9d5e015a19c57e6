package app.state.store;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceFlag {
    public static final OnceFlag INSTANCE = new OnceFlag();
    private static AtomicBoolean marked = new AtomicBoolean();

    private OnceFlag() {
    }

    public final void markOnce() {
        marked.compareAndSet(false, true);
    }

    public final boolean isMarked() {
        return marked.get();
    }
}
