package app.plugin.core;

import app.codec.Base64Decoder;

import java.util.Collections;
import java.util.Map;

/**
 * One plug-in session of SessionManager, under a listener id (written from SessionManager's calls): prepare() reports
 * it loaded, request() makes it signal its start event, dispatch() and sendEvent() hand an event on to its listener.
 * A paused, stopped or closed session hands on nothing.
 */
public class ResultCallback {
    public interface Listener {
        void onEvent(String name, int listenerId, Map<String, String> params);

        void onLoaded(int loadedId);
    }

    private final int id;
    private Listener listener;
    private boolean paused;
    private boolean closed;

    public ResultCallback(int id) {
        this.id = id;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void prepare() {
        if (listener != null && !closed) listener.onLoaded(id);
    }

    // The start event that SessionManager's bootstrap listener waits for, under the same hidden name.
    public void request() {
        dispatch(Base64Decoder.decode(new byte[]{}, 195), null);
    }

    public void dispatch(String name, Map<String, String> params) {
        if (listener == null || paused || closed) return;
        listener.onEvent(name, id, params == null ? Collections.<String, String>emptyMap() : params);
    }

    public void sendEvent(String name, Map<String, String> params) {
        dispatch(name, params);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void stop() {
        closed = true;
    }

    public void close() {
        closed = true;
    }
}
