package app.config.flags;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();

    private static boolean enabled = false;

    private FlagStore() {
    }

    public final void setEnabled(boolean z) {
        enabled = z;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
