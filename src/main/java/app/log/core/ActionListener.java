/*
 * Declares a callback taking a position, a message and a flag, alongside integer action and state
 * codes.
 */
package app.log.core;

/**
 * Action listener
 */
public interface ActionListener {

    /**
     * Action events
     */
    final class ActionTypes {
        public static final int ACTION_CREATE = 0x1;
        public static final int ACTION_UPDATE = 0x2;
        public static final int ACTION_DELETE = 0x3;
        public static final ActionTypes INSTANCE = new ActionTypes();

        private ActionTypes() {}
    }

    ActionTypes ACTIONS = ActionTypes.INSTANCE;

    /**
     * State codes reuse the values 1 to 3 of the action codes, so a single int cannot tell the two
     * sets apart.
     */
    int STATE_IDLE = 0x1;
    int STATE_LOADING = 0x2;
    int STATE_DONE = 0x3;

    void onAction(int position, String message, boolean flag);

}
