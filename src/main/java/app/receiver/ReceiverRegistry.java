package app.receiver;

import app.ui.base5.BaseBindingFragment;

import android.annotation.SuppressLint;

public final class ReceiverRegistry {
    public static final ReceiverRegistry INSTANCE = new ReceiverRegistry();

    @SuppressLint("StaticFieldLeak")
    private static BaseBindingFragment primaryReceiver;

    @SuppressLint("StaticFieldLeak")
    private static BaseBindingFragment secondaryReceiver;

    private static String lastAction;

    private ReceiverRegistry() {
    }

    public final void setPrimaryReceiver(BaseBindingFragment fragment) {
        primaryReceiver = fragment;
    }

    public final void setSecondaryReceiver(BaseBindingFragment fragment) {
        secondaryReceiver = fragment;
    }

    public final BaseBindingFragment getPrimaryReceiver() {
        return primaryReceiver;
    }

    public final void setLastAction(String action) {
        lastAction = action;
    }

    public final BaseBindingFragment getSecondaryReceiver() {
        return secondaryReceiver;
    }

    public final String getLastAction() {
        return lastAction;
    }
}
