/*
 * Coordinates ResultCallback sessions, one per registered listener id, behind a process-wide
 * singleton. Listeners must be registered before init. If id 0 has a listener, init prepares a
 * bootstrap session under id -1 and calls startSessions when that session reports a particular
 * event; otherwise it starts the sessions at once. startSessions routes each session's events back
 * to the listener with the same id and calls ReadyCallback when every listener id has reported
 * loaded. The pause, resume, stop and event methods forward to every session in the map.
 */
package app.plugin.core;

import app.codec.message.format.MessageFormatter;
import app.codec.Base64Decoder;
import app.ads.config.ConfigStore;
import app.plugin.sdk.base.common.SingletonBase;
import app.plugin.sdk.base.util.AdLogger;
import app.asset.crypto.SettingsStore;

import android.app.Activity;
import android.text.TextUtils;

import com.x.t.NativeStrings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SessionManager extends SingletonBase {
   public static final int DEFAULT_ID = 0;
   public static final int INVALID_ID = -1;
   public static final int TYPE_ONE = 1;
   public static final int TYPE_TWO = 2;
   /**
    * The key set decides which sessions startSessions creates. A listener registered after
    * startSessions has run therefore never gets a session.
    */
   private HashMap<Integer, EventListener> listeners;
   public SessionManager.ReadyCallback readyCallback;
   private final HashMap<Integer, ResultCallback> sessions;
   /**
    * Only the size of this map is compared, so the value 1 has no meaning. A repeated onLoaded
    * from the same id does not count twice.
    */
   public HashMap<Integer, Integer> reportedIds;
   /**
    * Makes startSessions do its work only once; no code here sets it back to false.
    */
   private boolean initialized;

   public SessionManager() {
      this.sessions = new HashMap<>();
      this.listeners = new HashMap<>();
      this.readyCallback = null;
      this.reportedIds = new HashMap<>();
      this.initialized = false;
   }

   public static SessionManager getSharedInstance() {
      return (SessionManager)SingletonBase.getInstance(SessionManager.class);
   }

   /**
    * Id 0 changes behaviour elsewhere. Its presence makes init wait for the bootstrap session, and
    * startSessions sends the id-0 session an extra dispatch.
    */
   public void addDefaultListener(SessionManager.EventListener listener) {
      this.registerListener(0, listener);
   }

   /**
    * An event for an id with no registered listener is dropped without notice.
    */
   public void notifyListener(String name, int id, Map<String, String> params) {
      if (this.listeners.size() > 0 && this.listeners.get(id) != null) {
         this.listeners.get(id).onEvent(name, params);
      }

   }

   /**
    * Acts only when the activity's local class name equals ConfigStore's logTag value; null or any
    * other activity is ignored. Closed sessions stay in the map.
    */
   public void onActivityShown(Activity activity) {
      if (activity != null && TextUtils.equals(activity.getLocalClassName(), ConfigStore.getInstance().logTag()) && this.sessions.size() > 0) {
         AdLogger.logDebug(NativeStrings.decode(new byte[]{}, 192), NativeStrings.decode(new byte[]{}, 72));
         Iterator<ResultCallback> iterator = this.sessions.values().iterator();

         while(iterator.hasNext()) {
            ResultCallback session = iterator.next();
            session.close();
         }
      }

   }

   /**
    * HashMap.put replaces any earlier listener under the same id.
    */
   public void registerListener(int id, SessionManager.EventListener listener) {
      this.listeners.put(id, listener);
   }

   public void pauseSessions() {
      if (this.sessions.size() > 0) {
         Iterator<ResultCallback> iterator = this.sessions.values().iterator();

         while(iterator.hasNext()) {
            ResultCallback session = iterator.next();
            session.pause();
         }
      }

   }

   /**
    * Forwards only one specific event name, and only when params is not null. A null name throws
    * NullPointerException from equals before any check runs.
    */
   public void event(String name, HashMap<String, String> params) {
      if (name.equals(NativeStrings.decode(new byte[]{}, 105)) && params != null) {
         StringBuilder builder = new StringBuilder();
         String message = MessageFormatter.format(new byte[]{}, 188, builder, name);
         AdLogger.logDebug(Base64Decoder.decode(new byte[]{}, 30), message);
         if (this.sessions.size() > 0) {
            Iterator<ResultCallback> iterator = this.sessions.values().iterator();

            while(iterator.hasNext()) {
               ResultCallback session = iterator.next();
               session.sendEvent(name, params);
            }
         }
      }

   }

   public void startSessions() {
      if (!this.initialized) {
         this.initialized = true;
         if (this.sessions.size() > 0) {
            Iterator<ResultCallback> iterator = this.sessions.values().iterator();

            while(iterator.hasNext()) {
               ResultCallback session = iterator.next();
               // Closes sessions left from earlier, such as the bootstrap session at -1, before
               // the map is cleared and loses them.
               session.close();
            }
         }

         this.sessions.clear();
         // For example, listeners at 0 and 3 produce two sessions. readyCallback runs once both 0
         // and 3 have called onLoaded, when reportedIds.size() reaches 2.
         Iterator<Integer> ids = this.listeners.keySet().iterator();

         while(ids.hasNext()) {
            int id = ids.next();
            ResultCallback session = new ResultCallback(id);
            session.setListener(new ResultCallback.Listener() {
               @Override
               public void onEvent(String name, int listenerId, Map<String, String> params) {
                  SessionManager.getSharedInstance().notifyListener(name, listenerId, params);
               }

               @Override
               public void onLoaded(int loadedId) {
                  SessionManager.this.reportedIds.put(loadedId, 1);
                  // every registered session has reported in
                  if (SessionManager.this.reportedIds.size() == SessionManager.this.listeners.size() && SessionManager.this.readyCallback != null) {
                     // readyCallback is read at the moment of each onLoaded. If it is set only
                     // after the last id has reported, it is not called.
                     SessionManager.this.readyCallback.onReady();
                  }

               }
            });
            this.sessions.put(id, session);
            session.prepare();
         }

         // The id-0 session, if present, gets this extra dispatch with null params after every
         // session has been prepared.
         if (this.sessions.containsKey(0) && this.sessions.get(0) != null) {
            AdLogger.logDebug(NativeStrings.decode(new byte[]{}, 71), Base64Decoder.decode(new byte[]{}, 132));
            this.sessions.get(0).dispatch(Base64Decoder.decode(new byte[]{}, 86), null);
         }
      }

   }

   public void resumeSessions() {
      if (this.sessions.size() > 0) {
         Iterator<ResultCallback> iterator = this.sessions.values().iterator();

         while(iterator.hasNext()) {
            ResultCallback session = iterator.next();
            session.resume();
         }
      }

   }

   /**
    * As with pause and resume, an empty map makes this a no-op.
    */
   public void stopSessions() {
      if (this.sessions.size() > 0) {
         Iterator<ResultCallback> iterator = this.sessions.values().iterator();

         while(iterator.hasNext()) {
            ResultCallback session = iterator.next();
            session.stop();
         }
      }

   }

   public void reportStatus(int status) {
      SettingsStore.putInt3(Base64Decoder.decode(new byte[]{}, 81), status);
   }

   public void setReadyCallback(SessionManager.ReadyCallback callback) {
      this.readyCallback = callback;
   }

   /**
    * Both branches read listeners, so all listeners must be registered before this call. Without a
    * listener at 0, it stores 1 in SettingsStore and starts the sessions immediately.
    */
   public void init() {
      if (this.listeners.containsKey(0)) {
         // a bootstrap session under id -1 starts the others once it signals
         ResultCallback session = new ResultCallback(-1);
         session.setListener(new ResultCallback.Listener() {
            @Override
            public void onEvent(String name, int listenerId, Map<String, String> params) {
               // Other event names from the bootstrap session are ignored. Because startSessions
               // checks initialized, a repeated signal does not rebuild the sessions.
               if (name.equals(Base64Decoder.decode(new byte[]{}, 195))) {
                  SessionManager.this.startSessions();
               }

            }

            @Override
            public void onLoaded(int loadedId) {
            }
         });
         this.sessions.put(-1, session);
         session.prepare();
         // The bootstrap session's onLoaded does nothing, and -1 is never a listener key, so this
         // session never counts toward readiness.
         session.request();
      } else {
         SettingsStore.putInt3(NativeStrings.decode(new byte[]{}, 117), 1);
         this.startSessions();
      }

   }

   public interface ReadyCallback {
      void onReady();
   }

   public interface EventListener {
      void onEvent(String name, Map<String, String> params);
   }
}
