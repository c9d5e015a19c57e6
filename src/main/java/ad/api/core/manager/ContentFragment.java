/*
 * Acts as the app-wide hub between the app, a native ad layer reached through ruerkzmvi and
 * hgvyfm, AdRootLocator, AdManager2 and registered listeners. Lifecycle calls from the Application
 * and each Activity are forwarded to AdRootLocator. Open, load, show and close requests go down to
 * the native layer, and the ad events that come back are fanned out to AdManager2, to the first
 * BaseFragment whose key or id matches, and to every AdCallback. A lifecycle observer counts
 * started activities whose names match no filter word. When that count drops to zero it arms a
 * pending flag, which openGameAwaken later consumes to show one ad after a return to the
 * foreground.
 */
package ad.api.core.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.tkhctsio.lrctspower.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.nativead.view.NativeAd;
import app.util2.RandomUtil;
import ad.api.AdError2;
import ad.api.AdInfo;
import ad.api.AdManager2;
import ad.api.AdRootLocator;
import ad.api.TrackingHost;
import ad.api.ViewTrackerHost;
import ad.api.sdk.base.singleton.SingletonBase;
import app.asset.crypto.FileUtils;
import app.asset.crypto.LogUtil;
import app.asset.crypto.MainThread2;
import app.asset.crypto.TextCodec;
import ad.api.sdk.base.view.ViewRemover;
import app.data.config.core.query.ActivityTracker;
import ad.api.sdk.game.state.RewardState;
import app.config4.ConfigProxy;
import app.codec.Base64Decoder;
import ad.common.text.build.impl.StrBuilders;
import app.settings.store.AnimationQueue;
import com.host.ui.ruerkzmvi;
import com.velraria.info.hgvyfm;
import com.x.t.NativeStrings;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentFragment extends SingletonBase {
   /**
    * Last reported init state per ad format, filled by setADInitState and replayed to each new
    * listener in setADInitListener.
    */
   private HashMap<String, Boolean> initStates = new HashMap();
   /**
    * Views that want ad events; most events go only to the first non-null entry whose key or id
    * matches. Only onLoadEnd synchronizes on this list.
    */
   private final ArrayList<BaseFragment> renders = new ArrayList();
   private boolean iconDialog;
   private ResultCallback adInitListener;
   /**
    * Names from the asset config checked by isFiltered; while it stays null, every activity name
    * counts as unmatched.
    */
   private JSONArray filterWords = null;
   /**
    * Every entry receives each status, result, click and load event.
    */
   private List<ContentFragment.AdCallback> adParamCallbacks = new ArrayList();
   /**
    * Number of started activities not matched by a filter word; a value of zero arms the awaken
    * flag.
    */
   private int activityCount = 0;
   /**
    * Latches true once 15 seconds have passed since initTime, and is never reset here.
    */
   private boolean gameAwakened = false;
   /**
    * Start time for the 15 second awaken delay; zero until init() or the first pending
    * openGameAwaken sets it.
    */
   private long initTime = 0L;
   /**
    * The overlay view most recently added by onShow; each new overlay replaces the reference, and
    * onRemoveFloatView and onADReward remove the stored view.
    */
   private View ViewBinder;
   /**
    * Armed when the last counted activity stops, and cleared by openGameAwaken, by destruction at
    * a zero count, or by creating a filter-matched activity.
    */
   private boolean awakenPending = false;
   /**
    * Incremented when a dialog ad is shown and decremented, never below zero, when it closes;
    * while it is above zero, leaving the app does not arm the awaken flag.
    */
   private int dialogAdCount = 0;

   /**
    * Passes the base context straight through to AdRootLocator.
    */
   public void applicationAttachBaseContext(Application application, Context base) {
      AdRootLocator.instance().applicationAttachBaseContext(application, base);
   }

   /**
    * Filter words must be loaded before the observer is registered, because every lifecycle
    * callback below calls isFiltered.
    */
   public void applicationOnCreate(Application application) {
      AdRootLocator.instance().applicationOnCreate(application);
      this.loadFilterWords(application);
      // Registered once per call; calling applicationOnCreate twice would count every activity
      // twice.
      application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
         @Override
         public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            // isFiltered returns false when the name matches a filter word, so creating a matched
            // activity while the flag is armed disarms it and no awaken ad follows.
            if (!ContentFragment.checkFiltered(ContentFragment.this, activity.getLocalClassName()) && ContentFragment.isAwakenPending(ContentFragment.this)) {
               ContentFragment.setAwakenPending(ContentFragment.this, false);
            }

         }

         @Override
         public void onActivityStarted(@NonNull Activity activity) {
            // Only activities whose names match no filter word are counted; for example, with
            // filter "splash", SplashActivity is skipped and MainActivity is counted.
            if (ContentFragment.checkFiltered(ContentFragment.this, activity.getLocalClassName())) {
               ContentFragment.incrementActivityCount(ContentFragment.this);
            }

         }

         @Override
         public void onActivityResumed(@NonNull Activity activity) {
         }

         @Override
         public void onActivityPaused(@NonNull Activity activity) {
         }

         @Override
         public void onActivityStopped(@NonNull Activity activity) {
            // The count check keeps the counter from going negative when a stop arrives without a
            // counted start.
            if (ContentFragment.getActivityCount(ContentFragment.this) > 0 && ContentFragment.checkFiltered(ContentFragment.this, activity.getLocalClassName())) {
               ContentFragment.decrementActivityCount(ContentFragment.this);
               // The flag is armed only when the last counted activity stops, no dialog ad is open
               // and the icon-dialog flag is off; for example, going to the background with one
               // dialog ad showing leaves it unarmed.
               if (ContentFragment.getActivityCount(ContentFragment.this) == 0 && ContentFragment.getDialogAdCount(ContentFragment.this) == 0 && !ContentFragment.isIconDialog(ContentFragment.this)) {
                  ContentFragment.setAwakenPending(ContentFragment.this, true);
               }
            }

         }

         @Override
         public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
         }

         @Override
         public void onActivityDestroyed(@NonNull Activity activity) {
            // Destroying an activity once nothing is started, as when the app is finishing,
            // cancels any pending awaken.
            if (ContentFragment.getActivityCount(ContentFragment.this) == 0) {
               ContentFragment.setAwakenPending(ContentFragment.this, false);
            }

         }
      });
   }

   /**
    * Empty; stop tracking happens in the registered lifecycle observer instead.
    */
   public void activityOnStop(Activity activity) {
   }

   public void activityOnDestory(Activity activity) {
      AdRootLocator.instance().activityOnDestroy(activity);
   }

   public void activityOnResume(Activity activity) {
      AdRootLocator.instance().activityOnResume(activity);
   }

   public void activityOnPause(Activity activity) {
      AdRootLocator.instance().activityOnPause(activity);
   }

   public void activityOnCreate(Activity activity) {
      AdRootLocator.instance().activityOnCreate(activity);
   }

   /**
    * Reports a successful open: native layer with code 0, AdManager2, the first render whose key
    * matches, then every callback with AdOpenType.currentItem and no error.
    */
   public void openSuccess(AdInfo adInfo) {
      int adInfoId = adInfo.getId();
      AdOpenType connected_success = AdOpenType.currentItem;
      ruerkzmvi.PavGEuUiYirsl(adInfoId, 0);
      AdManager2.obtainInstance().notifyAdHidden(adInfo);
      // Stops at the first match, so a second render with the same key is not told.
      Iterator adFragmentIterator = this.renders.iterator();

      while(adFragmentIterator.hasNext()) {
         BaseFragment render = (BaseFragment)adFragmentIterator.next();
         if (render != null && adInfo.matchesKey(render.getKey())) {
            render.onOpenSucceeded();
            break;
         }
      }

      AdCallback callback;
      // The update clause runs after the body has read the next callback, so each registered
      // callback receives exactly one onResult call.
      for(Iterator callbackIterator = this.adParamCallbacks.iterator(); callbackIterator.hasNext(); callback.onResult(adInfo, AdOpenType.currentItem, (AdError2)null)) {
         callback = (AdCallback)callbackIterator.next();
      }

      String type = adInfo.getType();
      // Two ad types also record the open in RewardState; type must be non-null here.
      if (type.equals(NativeStrings.decodeString(new byte[0], 63)) || type.equals(NativeStrings.decodeString(new byte[0], 44))) {
         RewardState.onRewardAdOpened();
      }

   }

   /**
    * Mirrors openSuccess with native code 1, AdOpenType.cancelled and the error, but it skips the
    * reward step.
    */
   public void openFail(AdInfo adInfo, AdError2 error) {
      int adInfoId = adInfo.getId();
      AdOpenType connected_failure = AdOpenType.cancelled;
      ruerkzmvi.PavGEuUiYirsl(adInfoId, 1);
      AdManager2.obtainInstance().notifyListenerFailed(adInfo, error);
      Iterator adFragmentIterator = this.renders.iterator();

      while(adFragmentIterator.hasNext()) {
         BaseFragment render = (BaseFragment)adFragmentIterator.next();
         if (render != null && adInfo.matchesKey(render.getKey())) {
            render.onOpenFailed(error);
            break;
         }
      }

      AdCallback callback;
      for(Iterator callbackIterator = this.adParamCallbacks.iterator(); callbackIterator.hasNext(); callback.onResult(adInfo, AdOpenType.cancelled, error)) {
         callback = (AdCallback)callbackIterator.next();
      }

   }

   /**
    * Empty; native open results are ignored here.
    */
   public void openResultNative(AdInfo adInfo, int adResult) {
   }

   /**
    * Returns false when the name matches a filter word, ignoring case, in either direction. With
    * filter "main", both "MainActivity" and "ma" match, because "main" contains "ma". An empty
    * name or missing filter list returns true, and empty filter entries are skipped. An entry that
    * cannot be read as a string is logged and skipped, and the loop continues.
    */
   private boolean isFiltered(String name) {
      StringBuilder builder = new StringBuilder();
      String message = StrBuilders.joinToString(new byte[0], 244, builder, name);
      LogUtil.logDebug(Base64Decoder.decodeString(new byte[0], 214), message);
      if (!TextUtils.isEmpty(name) && this.filterWords != null) {
         for(int i = 0; i < this.filterWords.length(); ++i) {
            try {
               // The name is lowercased again on every pass; the result is the same each time.
               String lowerCaseName = name.toLowerCase();
               String lowerCaseFilter = this.filterWords.getString(i).toLowerCase();
               if (!TextUtils.isEmpty(lowerCaseFilter)) {
                  if (lowerCaseName.contains(lowerCaseFilter) || lowerCaseFilter.contains(lowerCaseName)) {
                     return false;
                  }
               }
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }
      }

      return true;
   }

   /**
    * Builds an asset path from two config values joined by a fixed piece, reads the text, decodes
    * it with TextCodec and parses it as JSON. filterWords is set only when the key check passes.
    * Empty text, a missing key or a JSONException leave it null, and then isFiltered treats every
    * activity as unmatched.
    */
   private void loadFilterWords(Context context) {
      StringBuilder pathBuilder = StrBuilders.newBuilder(ConfigProxy.getDefault().getText(Base64Decoder.decodeString(new byte[0], 151)));
      String path = StrBuilders.newBuilder(StrBuilders.appendAndGet(new byte[0], 145, pathBuilder)).append(ConfigProxy.getDefault().getText(NativeStrings.decodeString(new byte[0], 77))).toString();
      String filterConfig = FileUtils.readAssetText(path, context);
      StringBuilder builder = new StringBuilder();
      String message = StrBuilders.joinToString(new byte[0], 56, builder, filterConfig);
      LogUtil.logDebug(NativeStrings.decodeString(new byte[0], 6), message);

      try {
         if (!TextUtils.isEmpty(filterConfig)) {
            filterConfig = TextCodec.decode(filterConfig);
            String tag = Base64Decoder.decodeString(new byte[0], 236);
            LogUtil.logDebug(tag, NativeStrings.decodeString(new byte[0], 219) + filterConfig);
            JSONObject jsonObject = new JSONObject(filterConfig);
            if (jsonObject.has(Base64Decoder.decodeString(new byte[0], 181))) {
               this.filterWords = jsonObject.getJSONArray(NativeStrings.decodeString(new byte[0], 210));
            }
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

   }

   /**
    * Returns the one shared instance kept by SingletonBase, keyed by this class.
    */
   public static ContentFragment getInstance() {
      return (ContentFragment) SingletonBase.getInstance(ContentFragment.class);
   }

   /**
    * Duplicates are allowed, and the same callback added twice is notified twice per event.
    */
   public void addADParamCallback(ContentFragment.AdCallback callback) {
      this.adParamCallbacks.add(callback);
   }

   public void removeADParamCallback(ContentFragment.AdCallback callback) {
      this.adParamCallbacks.remove(callback);
   }

   /**
    * Renders must be removed again with removeRender, or the list keeps them and they go on
    * receiving events.
    */
   public void addRender(BaseFragment render) {
      this.renders.add(render);
   }

   public void removeRender(BaseFragment render) {
      this.renders.remove(render);
   }

   /**
    * Records the start of the 15 second awaken delay before telling the native layer to
    * initialize.
    */
   public void init() {
      initTime = System.currentTimeMillis();
      ruerkzmvi.DCNHht();
   }

   /**
    * Later calls for the same format overwrite the stored state; the listener, if any, is told
    * every time.
    */
   public void setADInitState(boolean state, String format) {
      this.initStates.put(format, state);
      if (this.adInitListener != null) {
         this.adInitListener.onResult(state, format);
      }

   }

   /**
    * Replays the stored states to the new listener first, in HashMap order, which is not insertion
    * order. Passing null skips the replay and removes the current listener.
    */
   public void setADInitListener(ResultCallback listener) {
      if (listener != null && this.initStates.size() > 0) {
         Iterator entryIterator = this.initStates.entrySet().iterator();

         while(entryIterator.hasNext()) {
            Map.Entry<String, Boolean> entry = (Map.Entry)entryIterator.next();
            listener.onResult((Boolean)entry.getValue(), (String)entry.getKey());
         }
      }

      this.adInitListener = listener;
   }

   /**
    * The native layer receives 1 for a manual close and 0 otherwise; the no-argument form passes
    * 0.
    */
   public void closeBanner(boolean isManual) {
      ruerkzmvi.SNRnjbMOYELodjhmypO(isManual ? 1 : 0);
   }

   public void closeBanner() {
      this.closeBanner(false);
   }

   /**
    * Stores the location on the ad info, then lets AdRootLocator handle the placement. The host it
    * receives takes its activity, parent layout and view tracking from AdRootLocator, looked up
    * each time they are requested. A null placement or a placement without ad info is only logged.
    */
   public void showMsgAD(NativeAd placement, String location) {
      LogUtil.logDebug(Base64Decoder.decodeString(new byte[0], 113), Base64Decoder.decodeString(new byte[0], 55));
      if (placement != null && placement.getAdInfo() != null) {
         AdInfo adInfo = placement.getAdInfo();
         LogUtil.logDebug(Base64Decoder.decodeString(new byte[0], 14), NativeStrings.decodeString(new byte[0], 52) + adInfo);
         adInfo.putExtra(Base64Decoder.decodeString(new byte[0], 131), location);
         AdRootLocator.instance().handleAdResult(placement, new ViewTrackerHost() {
            @Override
            public Activity getActivity() {
               return AdRootLocator.instance().getActivity();
            }

            @Override
            public ViewGroup getParent() {
               return AdRootLocator.instance().getLayout(Base64Decoder.decodeString(new byte[0], 147));
            }

            @Override
            public void trackView(View view, String tag) {
               AdRootLocator.instance().attachView(view, tag);
            }
         });
      } else {
         LogUtil.logDebug(Base64Decoder.decodeString(new byte[0], 77), Base64Decoder.decodeString(new byte[0], 160));
      }
   }

   public void closeMSGAD(AdInfo adInfo) {
      AdRootLocator.instance().closeAdInstance(adInfo);
   }

   /**
    * Asks the native layer to load every ad; nothing is returned.
    */
   public void loadAllAD() {
      ruerkzmvi.tzxTsiFJOQpB();
   }

   /**
    * Returns -1 without loading when ruerkzmvi.QWmTgf rejects the name; otherwise it returns the
    * native result.
    */
   public int loadAD(String adName) {
      if (ruerkzmvi.QWmTgf(adName)) {
         return ruerkzmvi.nDyqzAMoooL(adName);
      } else {
         LogUtil.logDebug(NativeStrings.decodeString(new byte[0], 180), Base64Decoder.decodeString(new byte[0], 162));
         return -1;
      }
   }

   /**
    * Same check as the one-argument form, but it passes the requested width and height to the
    * native load.
    */
   public int loadAD(String adName, int loadWidth, int loadHeight) {
      if (ruerkzmvi.QWmTgf(adName)) {
         return ruerkzmvi.zrNBqhjZZAtyXz(adName, loadWidth, loadHeight);
      } else {
         LogUtil.logDebug(Base64Decoder.decodeString(new byte[0], 182), NativeStrings.decodeString(new byte[0], 192));
         return -1;
      }
   }

   /**
    * Closes by the render's key through AdRootLocator; a null render or key does nothing.
    */
   public void closeAD(BaseFragment render) {
      if (render != null && render.getKey() != null) {
         AdRootLocator.instance().closeAD(render.getKey());
      }
   }

   /**
    * Closes by name through the native layer, unlike the render overload.
    */
   public void closeAD(String adName) {
      ruerkzmvi.OjbsjMFY(adName);
   }

   /**
    * Opens with all four coordinates set to zero.
    */
   public boolean openAD(String location) {
      return this.openAD(location, 0, 0, 0, 0);
   }

   /**
    * Returns false at once when hgvyfm.aSRPDhRqfTpfC() reports 0. It also returns false when the
    * native layer gives no ad JSON or the JSON yields no AdInfo. On success the ad is shown,
    * coordinate extras are set where the type or mode asks for them, and the ad is dispatched to a
    * view host built for it.
    */
   public boolean openAD(String adName, int x1, int y1, int x2, int y2) {
      StringBuilder builder = new StringBuilder();
      String message = StrBuilders.concatToString(new byte[0], 155, builder, adName);
      LogUtil.logDebug(NativeStrings.decodeString(new byte[0], 249), message);
      if (hgvyfm.aSRPDhRqfTpfC() == 0) {
         LogUtil.logDebug(NativeStrings.decodeString(new byte[0], 134), NativeStrings.decodeString(new byte[0], 154));
         return false;
      } else {
         // Names containing a fixed marker skip the lookup entirely, and the method reports
         // success after one native call.
         if (adName.contains(Base64Decoder.decodeString(new byte[0], 213))) {
            ruerkzmvi.hEKukHX();
            LogUtil.logDebug(Base64Decoder.decodeString(new byte[0], 142), NativeStrings.decodeString(new byte[0], 8));
            return true;
         } else {
            String adInfoJson = ruerkzmvi.OgBzAPjkoLZDB(adName, x1, y1, x2, y2, 0);
            if (adInfoJson != null && adInfoJson.length() > 0) {
               AdInfo adInfo = AdRootLocator.instance().getAdInfoBy(adInfoJson);
               if (adInfo != null) {
                  LogUtil.logDebug(NativeStrings.decodeString(new byte[0], 189), Base64Decoder.decodeString(new byte[0], 39) + adInfo);
                  String type;
                  // The block is left early unless the type is one of two values or the name
                  // equals a fixed one. In those cases any open ad of the same name is closed
                  // first and the four coordinates are stored as extras. The variable type is
                  // reused afterwards to hold those coordinate strings.
                  applyPosition: {
                     type = adInfo.getType();
                     if (!Base64Decoder.decodeString(new byte[0], 89).equals(type)) {
                        type = adInfo.getType();
                        if (!NativeStrings.decodeString(new byte[0], 1).equals(type) && !adName.equals(NativeStrings.decodeString(new byte[0], 92))) {
                           break applyPosition;
                        }
                     }

                     this.closeAD(adName);
                     AnimationQueue.record(NativeStrings.decodeString(new byte[0], 0), NativeStrings.decodeString(new byte[0], 7));
                     type = "" + x1;
                     adInfo.putExtra(NativeStrings.decodeString(new byte[0], 221), type);
                     type = "" + y1;
                     adInfo.putExtra(Base64Decoder.decodeString(new byte[0], 109), type);
                     type = "" + x2;
                     adInfo.putExtra(Base64Decoder.decodeString(new byte[0], 186), type);
                     type = "" + y2;
                     adInfo.putExtra(NativeStrings.decodeString(new byte[0], 181), type);
                  }

                  // show() runs before the mode check, so the second set of coordinate extras is
                  // written after it, under different keys.
                  adInfo.show();
                  if (adInfo.getMode().equalsIgnoreCase(Base64Decoder.decodeString(new byte[0], 60))) {
                     type = String.valueOf(x1);
                     adInfo.putExtra(NativeStrings.decodeString(new byte[0], 141), type);
                     type = String.valueOf(y1);
                     adInfo.putExtra(Base64Decoder.decodeString(new byte[0], 80), type);
                     type = String.valueOf(x2);
                     adInfo.putExtra(Base64Decoder.decodeString(new byte[0], 200), type);
                     type = String.valueOf(y2);
                     adInfo.putExtra(NativeStrings.decodeString(new byte[0], 110), type);
                  }

                  AdRootLocator.instance().dispatchAd(adInfo, AdRootLocator.instance().createViewHost(adInfo));
                  return true;
               }
            }
         }

         // Reached only when no usable AdInfo came back.
         StringBuilder failBuilder = new StringBuilder();
         StrBuilders.appendText(new byte[0], 162, failBuilder, adName);
         String failMessage = StrBuilders.appendAndGet(new byte[0], 106, failBuilder);
         LogUtil.logDebug(Base64Decoder.decodeString(new byte[0], 24), failMessage);
         return false;
      }
   }

   /**
    * Works like the five-coordinate form, with three differences. There is no hgvyfm gate, the ad
    * remembers the name it was opened under, and it is dispatched to the caller's TrackingHost
    * rather than a new view host. The four integers go to the native lookup in the same positions
    * as x1, y1, x2 and y2.
    */
   public boolean openAD(String adName, int level, int param1, int param2, int param3, TrackingHost loadType) {
      StringBuilder builder = new StringBuilder();
      String message = StrBuilders.joinToString(new byte[0], 205, builder, adName);
      LogUtil.logDebug(Base64Decoder.decodeString(new byte[0], 86), message);
      if (adName.contains(Base64Decoder.decodeString(new byte[0], 254))) {
         ruerkzmvi.hEKukHX();
         LogUtil.logDebug(NativeStrings.decodeString(new byte[0], 181), Base64Decoder.decodeString(new byte[0], 107));
         return true;
      } else {
         String adInfoJson = ruerkzmvi.OgBzAPjkoLZDB(adName, level, param1, param2, param3, 0);
         if (adInfoJson != null && adInfoJson.length() > 0) {
            AdInfo adInfo = AdRootLocator.instance().getAdInfoBy(adInfoJson);
            if (adInfo != null) {
               LogUtil.logDebug(NativeStrings.decodeString(new byte[0], 166), NativeStrings.decodeString(new byte[0], 99) + adInfo);
               String type;
               applyPosition: {
                  type = adInfo.getType();
                  if (!Base64Decoder.decodeString(new byte[0], 16).equals(type)) {
                     type = adInfo.getType();
                     if (!NativeStrings.decodeString(new byte[0], 117).equals(type) && !adName.equals(NativeStrings.decodeString(new byte[0], 177))) {
                        break applyPosition;
                     }
                  }

                  this.closeAD(adName);
                  AnimationQueue.record(NativeStrings.decodeString(new byte[0], 57), NativeStrings.decodeString(new byte[0], 117));
                  type = "" + level;
                  adInfo.putExtra(NativeStrings.decodeString(new byte[0], 44), type);
                  type = "" + param1;
                  adInfo.putExtra(Base64Decoder.decodeString(new byte[0], 16), type);
                  type = "" + param2;
                  adInfo.putExtra(NativeStrings.decodeString(new byte[0], 6), type);
                  type = "" + param3;
                  adInfo.putExtra(NativeStrings.decodeString(new byte[0], 52), type);
               }

               adInfo.show();
               adInfo.setOpenAdName(adName);
               if (adInfo.getMode().equalsIgnoreCase(NativeStrings.decodeString(new byte[0], 218))) {
                  type = String.valueOf(level);
                  adInfo.putExtra(Base64Decoder.decodeString(new byte[0], 25), type);
                  type = String.valueOf(param1);
                  adInfo.putExtra(NativeStrings.decodeString(new byte[0], 156), type);
                  type = String.valueOf(param2);
                  adInfo.putExtra(Base64Decoder.decodeString(new byte[0], 9), type);
                  type = String.valueOf(param3);
                  adInfo.putExtra(Base64Decoder.decodeString(new byte[0], 214), type);
               }

               AdRootLocator.instance().dispatchAd(adInfo, loadType);
               return true;
            }
         }

         StringBuilder failBuilder = new StringBuilder();
         StrBuilders.appendText(new byte[0], 89, failBuilder, adName);
         String failMessage = StrBuilders.finishToString(new byte[0], 243, failBuilder);
         LogUtil.logDebug(Base64Decoder.decodeString(new byte[0], 88), failMessage);
         return false;
      }
   }

   /**
    * The arguments shift into the five-coordinate form as x1 = level, y1 = 0, x2 = param1 and y2 =
    * param2; for example, openAD(name, 3, 10, 20) opens with (3, 0, 10, 20).
    */
   public boolean openAD(String adName, int level, int param1, int param2) {
      return this.openAD(adName, level, 0, param1, param2);
   }

   /**
    * Opens an AdInfo the caller already holds. It skips the native lookup and the hgvyfm gate,
    * stores the four values as extras and dispatches to a view host without calling show(). A null
    * ad returns false.
    */
   public boolean openAD(AdInfo adInfo, int level, int param1, int param2, int param3) {
      LogUtil.logDebug(NativeStrings.decodeString(new byte[0], 152), Base64Decoder.decodeString(new byte[0], 15));
      if (adInfo != null) {
         LogUtil.logDebug(Base64Decoder.decodeString(new byte[0], 213), Base64Decoder.decodeString(new byte[0], 68) + adInfo);
         String tag = String.valueOf(level);
         adInfo.putExtra(NativeStrings.decodeString(new byte[0], 60), tag);
         tag = String.valueOf(param1);
         adInfo.putExtra(Base64Decoder.decodeString(new byte[0], 60), tag);
         tag = String.valueOf(param2);
         adInfo.putExtra(NativeStrings.decodeString(new byte[0], 102), tag);
         tag = String.valueOf(param3);
         adInfo.putExtra(Base64Decoder.decodeString(new byte[0], 148), tag);
         AdRootLocator.instance().dispatchAd(adInfo, AdRootLocator.instance().createViewHost(adInfo));
         return true;
      } else {
         LogUtil.logDebug(Base64Decoder.decodeString(new byte[0], 169), NativeStrings.decodeString(new byte[0], 43));
         return false;
      }
   }

   /**
    * Reports not ready whenever hgvyfm.aSRPDhRqfTpfC() returns 0, before asking the native layer.
    */
   public boolean isADReady(String adName) {
      if (hgvyfm.aSRPDhRqfTpfC() == 0) {
         LogUtil.logDebug(Base64Decoder.decodeString(new byte[0], 79), NativeStrings.decodeString(new byte[0], 48));
         return false;
      } else {
         return ruerkzmvi.DhRhAN(adName);
      }
   }

   public boolean isAdBeOpenInLevel(String adName, int level) {
      return ruerkzmvi.MLMELzWYpWZQOtWbTQN(adName, level);
   }

   /**
    * Looks up the ad with all coordinates zero and copies every parsed parameter from the JSON
    * onto the AdInfo. It returns null when the JSON is empty or yields no AdInfo.
    */
   public AdInfo getReadyParam(String adName) {
      String adInfoJson = ruerkzmvi.OgBzAPjkoLZDB(adName, 0, 0, 0, 0, 0);
      if (adInfoJson != null && adInfoJson.length() > 0) {
         HashMap<String, String> paramsMap = RandomUtil.getHashMap(adInfoJson);
         AdInfo adInfo = AdRootLocator.instance().getAdInfoBy(adInfoJson);
         if (adInfo != null) {
            adInfo.updateParams(paramsMap);
         }

         return adInfo;
      } else {
         return null;
      }
   }

   public boolean isADLimit(String adName) {
      return ruerkzmvi.cKPWLEIDZLyDBdbrCYh(adName);
   }

   /**
    * Despite the name, this adds to the callbacks instead of replacing them.
    */
   public void setADParamCallback(ContentFragment.AdCallback callback) {
      this.addADParamCallback(callback);
   }

   /**
    * Drops every registered callback first, so only this one receives later events.
    */
   public void setSingleADParamCallback(ContentFragment.AdCallback callback) {
      if (this.adParamCallbacks != null) {
         this.adParamCallbacks.clear();
      }

      this.addADParamCallback(callback);
   }

   /**
    * Removes the stored overlay only for two module names; others are ignored.
    */
   public void onRemoveFloatView(String module) {
      if (module.equals(Base64Decoder.decodeString(new byte[0], 42)) || module.equals(NativeStrings.decodeString(new byte[0], 156))) {
         ViewRemover.remove(this.ViewBinder);
      }

   }

   /**
    * Notifies AdManager2 and the first matching render, and counts dialog ads. When the ad has a
    * certain extra and one of two types, it also covers the current activity's content with an
    * inflated overlay showing another extra's text. The -1, -1 layout parameters make the overlay
    * fill its parent.
    */
   public void onShow(AdInfo adInfo) {
      AdManager2.obtainInstance().notifyAdShown(adInfo);
      Iterator renderIterator = this.renders.iterator();

      while(renderIterator.hasNext()) {
         BaseFragment render = (BaseFragment)renderIterator.next();
         if (render != null && adInfo.matchesKey(render.getKey())) {
            render.onShown();
            break;
         }
      }

      if (adInfo != null && adInfo.isDialog()) {
         ++this.dialogAdCount;
      }

      if (adInfo != null && !TextUtils.isEmpty(adInfo.getExtra(NativeStrings.decodeString(new byte[0], 92)))) {
         String adType = adInfo.getType();
         if (adType.equals(Base64Decoder.decodeString(new byte[0], 35)) || adType.equals(Base64Decoder.decodeString(new byte[0], 174))) {
            // The activity comes from the reflective lookup first, then from ActivityTracker. If
            // both are null, no overlay is added.
            Activity adActivity = this.getActivity();
            if (adActivity == null) {
               adActivity = ActivityTracker.getInstance().getActivity();
            }

            String tag = Base64Decoder.decodeString(new byte[0], 27) + adActivity;
            LogUtil.logDebug(Base64Decoder.decodeString(new byte[0], 80), tag);
            if (adActivity == null) {
               return;
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            this.ViewBinder = adActivity.getLayoutInflater().inflate(R.layout.wvl, (ViewGroup)null);
            TextView tv = (TextView) this.ViewBinder.findViewById(R.id.vto);
            adActivity.addContentView(this.ViewBinder, params);
            tv.setText(adInfo.getExtra(Base64Decoder.decodeString(new byte[0], 36)));
         }
      }

   }

   /**
    * Every callback gets the new status. A closed ad lowers the dialog count, is dismissed in
    * AdManager2 and closes the first render matching its key. An updated ad is passed to
    * AdManager2 and to the first render whose id equals getAdId(). Other statuses stop after the
    * callbacks.
    */
   public void changeStatus(AdInfo adInfo) {
      if (this.adParamCallbacks.size() > 0) {
         Iterator callbackIterator = this.adParamCallbacks.iterator();

         while(callbackIterator.hasNext()) {
            ContentFragment.AdCallback callback = (ContentFragment.AdCallback)callbackIterator.next();
            callback.onStatusChanged(adInfo, adInfo.getStatus());
         }
      }

      String tag = NativeStrings.decodeString(new byte[0], 108) + adInfo.getStatus();
      LogUtil.logDebug(Base64Decoder.decodeString(new byte[0], 12), tag);
      if (adInfo.getStatus() == AdInfo.STATUS_CLOSED) {
         if (adInfo.isDialog() && this.dialogAdCount > 0) {
            --this.dialogAdCount;
         }

         AdManager2.obtainInstance().dismissAd(adInfo);
         Iterator renderIterator = this.renders.iterator();

         while(true) {
            BaseFragment render;
            // Null renders are skipped; the method returns when the list runs out or after the
            // first match.
            do {
               if (!renderIterator.hasNext()) {
                  return;
               }

               render = (BaseFragment)renderIterator.next();
            } while(render == null);

            if (adInfo.matchesKey(render.getKey())) {
               render.onClosed();
               return;
            }
         }
      } else if (adInfo.getStatus() == AdInfo.STATUS_UPDATED) {
         AdManager2.obtainInstance().notifyCallback(adInfo);
         Iterator renderIterator = this.renders.iterator();

         while(true) {
            BaseFragment render;
            do {
               if (!renderIterator.hasNext()) {
                  return;
               }

               render = (BaseFragment)renderIterator.next();
            } while(render == null);

            if (adInfo.getAdId() == render.getId()) {
               render.onStatusUpdated(adInfo);
               return;
            }
         }
      }
   }

   /**
    * Null ads are ignored. Otherwise the click goes to the native layer, all callbacks, the first
    * matching render and AdManager2 in that order, and may then trigger an automatic follow-up
    * open.
    */
   public void onClicked(AdInfo adInfo) {
      if (adInfo != null) {
         ruerkzmvi.IWNTsG(adInfo.getId());
         if (this.adParamCallbacks.size() > 0) {
            Iterator callbackIterator = this.adParamCallbacks.iterator();

            while(callbackIterator.hasNext()) {
               ContentFragment.AdCallback callback = (ContentFragment.AdCallback)callbackIterator.next();
               callback.onClick(adInfo);
            }
         }

         Iterator renderIterator = this.renders.iterator();

         while(renderIterator.hasNext()) {
            BaseFragment render = (BaseFragment)renderIterator.next();
            if (render != null && adInfo.matchesKey(render.getKey())) {
               render.onClicked();
               break;
            }
         }

         AdManager2.obtainInstance().reportClick(adInfo);
         this.autoOpenAd(adInfo);
      }

   }

   /**
    * Runs only for one mode and never for one excluded type. It reads the linked ad name and
    * appends a fixed suffix when the name lacks a fixed marker. If the resulting name is ready,
    * the plain linked name is closed and the suffixed one is opened 1500 ms later on the main
    * thread. If it is not ready, the outcome is only logged.
    */
   private void autoOpenAd(AdInfo adInfo) {
      String adType = adInfo.getMode();
      if (TextUtils.equals(adType, NativeStrings.decodeString(new byte[0], 102)) && !TextUtils.equals(adInfo.getType(), Base64Decoder.decodeString(new byte[0], 90))) {
         String openUrl = adInfo.getLinkedAdName();
         String tag = NativeStrings.decodeString(new byte[0], 216) + adInfo.getIdentifier();
         LogUtil.logDebug(tag, NativeStrings.decodeString(new byte[0], 171) + openUrl);
         StringBuilder urlBuilder = new StringBuilder(openUrl);
         if (!TextUtils.isEmpty(openUrl) && !openUrl.contains(NativeStrings.decodeString(new byte[0], 21))) {
            urlBuilder.append(NativeStrings.decodeString(new byte[0], 150));
         }

         String finalUrl = urlBuilder.toString();
         tag = Base64Decoder.decodeString(new byte[0], 79) + adInfo.getIdentifier();
         LogUtil.logDebug(tag, Base64Decoder.decodeString(new byte[0], 82) + finalUrl);
         // isADReady also applies the hgvyfm gate, so when that gate reports 0 no follow-up open
         // happens.
         if (this.isADReady(finalUrl)) {
            tag = Base64Decoder.decodeString(new byte[0], 65) + adInfo.getIdentifier();
            StringBuilder messageBuilder = new StringBuilder();
            StrBuilders.appendWith(new byte[0], 25, messageBuilder, openUrl);
            LogUtil.logDebug(tag, messageBuilder.append(NativeStrings.decodeString(new byte[0], 127)).toString());
            this.closeAD(openUrl);
            MainThread2.postDelayed2(new Runnable() {
               @Override
               public void run() {
                  String tag = Base64Decoder.decodeString(new byte[0], 1) + adInfo.getIdentifier();
                  LogUtil.logDebug(tag, Base64Decoder.decodeString(new byte[0], 139) + finalUrl + NativeStrings.decodeString(new byte[0], 221));
                  ContentFragment.this.openAD(finalUrl);
               }
            }, 1500L);
         } else {
            tag = Base64Decoder.decodeString(new byte[0], 100) + adInfo.getIdentifier();
            StringBuilder messageBuilder = new StringBuilder();
            StrBuilders.appendWith(new byte[0], 168, messageBuilder, finalUrl);
            LogUtil.logDebug(tag, messageBuilder.append(Base64Decoder.decodeString(new byte[0], 215)).toString());
         }
      }

   }

   /**
    * Only the first render whose key matches hears about the failure; AdManager2 is told
    * afterwards either way.
    */
   public void onLoadFail(AdInfo adInfo, AdError2 error) {
      Iterator renderIterator = this.renders.iterator();

      while(renderIterator.hasNext()) {
         BaseFragment render = (BaseFragment)renderIterator.next();
         if (render != null && adInfo.matchesKey(render.getKey())) {
            render.onLoadFailed(error);
            break;
         }
      }

      AdManager2.obtainInstance().notifyCallbackError(adInfo, error);
   }

   /**
    * Runs 10 ms later on the main thread. Unlike the other events, every render whose id equals
    * nameResHash gets onLoaded, not just the first. finishCallback(reqId) runs after the lock is
    * released, even when no render matched.
    */
   public void onLoadEnd(int nameResHash, String reqId, AdInfo adInfo) {
      MainThread2.postDelayed2(new Runnable() {
         @Override
         public void run() {
            synchronized(ContentFragment.this.renders) {
               Iterator renderIterator = ContentFragment.this.renders.iterator();

               while(true) {
                  BaseFragment render = null;
                  // Skips null entries. If the list ends while the last entry read was null, the
                  // check below leaves the outer loop before any render is used.
                  do {
                     if (!renderIterator.hasNext()) {
                        break;
                     }

                     render = (BaseFragment)renderIterator.next();
                  } while(render == null);

                  if (!renderIterator.hasNext() && render == null) {
                     break;
                  }

                  if (render.getId() == nameResHash) {
                     render.onLoaded(adInfo);
                  }

                  if (!renderIterator.hasNext()) {
                     break;
                  }
               }
            }

            AdManager2.obtainInstance().finishCallback(reqId);
         }
      }, 10L);
   }

   /**
    * Each callback gets onLoaded, and TrackingHost.trackView runs once per callback, so two
    * callbacks track the same ad twice and no callbacks means no tracking.
    */
   public void onNativeLoaded(AdInfo adInfo) {
      if (this.adParamCallbacks.size() > 0) {
         Iterator callbackIterator = this.adParamCallbacks.iterator();

         while(callbackIterator.hasNext()) {
            ContentFragment.AdCallback callback = (ContentFragment.AdCallback)callbackIterator.next();
            callback.onLoaded(adInfo);
            if (adInfo != null) {
               TrackingHost.trackView(adInfo);
            }
         }
      }

   }

   /**
    * For two reward types, the reward is recorded and the overlay added by onShow is removed.
    */
   public void onADReward(AdInfo adInfo) {
      String adType = adInfo.getType();
      if (adType.equals(NativeStrings.decodeString(new byte[0], 79)) || adType.equals(Base64Decoder.decodeString(new byte[0], 105))) {
         RewardState.setRewarded(true);
         ViewRemover.remove(this.ViewBinder);
      }

   }

   /**
    * Tells every callback that the ad was discarded; renders and AdManager2 are not told.
    */
   public void onDiscard(AdInfo adInfo) {
      Iterator callbackIterator = this.adParamCallbacks.iterator();

      while(callbackIterator.hasNext()) {
         ContentFragment.AdCallback callback = (ContentFragment.AdCallback)callbackIterator.next();
         callback.onStatusChanged(adInfo, AdInfo.STATUS_DISCARDED);
      }

   }

   /**
    * Uses reflection to call a static no-argument getter on a named class and read a map of
    * records from the returned instance. It returns the activity field of the first record whose
    * boolean field is false. It returns null when no record qualifies or any of the five caught
    * reflection exceptions occurs. The map's iteration order decides which record wins when
    * several qualify.
    */
   public Activity getActivity() {
      try {
         Class<?> activityThreadClz = Class.forName(NativeStrings.decodeString(new byte[0], 175));
         Method getInstanceMethod = activityThreadClz.getMethod(NativeStrings.decodeString(new byte[0], 98));
         Object activityThreadInstance = getInstanceMethod.invoke((Object)null);
         Field field = activityThreadClz.getDeclaredField(Base64Decoder.decodeString(new byte[0], 112));
         field.setAccessible(true);
         Map activities = (Map)field.get(activityThreadInstance);
         Iterator recordIterator = activities.values().iterator();

         while(recordIterator.hasNext()) {
            Object activityRecord = recordIterator.next();
            Class<?> activityRecordClz = activityRecord.getClass();
            field = activityRecordClz.getDeclaredField(Base64Decoder.decodeString(new byte[0], 226));
            field.setAccessible(true);
            if (!field.getBoolean(activityRecord)) {
               field = activityRecordClz.getDeclaredField(Base64Decoder.decodeString(new byte[0], 86));
               field.setAccessible(true);
               return (Activity)field.get(activityRecord);
            }
         }
      } catch (ClassNotFoundException classNotFoundException) {
         classNotFoundException.printStackTrace();
      } catch (NoSuchMethodException noSuchMethodException) {
         noSuchMethodException.printStackTrace();
      } catch (IllegalAccessException illegalAccessException) {
         illegalAccessException.printStackTrace();
      } catch (InvocationTargetException invocationTargetException) {
         invocationTargetException.printStackTrace();
      } catch (NoSuchFieldException noSuchFieldException) {
         noSuchFieldException.printStackTrace();
      }

      return null;
   }

   /**
    * Returns the live map, so callers that change it also change what new listeners receive.
    */
   public HashMap getInitState() {
      return this.initStates;
   }

   public boolean isDialogADShowing() {
      return this.dialogAdCount > 0;
   }

   /**
    * While set, stopping the last counted activity does not arm the awaken flag.
    */
   public void setIconDialog(boolean isIconDialog) {
      this.iconDialog = isIconDialog;
   }

   // Opens the awaken ad once the app comes back after all tracked activities were stopped.
   public void openGameAwaken() {
      // Consumes the armed flag even when no ad ends up opening. gameAwakened latches after 15000
      // ms since initTime, or at once if initTime is later than now. For example, with init at 0
      // s, a return at 10 s opens nothing, and a return at 20 s latches the flag. If init() never
      // ran, initTime is set on this call, so the flag cannot latch until a later call.
      String tag = NativeStrings.decodeString(new byte[0], 145) + this.awakenPending;
      LogUtil.logDebug(NativeStrings.decodeString(new byte[0], 142), tag);
      if (this.awakenPending) {
         this.awakenPending = false;
         if (!this.gameAwakened) {
            if (this.initTime == 0L) {
               this.initTime = System.currentTimeMillis();
            }

            long currentTimeMillis = System.currentTimeMillis();
            long startTime = this.initTime;
            if (currentTimeMillis - startTime >= 15000L || startTime > System.currentTimeMillis()) {
               this.gameAwakened = true;
            }
         }

         tag = NativeStrings.decodeString(new byte[0], 14) + this.gameAwakened;
         LogUtil.logDebug(NativeStrings.decodeString(new byte[0], 36), tag);
         // The ad opens only when awakened, the readiness check passes and the native check
         // agrees; all ads are then reloaded.
         if (this.gameAwakened && this.isADReady(NativeStrings.decodeString(new byte[0], 142)) && ruerkzmvi.vwiJRgWNxXsMDYFcgpz()) {
            this.openAD(NativeStrings.decodeString(new byte[0], 184));
            this.loadAllAD();
         }
      }

   }

   /**
    * Static accessors like these let the anonymous lifecycle observer read and change the
    * instance's state.
    */
   public static boolean isAwakenPending(ContentFragment instance) {
      return instance.awakenPending;
   }

   public static boolean setAwakenPending(ContentFragment instance, boolean pending) {
      instance.awakenPending = pending;
      return pending;
   }

   /**
    * Returns the value before the decrement, as incrementActivityCount returns the value before
    * its increment.
    */
   public static int decrementActivityCount(ContentFragment instance) {
      return instance.activityCount--;
   }

   public static boolean isIconDialog(ContentFragment instance) {
      return instance.iconDialog;
   }

   public static int incrementActivityCount(ContentFragment instance) {
      return instance.activityCount++;
   }

   /**
    * True means the name matches no filter word, which is the case the observer counts.
    */
   public static boolean checkFiltered(ContentFragment instance, String className) {
      return instance.isFiltered(className);
   }

   public static int getActivityCount(ContentFragment instance) {
      return instance.activityCount;
   }

   /**
    * Returns the live, unsynchronized list of renders.
    */
   public static ArrayList getRenders(ContentFragment instance) {
      return instance.renders;
   }

   public static int getDialogAdCount(ContentFragment instance) {
      return instance.dialogAdCount;
   }

   /**
    * Receives status, load, open result and click events for every ad; all four methods are called
    * on every registered callback.
    */
   public interface AdCallback {
      void onStatusChanged(AdInfo adInfo, int status);

      void onLoaded(AdInfo adInfo);

      void onResult(AdInfo adInfo, AdOpenType status, AdError2 error);

      void onClick(AdInfo adInfo);
   }
}
