/*
 * Holds one process-wide Handler on the main looper that passes every incoming message to a list
 * of registered listeners. The single instance is created when the nested holder class is first
 * loaded, so every getInstance call returns the same object. Listeners are added, removed, cleared
 * and counted under the dispatcher's lock. handleMessage checks the count first, then either calls
 * each listener or writes a debug log line when none are registered.
 */
package app.data.config.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.codec.Base64Decoder;
import app.binding.logging.core.android.log.Logger;
import com.x.t.NativeStrings;

import java.util.Vector;

public class MainThreadDispatcher extends Handler {
    private static final String TAG = MainThreadDispatcher.class.getSimpleName();
    private Vector<MessageListener> adInitListener = new Vector<>();

    public interface MessageListener {
        void handleMsg(Message message);
    }

    public static class InstanceHolder {
        private static final MainThreadDispatcher INSTANCE = new MainThreadDispatcher();

        public static MainThreadDispatcher getInstance() {
            return INSTANCE;
        }
    }

    public static MainThreadDispatcher getInstance() {
        return InstanceHolder.getInstance();
    }

    private MainThreadDispatcher() {
        // Binding to the main looper makes handleMessage run on the main thread, whichever thread
        // sends the message.
        super(Looper.getMainLooper());
        Logger.debug(TAG, NativeStrings.decodeString(new byte[]{}, 82));
    }

    // Iterates over a snapshot, newest listener first, so listeners may unregister while being notified
    private void dispatch(Message msg) {
        // Vector's toArray is synchronized, so the copy is consistent even though this method does
        // not take the dispatcher lock.
        Object[] listeners = adInitListener.toArray();
        for (int i = listeners.length - 1; i >= 0; i--) {
            ((MessageListener) listeners[i]).handleMsg(msg);
        }
    }

    public synchronized void removeListener(MessageListener adInitListener) {
        this.adInitListener.removeElement(adInitListener);
    }

    public synchronized void clearListeners() {
        this.adInitListener.clear();
    }

    public synchronized int listenerCount() {
        return this.adInitListener.size();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The count and the snapshot are read separately, so a listener removed in between is
        // simply missing from the snapshot.
        if (listenerCount() > 0) {
            dispatch(msg);
        } else {
            Logger.debug(TAG, Base64Decoder.decodeString(new byte[]{}, 107));
        }
    }

    public synchronized void addListener(MessageListener listener) {
        // Null is rejected up front, and a listener already present by equals is not added again,
        // so each one is called once per message.
        if (listener == null) {
            throw new NullPointerException();
        } else if (!this.adInitListener.contains(listener)) {
            this.adInitListener.addElement(listener);
        }
    }
}
