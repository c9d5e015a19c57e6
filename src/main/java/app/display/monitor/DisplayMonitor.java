package app.display.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.view.Display;

import app.binding.logging.Logger;
import app.codec.Base64Decoder;

import com.x.t.NativeStrings;

import java.util.HashSet;
import java.util.Set;

public class DisplayMonitor {
    private static final int DEBOUNCE_MS = 500;
    private DisplayManager displayManager;
    private Set<ScreenStateListener> listeners;
    private boolean registered;

    private volatile long lastOffTime;
    private volatile long lastOnTime;

    public interface ScreenStateListener {
        void onScreenStateChanged(boolean isScreenOn);
    }

    public static class DisplayMonitorHolder {
        public static final DisplayMonitor instance = new DisplayMonitor();

        private DisplayMonitorHolder() {
        }
    }

    private DisplayMonitor() {
    }

    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Logger.notice(
                    Base64Decoder.decodeString(new byte[]{}, 186),
                    Base64Decoder.decodeString(new byte[]{}, 184) + action
            );

            if (NativeStrings.decodeString(new byte[]{}, 100).equals(action)) {
                dispatchScreenState(false);
            } else if (NativeStrings.decodeString(new byte[]{}, 48).equals(action)) {
                dispatchScreenState(true);
            }
        }
    };

    private final DisplayManager.DisplayListener displayListener = new DisplayManager.DisplayListener() {
        @Override
        public void onDisplayAdded(int displayId) {}

        @Override
        public void onDisplayRemoved(int displayId) {}

        @Override
        public void onDisplayChanged(int displayId) {
            if (displayManager == null) return;

            Display display = displayManager.getDisplay(displayId);
            if (display != null) {
                Logger.notice(
                        Base64Decoder.decodeString(new byte[]{}, 65),
                        NativeStrings.decodeString(new byte[]{}, 239) + display.getState()
                );

                if (display.getState() == Display.STATE_ON) {
                    dispatchScreenState(true);
                } else if (display.getState() == Display.STATE_OFF) {
                    dispatchScreenState(false);
                }
            }
        }
    };

    private void dispatchScreenState(boolean on) {
        long now = System.currentTimeMillis();

        if (on) {
            if (now - lastOnTime > DEBOUNCE_MS) {
                lastOnTime = now;
                notifyListeners(true);
            } else {
                lastOnTime = now;
            }
        } else {
            if (now - lastOffTime > DEBOUNCE_MS) {
                lastOffTime = now;
                notifyListeners(false);
            } else {
                lastOffTime = now;
            }
        }
    }

    public static DisplayMonitor getInstance() {
        return DisplayMonitorHolder.instance;
    }

    private synchronized void notifyListeners(boolean isScreenOn) {
        if (listeners != null) {
            for (ScreenStateListener listener : listeners) {
                listener.onScreenStateChanged(isScreenOn);
            }
        }
    }

    public synchronized void addListener(ScreenStateListener listener) {
        if (listeners == null) {
            listeners = new HashSet<>();
        }
        listeners.add(listener);
    }

    public synchronized void removeListener(ScreenStateListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public synchronized void register(Context context) {
        if (registered) return;
        registered = true;

        IntentFilter filter = new IntentFilter();
        filter.addAction(NativeStrings.decodeString(new byte[]{}, 22));
        filter.addAction(NativeStrings.decodeString(new byte[]{}, 138));

        try {
            context.registerReceiver(screenReceiver, filter);
        } catch (Throwable ignored) {
        }

        displayManager = (DisplayManager) context.getSystemService(
                NativeStrings.decodeString(new byte[]{}, 197)
        );

        if (displayManager != null) {
            try {
                displayManager.registerDisplayListener(displayListener, null);
            } catch (Throwable ignored) {
            }
        }
    }
}
