/*
 * Routes ad requests to pluggable ad sources, keeps a registry of known ads keyed by id, and
 * builds per-activity container layouts that ad views are attached to. During
 * applicationAttachBaseContext it reads class names from assets, loads each one reflectively and
 * keeps the BaseAdSource instances whose init succeeds; later lifecycle calls are forwarded to
 * them. loadAd parses and registers an ad and asks its source to load it, while show, dispatchAd,
 * refreshAd, checkAd and close look the stored entry up by id and hand it to that source on the
 * main thread. getLayout lazily creates one set of FrameLayouts per activity, and showLayout,
 * showLayoutAll and hideLayout resize or hide them according to the shared mode, loadState and
 * width fields.
 */
package ad.api;

import ad.api.core.manager.ContentFragment;
import ads.nativead.view.NativeAd;
import app.LogFormatter.MessageFormatter.ErrorMessageBuilder;
import app.asset.crypto.AssetCipher;
import app.asset.crypto.LogUtil;
import app.asset.crypto.MainThread2;
import app.asset.crypto.MainThreadRunner;
import app.ads.config.ConfigStore;
import app.binding.logging.Logger;
import app.codec.Base64Decoder;
import app.config4.ConfigProxy;
import app.data.config.core.loader.DiagnosticReport;
import app.data.config.core.query.ActivityTracker;
import app.util2.RandomUtil;
import app.data.config.util.singleton.SingletonBase;

import com.plugin.bridge.AdBridge;
import com.qq.e.base.IInApp;
import com.x.t.NativeStrings;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class AdRootLocator extends SingletonBase {

	/**
	 * Because this constant is true, the null class loader check in loadCloseButtonClass never
	 * throws.
	 */
	private static final boolean assertionsOff = true;
	private Application application;

	/**
	 * Only isEnabled reads this flag; isDisabled returns false whatever it holds.
	 */
	private boolean enabled;
	/**
	 * Ad sources that passed init, in load order; findAdSource returns the first case-insensitive
	 * name match.
	 */
	private List<BaseAdSource> fragments;
	/**
	 * Class names collected by loadCloseButtonList, without duplicates; static, so every call of
	 * that method clears and refills the same list.
	 */
	private static final List<String> closeButton = new ArrayList<String>();
	/**
	 * Keyed by the activity's hashCode as a string, then by mode string, giving the container
	 * layout for that mode; activityOnDestroy drops an activity's entry so getLayout rebuilds it
	 * next time.
	 */
	public ConcurrentHashMap<String, HashMap<String, FrameLayout>> adInitListener;
	/**
	 * Registry of ads by ad id: loadAd adds entries, removeAd and cleanupExpired remove them.
	 */
	private ConcurrentHashMap<Integer, AdInfo> adInfos;
	/**
	 * Banner width saved by showLayoutAll and restored by showLayout; -3 means nothing is saved.
	 */
	private int width;
	/**
	 * Layout mode read by the show and hide runnables: 1 resizes the banner instead of hiding it,
	 * 2 resizes and also changes visibility.
	 */
	private int mode;
	/**
	 * Set by the first getLayout call per activity and then used as the banner layout's width; -1
	 * until then.
	 */
	private int bannerHeight;
	/**
	 * 1 after showLayout, 0 after showLayoutAll; each of those returns early when the field
	 * already holds its value.
	 */
	private int loadState;

	public AdRootLocator() {
		new Handler(Looper.getMainLooper());
		adInitListener = new ConcurrentHashMap<String, HashMap<String, FrameLayout>>();
		application = null;
		fragments = new ArrayList<BaseAdSource>();
		adInfos = new ConcurrentHashMap<Integer, AdInfo>();
		bannerHeight = -1;
		enabled = true;
		// Starting at 1 makes the first showLayout call a no-op until showLayoutAll has run.
		loadState = 1;
		mode = 0;
		// -3: no saved banner width yet
		width = -3;
	}

	// For the matching ad modes, runs probeVersion after a 2 s delay
	private void scheduleReadyCheck(AdInfo a){
		if(a != null && a.getMode().equals(Base64Decoder.decodeString(new byte[]{}, 43)) || a.getMode().equals(NativeStrings.decodeString(new byte[]{}, 46)))
		{
			MainThread2.postDelayed2(new Runnable() {
				@Override
				public void run()
				{
					probeVersion();
				}
			}, 2000L);
		}
	}

	/**
	 * Instantiates every name gathered by loadCloseButtonList, so it has to run after that method,
	 * as applicationAttachBaseContext does.
	 */
	private void registerCloseButtons(){
		for(String name: closeButton){
			loadCloseButtonClass(name);
		}
	}

	/**
	 * Keeps the class only if it is a BaseAdSource subtype and its init returns true for the
	 * current activity, which may be null this early. Any failure, such as an unknown class, no
	 * public no-argument constructor or init throwing, is printed and just that name is skipped.
	 */
	private void loadCloseButtonClass(String name){
		if(name==null){
			return;
		}
		ClassLoader cLoader = AdRootLocator.class.getClassLoader();
		try {
			if (!assertionsOff && cLoader == null) {
				throw new AssertionError();
			}
			Class<BaseAdSource> superClass = BaseAdSource.class;
			Class<?> subClass = cLoader.loadClass(name);
			if (superClass.isAssignableFrom(subClass)) {
				BaseAdSource iAdSource = (BaseAdSource) subClass.newInstance();
				if (iAdSource.init(getActivity())) {
					fragments.add(iAdSource);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Logs type, mode and position, then, for the matching types or modes, moves the layout's
	 * gravity. A position below 100 puts it at the bottom centre; 100 or more puts it at the top
	 * centre and stores the position minus 100 as a parameter, so 130 gives top with 30 stored. A
	 * null layout or params that are not FrameLayout params end in the catch and are only logged.
	 */
	private void applyLayoutGravity(AdInfo adInfo) {
		String type = adInfo.getType();
		String adMode = adInfo.getMode();
		StringBuilder builder = new StringBuilder();
		ErrorMessageBuilder.appendPrefix(new byte[]{}, 145, builder, type);
		ErrorMessageBuilder.appendValue(new byte[]{}, 180, builder, adMode);
		String positionMsg = builder.append(NativeStrings.decodeString(new byte[]{}, 224)).append(adInfo.getPosition()).toString();
		LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 235), positionMsg);
		if (TextUtils.equals(type, Base64Decoder.decodeString(new byte[]{}, 176)) ||
				TextUtils.equals(type, Base64Decoder.decodeString(new byte[]{}, 141)) ||
				TextUtils.equals(adMode, Base64Decoder.decodeString(new byte[]{}, 232)) ||
				TextUtils.equals(adMode, Base64Decoder.decodeString(new byte[]{}, 222))) {
			try {
				int position = adInfo.getPosition();
				FrameLayout layout = getLayout(Base64Decoder.decodeString(new byte[]{}, 88));
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)layout.getLayoutParams();
				if(position<100){
					params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
				}else if(position>=100){
					position -= 100;
					adInfo.putParam(Base64Decoder.decodeString(new byte[]{}, 142), position+"");
					params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
				}
				layout.setLayoutParams(params);
			} catch (Exception e) {
				LogUtil.logDebugError(Base64Decoder.decodeString(new byte[]{}, 46), Base64Decoder.decodeString(new byte[]{}, 67), e);
			}
		}
	}

	/**
	 * instance() is a plain alias of this accessor.
	 */
	public static AdRootLocator getInstance() {
		return (AdRootLocator) SingletonBase.getInstance(AdRootLocator.class);
	}

	public static AdRootLocator instance() {
		return getInstance();
	}

	/** Shows the slot's ad that the request names by its ad id. */
	public boolean show(AdRequest param, TrackingHost listener) {
		return dispatchAd(getAdInfo(param.getAdId()), listener);
	}

	/**
	 * An unknown or negative id passes null to closeAdInstance, which then only logs.
	 */
	public void close(AdRequest param) {
		closeAdInstance(getAdInfo(param.getAdId()));
	}

	/**
	 * Returns null when no ad with the request's id is registered or none is cached for it.
	 */
	public NativeAd getNativeAd(AdRequest param) {
		return createNativeAd(getAdInfo(param.getAdId()));
	}

	public NativeAd findNativeAd(String config) {
		return createNativeAd(getAdInfoBy(config));
	}


	/**
	 * Looks up the NativeAd cached under the ad id in NativeProxy, which loadAd's success listener
	 * fills. If one is found, the given AdInfo is handed to the cached ad's own info through
	 * setInfo before it is returned; null input only logs and returns null.
	 */
	public NativeAd createNativeAd(AdInfo adInfo) {
		if (adInfo != null) {
			String log = NativeStrings.decodeString(new byte[]{}, 231) + adInfo.getAdId() + NativeStrings.decodeString(new byte[]{}, 101) + adInfo.getType();
			LogUtil.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 22), log);
			NativeAd adNative = (NativeAd) NativeProxy.getInstance().getValue(adInfo.getAdId());
			if (adNative != null) {
				adNative.getAdInfo().setInfo(adInfo);
			}
			return adNative;
		} else {
			LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 124), NativeStrings.decodeString(new byte[]{}, 103));
		}
		return null;
	}

	public NativeAd createAd(String name) {
		return createAd(name, 0, 0, 0, 0);
	}

	/**
	 * Forwards the config string to NativeProxy unchanged; prefetchAd is an alias.
	 */
	public void prefetch(String config) {
		NativeProxy.getInstance().setConfig(config);
	}

	/**
	 * findAdInfo merges the parsed parameters into the entry when the map has more than five keys.
	 * The entry is then marked shown and reported to ContentFragment. On the main thread its
	 * source clears the timed-out ad and the registry is pruned; anything thrown there is logged,
	 * not propagated.
	 */
	public void discardAd(String info) {
		HashMap<String, String> par = RandomUtil.getHashMap(info);
		AdInfo adInfo = findAdInfo(par);
		if (adInfo != null) {
			adInfo.markShown();
			ContentFragment.getInstance().onDiscard(adInfo);
		}
		if (adInfo == null) {
			return;
		}
		final AdInfo finalAdInfo = adInfo;
		final BaseAdSource fragment = findAdSource(finalAdInfo.getSourceName());
		if(fragment!=null){
			MainThreadRunner.runOnMainThread(new Runnable() {
				@Override
				public void run() {
					try {
						fragment.clearTimeOutAd(adInfo);
						cleanupExpired();
					} catch (Throwable th) {
						LogUtil.logDebugPlain(Base64Decoder.decodeString(new byte[]{}, 56), NativeStrings.decodeString(new byte[]{}, 168));
					}

				}
			});
		}
	}

	public void prefetchAd(String info) {
		prefetch(info);
	}

	/**
	 * Null entries are skipped, and a null name matches nothing, so the result is null in that
	 * case.
	 */
	public BaseAdSource findAdSource(String name) {
		for (BaseAdSource sourceApp : fragments) {
			if ((sourceApp != null) && sourceApp.getName().equalsIgnoreCase(name)) {
				return sourceApp;
			}
		}
		return null;
	}

	/**
	 * Removes the entry from the registry, re-activates the NativeProxy slot for two ad types,
	 * then releases the AdInfo.
	 */
	public void removeAd(AdInfo ad) {
		if (ad == null) {
			return;
		}
		int adId = ad.getAdId();
		if (adInfos.containsKey(adId)) {
			adInfos.remove(adId);
		}
		String type = ad.getType();
		if (type.equalsIgnoreCase(NativeStrings.decodeString(new byte[]{}, 11)) || type.equalsIgnoreCase(NativeStrings.decodeString(new byte[]{}, 136))) {
			NativeProxy.getInstance().activate(adId);
		}
		ad.release();
	}

	/**
	 * Builds a config string from the keyword, size and position (with a trailing 0) and parses it
	 * into a map. Only when the map holds the required key is a new AdInfo created, which is not
	 * put into adInfos, and its cached native ad looked up; otherwise the keyword is logged and
	 * null returned.
	 */
	public NativeAd createAd(String keyword, int outterWidth, int outterHeight,
							 int outterXPosition, int outterYPosition) {
		String jsonData = AdBridge.buildAdConfig(keyword, outterWidth, outterHeight,
				outterXPosition, outterYPosition, 0);
		HashMap<String, String> map = RandomUtil.getHashMap(jsonData);
		if (map.containsKey(NativeStrings.decodeString(new byte[]{}, 181))) {
			AdInfo adInfo = new AdInfo(map);
			return createNativeAd(adInfo);
		}
		String msg = ErrorMessageBuilder.buildErrorText(new byte[]{}, 66, new StringBuilder(), keyword);
		LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 236), msg);
		return null;
	}

	/**
	 * Main show path: the stored entry for the incoming ad's id receives the incoming fields
	 * through update, so the request object only carries changes. A diagnostic report over the
	 * stored parameters is built first, for every mode except one. Sources that are missing fail
	 * with false after re-activating the NativeProxy slot. Two types go straight to
	 * NativeProxy.sendCallback, and a cached native ad of one more type does too. Everything else
	 * is reset with startLoad and prepare, and openAD is posted to the main thread.
	 */
	public boolean dispatchAd(AdInfo ad, TrackingHost listener) {
		// A null request is handled like an unknown id and returns false.
		final AdInfo adInfo = ad == null ? null : getAdInfo(ad.getAdId());
		if (adInfo != null) {
			HashMap<String, String> oldPar = adInfo.getParams();
			if (!ad.getMode().equals(NativeStrings.decodeString(new byte[]{}, 51))) {
				DiagnosticReport.buildReport(oldPar);
			}
			adInfo.update(ad);
			String source = adInfo.getSourceName();
			// With 31 or more entries, READY and ERROR entries are pruned before showing.
			if (adInfos.size() > 30) {
				cleanupExpired();
			}
			String sourceName = Base64Decoder.decodeString(new byte[]{}, 198) + adInfo;
			LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 112), sourceName);
			scheduleReadyCheck(adInfo);
			final BaseAdSource fragment = findAdSource(source);
			String type = adInfo.getType();
			applyLayoutGravity(adInfo);
			if (fragment == null) {
				adInfo.setError("", NativeStrings.decodeString(new byte[]{}, 215) + source);
				String msg = ErrorMessageBuilder.buildMessage(new byte[]{}, 82, new StringBuilder(), source);
				LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 141), msg);
				NativeProxy.getInstance().activate(adInfo.getAdId());
				return false;
			} else if (type.equalsIgnoreCase(Base64Decoder.decodeString(new byte[]{}, 51)) || type.equalsIgnoreCase(NativeStrings.decodeString(new byte[]{}, 59))) {
				return NativeProxy.getInstance().sendCallback(adInfo, listener);

			} else {
				// This passes the incoming request, not the stored entry, so setInfo inside
				// createNativeAd receives the request object.
				NativeAd nativeAd = createNativeAd(ad);
				if(nativeAd != null){
					String strDot = NativeStrings.decodeString(new byte[]{}, 150);
					String adType = adInfo.getType();
					if(TextUtils.equals(strDot, adType)){
						return NativeProxy.getInstance().sendCallback(adInfo, listener);
					}
				}
				adInfo.startLoad();
				adInfo.prepare();
			}
			// The method returns true as soon as this is posted, before openAD runs; without a
			// listener the source gets a view host built for this entry.
			MainThread2.post3(new Runnable() {

				@Override
				public void run() {
					if (listener != null) {
						fragment.openAD(adInfo, listener);
					} else {
						fragment.openAD(adInfo, createViewHost(adInfo));
					}
				}
			});

		} else {
			LogUtil.logDebugPlain(Base64Decoder.decodeString(new byte[]{}, 206), NativeStrings.decodeString(new byte[]{}, 105));
			return false;
		}

		return true;

	}

	/**
	 * Adds an ad view to the container for the given mode; a null container, for example with no
	 * current activity, drops the view.
	 */
	public void attachView(View adView, String mode) {

		FrameLayout layout = getLayout(mode);
		if (layout == null) {
			return;
		}
		// Two modes keep earlier children so views stack; every other mode shows one view at a
		// time.
		if(!(NativeStrings.decodeString(new byte[]{}, 23).equals(mode)|| NativeStrings.decodeString(new byte[]{}, 15).equals(mode))){
			layout.removeAllViews();
		}
		// Views without layout params get full width, content height and centre gravity in these
		// two modes.
		if(NativeStrings.decodeString(new byte[]{}, 63).equals(mode)||NativeStrings.decodeString(new byte[]{}, 250).equals(mode)){
			try {
				FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) adView.getLayoutParams();
				if(lp==null){
					lp = new FrameLayout.LayoutParams(-1, -2);
					lp.gravity = Gravity.CENTER;
				}
				adView.setLayoutParams(lp);
			}catch (Exception e){
				String strDot = e.getMessage();
				LogUtil.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 156), strDot);
			}
		}else if(Base64Decoder.decodeString(new byte[]{}, 203).equals(mode)||Base64Decoder.decodeString(new byte[]{}, 6).equals(mode)){
			adView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//阻塞事件
				}
			});
		}
		// When the view already sits in a parent, that parent is added instead; addView throws
		// IllegalStateException if the added view still has a parent of its own.
		if (adView.getParent() != null){
			adView = (View) adView.getParent();
		}

		layout.addView(adView);
	}

	public int getMode() {
		return mode;
	}

	/**
	 * Static accessor used by the anonymous runnables below to read the current mode.
	 */
	public static int getModeOf(AdRootLocator root) {
		int mode = root.mode;
		return mode;
	}

	/**
	 * Returns the container for a mode in the current activity, or null without an activity or,
	 * for two modes, when the activity is not an IInApp. The first call per activity builds a
	 * fixed set with addContentView: a full-screen layout, a bottom-centred full-screen popup
	 * layout, the banner layout and two more full-screen layouts, most of them stored under two
	 * keys. It adds views to the activity, so it belongs on the main thread.
	 */
	public FrameLayout getLayout(String mode) {
		Activity context = getActivity();
		if (context == null) {
			return null;
		}
		FrameLayout layout;
		if((mode.equals(Base64Decoder.decodeString(new byte[]{}, 166))|| mode.equals(Base64Decoder.decodeString(new byte[]{}, 181)))&&!(context instanceof IInApp)){
			return null;
		}
		String hashcode = context.hashCode() + "";
		HashMap<String, FrameLayout> map = adInitListener.get(hashcode);
		if (map != null) {
			if (map.containsKey(mode)) {
				return map.get(mode);
			}
		} else {
			map = new HashMap<String, FrameLayout>();
			FrameLayout layoutPop;
			FrameLayout.LayoutParams popupParams = new FrameLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			layout = new FrameLayout(context);
			layout.setTag(NativeStrings.decodeString(new byte[]{}, 87));
			context.addContentView(layout, popupParams);
			map.put(Base64Decoder.decodeString(new byte[]{}, 245), layout);
			layoutPop = new FrameLayout(context);
			popupParams = new FrameLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			popupParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			layoutPop.setTag(Base64Decoder.decodeString(new byte[]{}, 5));
			context.addContentView(layoutPop, popupParams);
			map.put(Base64Decoder.decodeString(new byte[]{}, 198), layoutPop);
			map.put(Base64Decoder.decodeString(new byte[]{}, 61), layoutPop);


			layout = new FrameLayout(context);
			layout.setTag(NativeStrings.decodeString(new byte[]{}, 249));
			WindowManager wm = (WindowManager) context.getSystemService(NativeStrings.decodeString(new byte[]{}, 65));
			DisplayMetrics dis = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(dis);
			int width = dis.widthPixels;
			int height = dis.heightPixels;
			// width becomes the shorter side, height the longer one
			if(width>=height){
				int tmp = height;
				height = width;
				width = tmp;
			}
			float ratio = ((float) width) /height;
			// After the swap the ratio is at most 1. A 1080x2400 screen gives 0.45, so the banner
			// is full width (MATCH_PARENT) unless ConfigStore's count is 0; a 1800x2000 screen
			// gives 0.9, so bannerHeight is 2000*3/5 = 1200 px. Exactly 0.8 is not above 0.8 and
			// also gives full width.
			if (ratio > 0.8 || ConfigStore.getInstance().getCount() == 0){
				bannerHeight = height*3/5;
			}else{
				bannerHeight = WindowManager.LayoutParams.MATCH_PARENT;
			}
			String msg = Base64Decoder.decodeString(new byte[]{}, 75) + bannerHeight + Base64Decoder.decodeString(new byte[]{}, 15) + dis.heightPixels;
			LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 70), msg);
			// bannerHeight is used as the width here, so MATCH_PARENT (-1) means full width.
			popupParams = new FrameLayout.LayoutParams(bannerHeight, LayoutParams.WRAP_CONTENT);
			popupParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			context.addContentView(layout, popupParams);
			map.put(Base64Decoder.decodeString(new byte[]{}, 22), layout);
			map.put(NativeStrings.decodeString(new byte[]{}, 255), layout);
			layout = new FrameLayout(context);
			popupParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			layout.setTag(Base64Decoder.decodeString(new byte[]{}, 104));
			context.addContentView(layout, popupParams);
			map.put(Base64Decoder.decodeString(new byte[]{}, 197), layout);
			map.put(Base64Decoder.decodeString(new byte[]{}, 84), layout);
			layout = new FrameLayout(context);
			popupParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			layout.setTag(Base64Decoder.decodeString(new byte[]{}, 199));
			context.addContentView(layout, popupParams);
			map.put(NativeStrings.decodeString(new byte[]{}, 11), layout);
			map.put(NativeStrings.decodeString(new byte[]{}, 252), layout);
			adInitListener.put(hashcode, map);
			if (map.get(mode) != null) {
				return map.get(mode);
			}
		}
		// Any mode not in the fixed set gets its own full-screen layout, tagged with the mode and
		// cached, whether or not the activity's map already existed.
		layout = new FrameLayout(context);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layout.setTag(mode);
		context.addContentView(layout, params);
		map.put(mode, layout);
		adInitListener.put(hashcode, map);
		return layout;
	}

	/**
	 * Prefers the tracked activity and falls back to ContentFragment's; may still return null.
	 */
	public Activity getActivity() {
		Activity activity = ActivityTracker.getInstance().getActivity();
		if(activity==null){
			activity = ContentFragment.getInstance().getActivity();
		}
		return activity;
	}

	/**
	 * Refills the class name list from assets at a path taken from ConfigProxy, read through the
	 * application, so application must be set before this runs. Each listed string is parsed as an
	 * XML document, and the text of the first element with a given tag is added if not already
	 * present. If listing fails the list stays empty; a parse failure stops the loop but keeps the
	 * names collected before it.
	 */
	public void loadCloseButtonList() {
		closeButton.clear();
		List<String> apkList = new ArrayList<String>();
		try {
			String path = ConfigProxy.getDefault().getText(Base64Decoder.decodeString(new byte[]{}, 95));
			apkList = AssetCipher.listAssets(application, path);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		String tag = Base64Decoder.decodeString(new byte[]{}, 67);
		try {
			LogUtil.logDebugPlain(tag, Base64Decoder.decodeString(new byte[]{}, 127) + apkList.size());
			for (int index = 0; index < apkList.size(); index++) {
				String tmp = (String) apkList.get(index);

				DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
				// getBytes uses the platform default charset for the XML bytes.
				ByteArrayInputStream bis = new ByteArrayInputStream(tmp.getBytes());
				Document document = docBuilder.parse(bis);
				Element root = document.getDocumentElement();
				if (root == null) {
					continue;
				}
				Element content = (Element) root.getElementsByTagName(Base64Decoder.decodeString(new byte[]{}, 138)).item(0);
				if (content == null) {
					continue;
				}
				if(!closeButton.contains(content.getTextContent())){
					closeButton.add(content.getTextContent());
				}
			}
		} catch (Exception e) {
			try {
				e.printStackTrace();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Returns 0 for unknown or negative ids.
	 */
	public int getAdRefresh(int code) {
		AdInfo ads = getAdInfo(code);
		if (ads != null) {
			return ads.getAdCount();
		}
		return 0;
	}

	/**
	 * Only a successful parse registers the entry, replacing any earlier entry with the same id;
	 * the entry stays registered even when its source is missing. The load itself runs later on
	 * the main thread, outside the lock.
	 */
	public void loadAd(String name) {
		AdInfo adInfo = new AdInfo();
		if (adInfo.parse(name)) {
			synchronized (this) {
				adInfos.put(adInfo.getAdId(), adInfo);
				MainThreadRunner.runOnMainThread(new Runnable() {
					@Override
					public void run() {
						String source = adInfo.getSourceName();
						BaseAdSource fragment = findAdSource(source);
						if (fragment != null) {
							String type = adInfo.getType();
							if(type.equals(Base64Decoder.decodeString(new byte[]{}, 239))||type.equals(NativeStrings.decodeString(new byte[]{}, 146))
									||type.contains(Base64Decoder.decodeString(new byte[]{}, 168))||type.equals(Base64Decoder.decodeString(new byte[]{}, 34))){
								// For these types a successful load caches the NativeAd under the
								// ad id in NativeProxy, where createNativeAd later finds it;
								// errors are only logged.
								adInfo.setListener(new AdInfo.AdInfoListener() {
									@Override
									public void onSuccess(NativeAd nativeAd) {
										NativeProxy.getInstance().putValue(adInfo.getAdId(), nativeAd);
										String detailInfo = ErrorMessageBuilder.buildInfo(adInfo, new StringBuilder().append(NativeStrings.decodeString(new byte[]{}, 226)));
										LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 205), detailInfo);
									}

									@Override
									public void onError(String key, String msg) {
										String detailInfo = ErrorMessageBuilder.buildInfo(adInfo, new StringBuilder().append(NativeStrings.decodeString(new byte[]{}, 68)));
										LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 89), detailInfo);
									}
								});
							}
							adInfo.loadStart();
							fragment.loadAD(adInfo);
							EventReporter.getInstance().recordLimited(adInfo.getType());
						} else {
							adInfo.setErrorDetail("", Base64Decoder.decodeString(new byte[]{}, 167) + source);
							String msg = ErrorMessageBuilder.buildErrorText(new byte[]{}, 235, new StringBuilder(), source);
							LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 54), msg);
						}
					}
				});
			}
		}
	}
	/**
	 * loadState is set before posting, so further calls before the runnable runs do nothing. If
	 * either of two other layouts has children, the work is handed to showLayoutAll instead.
	 * Otherwise the banner gets content height and the saved width, or bannerHeight when none is
	 * saved, and the sentinel is reset. A saved 720 is restored as 720 and width returns to -3, so
	 * the next showLayoutAll saves afresh.
	 */
	public void showLayout(){
		if(loadState == 1){
			return;
		}
		LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 138), Base64Decoder.decodeString(new byte[]{}, 151));
		loadState = 1;
		MainThreadRunner.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				FrameLayout pbLayout = getLayout(Base64Decoder.decodeString(new byte[]{}, 46));
				FrameLayout wigLayout = getLayout(NativeStrings.decodeString(new byte[]{}, 207));
				if((pbLayout!=null&&pbLayout.getChildCount()>0)||(wigLayout!=null&&wigLayout.getChildCount()>0)){
					showLayoutAll();
					return;
				}
				FrameLayout layout = getLayout(Base64Decoder.decodeString(new byte[]{}, 87));
				if (layout == null) {
					return;
				}
				// modes 1 and 2 restore the saved banner size; mode 1 logs it and keeps visibility as is
				int layoutMode = getModeOf(AdRootLocator.this);
				if (layoutMode != 1) {
					if (layoutMode == 2) {
						FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
						params.height = WindowManager.LayoutParams.WRAP_CONTENT;
						if (getWidth(AdRootLocator.this) != -3){
							params.width = getWidth(AdRootLocator.this);
						}else {
							params.width = getBannerHeight(AdRootLocator.this);
						}
						setWidth(AdRootLocator.this, -3);
						layout.setLayoutParams(params);
					}
					// Modes other than 1 and 2 change only visibility.
					layout.setVisibility(View.VISIBLE);
				} else {
					FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
					String strDot = Base64Decoder.decodeString(new byte[]{}, 174) + getBannerHeight(AdRootLocator.this) + NativeStrings.decodeString(new byte[]{}, 133) + params.width + Base64Decoder.decodeString(new byte[]{}, 120) + getWidth(AdRootLocator.this);
					LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 162), strDot);
					params.height = WindowManager.LayoutParams.WRAP_CONTENT;
					if (getWidth(AdRootLocator.this) != -3){
						params.width = getWidth(AdRootLocator.this);
					}else {
						params.width = getBannerHeight(AdRootLocator.this);
					}
					setWidth(AdRootLocator.this, -3);
					layout.setLayoutParams(params);
				}
			}
		});
	}

	public void activityOnCreate(Activity activity) {

	}

	/**
	 * Every source receives onDestroy whichever activity ends; then that activity's cached layouts
	 * are forgotten.
	 */
	public void activityOnDestroy(Activity activity) {
		for (BaseAdSource fragment : fragments) {
			if (fragment != null) {
				fragment.onDestroy();
			}
		}
		String key = activity.hashCode() + "";
		if(adInitListener.containsKey(key)){
			adInitListener.remove(key);
		}
	}

	public void activityOnPause(Activity activity) {
		for (BaseAdSource fragment : fragments) {
			if (fragment != null) {
				fragment.onPause();
			}
		}
	}

	public void activityOnResume(Activity activity) {
		LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 165), NativeStrings.decodeString(new byte[]{}, 240));
		for (BaseAdSource fragment : fragments) {
			if (fragment != null) {
				fragment.onResume();
			}
		}
	}

	/**
	 * application is stored first because loadCloseButtonList reads assets through it; then
	 * classes are loaded and each kept source receives the attach call.
	 */
	public void applicationAttachBaseContext(Application app, Context ctx) {
		application = app;
		loadCloseButtonList();
		registerCloseButtons();
		if (fragments.size() <= 0) {
			return;
		}
		for (int index = 0; index < fragments.size(); index++) {
			((BaseAdSource) fragments.get(index)).applicationAttachBaseContext(app, ctx);
		}
	}

	/**
	 * Sources exist only after applicationAttachBaseContext, so with none loaded nothing is
	 * forwarded.
	 */
	public void applicationOnCreate(Application app) {
		application = app;
		if (fragments.size() > 0) {
			for (int index = 0; index < fragments.size(); index++) {
				((BaseAdSource) fragments.get(index)).applicationOnCreate(app);
			}
		}

	}
	/**
	 * findAdInfo may merge the parsed parameters first; the close itself runs on the main thread,
	 * and the lock covers only the posting.
	 */
	public void closeAD(String adInfo){
		HashMap<String, String> map = RandomUtil.getHashMap(adInfo);
		final AdInfo info = findAdInfo(map);
		if (info != null) {
			synchronized (this) {
				MainThreadRunner.runOnMainThread(new Runnable() {
					@Override
					public void run() {
						AdRootLocator.this.closeAdInstance(info);
					}
				});
			}
		}

	}

	public Application getApplication() {
		return application;
	}
	// 隐藏广告，在不想显示广告时调用
	public void hideLayout(){
		MainThreadRunner.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				FrameLayout layout = getLayout(NativeStrings.decodeString(new byte[]{}, 166));
				String msg = NativeStrings.decodeString(new byte[]{}, 128) + getModeOf(AdRootLocator.this);
				Logger.debugTagged(NativeStrings.decodeString(new byte[]{}, 177), msg);
				if (layout != null) {
					if (getModeOf(AdRootLocator.this) != 1) {
						layout.setVisibility(View.INVISIBLE);
					} else {
						ViewGroup.LayoutParams params = layout.getLayoutParams();
						params.height = 1;
						params.width = 1;
						layout.setLayoutParams(params);
					}
				}
			}
		});
	}

	public boolean isNativeAvailable(AdInfo adInfo){
		return NativeProxy.getInstance().checkRequest(adInfo);
	}
	public void onAdStatus(String jsonData) {

	}

	/**
	 * Returns the registry map itself, so changes by callers affect this object.
	 */
	public ConcurrentHashMap<Integer, AdInfo> getAdInfos() {
		return adInfos;
	}

	/**
	 * Releases and removes every entry in READY or ERROR state; ConcurrentHashMap's key iterator
	 * supports remove, and the lock is the same one loadAd takes when registering.
	 */
	public void cleanupExpired() {
		synchronized (this) {
			for (Iterator<Integer> it = adInfos.keySet().iterator(); it.hasNext();) {
				Integer key = (Integer) it.next();
				AdInfo ad = (AdInfo) adInfos.get(key);
				if (ad == null) {
					continue;
				}
				if ((ad.getState() == AdInfo.STATE_READY)
						|| (ad.getState() == AdInfo.STATE_ERROR)) {
					ad.release();
					it.remove();
				}
			}
		}
	}

	public void onAdEvent(String eventType, int adId) {
	}

	public static int getWidth(AdRootLocator root) {
		int width = root.width;
		return width;
	}

	public static int getBannerHeight(AdRootLocator root) {
		int banner = root.bannerHeight;
		return banner;
	}

	/**
	 * Returns the value it stored.
	 */
	public static int setWidth(AdRootLocator root, int width) {
		root.width = width;
		return width;
	}
	/**
	 * Merges the request into the stored entry. For three types, the last only when a cached
	 * native ad exists, the NativeProxy slot is released and the source is not asked to close.
	 * Otherwise the source's closeAD runs, or a message is logged when the source is missing. An
	 * unknown or null request only logs.
	 */
	public void closeAdInstance(AdInfo ad) {
		String msg = Base64Decoder.decodeString(new byte[]{}, 29) + ad;
		LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 248), msg);
		AdInfo adInfo = ad == null ? null : getAdInfo(ad.getAdId());
		if (adInfo != null) {
			adInfo.update(ad);
			String source = adInfo.getSourceName();
			final BaseAdSource fragment = findAdSource(source);
			StringBuilder builder = new StringBuilder();
			ErrorMessageBuilder.appendValue(new byte[]{}, 186, builder, source);
			String msg2 = builder.append(Base64Decoder.decodeString(new byte[]{}, 244)).append(ad.getPlatform()).append(NativeStrings.decodeString(new byte[]{}, 117)).append(ad.getType()).append(Base64Decoder.decodeString(new byte[]{}, 89)).append(ad.getMode()).toString();
			LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 138), msg2);

			if(adInfo.getType().equalsIgnoreCase(Base64Decoder.decodeString(new byte[]{}, 230))||TextUtils.equals(adInfo.getType(), Base64Decoder.decodeString(new byte[]{}, 129))||(TextUtils.equals(adInfo.getType(), Base64Decoder.decodeString(new byte[]{}, 191))&&createNativeAd(ad)!= null)){
				NativeProxy.getInstance().release(adInfo.getAdId());
				return;
			}
			if(fragment != null){
				fragment.closeAD(adInfo);
			}else {
				String emessage = ErrorMessageBuilder.buildMessage(new byte[]{}, 81, new StringBuilder(), source);
				LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 55), emessage);
			}
		}
	}

	/**
	 * Negative ids return null without a lookup.
	 */
	public AdInfo getAdInfo(int adId) {
		if (adId < 0) {
			return null;
		}
		return adInfos.get(adId);
	}

	/**
	 * A null or empty config returns null before parsing.
	 */
	public AdInfo getAdInfoBy(String config) {
		if (TextUtils.isEmpty(config)) {
			return null;
		}
		HashMap<String, String> par = RandomUtil.getHashMap(config);
		AdInfo adInfo = findAdInfo(par);
		return adInfo;
	}

	private AdInfo findAdInfo(HashMap<String, String> config){
		return findAdInfo(config, true);
	}
	/**
	 * Reads the id from one key and parses it with Integer.parseInt, so a non-numeric id throws
	 * NumberFormatException to the caller. Parameters are merged only when markShow is set and the
	 * map holds more than five entries; a map with just the id and a few keys is a plain lookup.
	 */
	private AdInfo findAdInfo(HashMap<String, String> config, boolean markShow){
		if(config==null){
			return null;
		}
		String id = config.get(NativeStrings.decodeString(new byte[]{}, 234));
		if(id==null){
			return null;
		}
		AdInfo adInfo = adInfos.get(Integer.parseInt(id));
		if (adInfo != null) {
			if(markShow && config.size()>5){
				adInfo.updateParams(config);
			}
		}
		return adInfo;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * Sets loadState to 0 and hides the banner layout. The current width is saved only when none
	 * is saved yet, so repeated calls keep the first value, such as 1200. Mode 2 saves, shrinks to
	 * 1x1 and sets GONE; mode 1 saves and shrinks only; other modes set GONE.
	 */
	public void showLayoutAll(){
		LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 4), Base64Decoder.decodeString(new byte[]{}, 165));
		if (loadState == 0){
			return;
		}
		LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 180), NativeStrings.decodeString(new byte[]{}, 181));
		loadState = 0;
		MainThreadRunner.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				FrameLayout layout = getLayout(NativeStrings.decodeString(new byte[]{}, 165));
				if (layout == null) {
					return;
				}
				// modes 1 and 2 save the banner width and shrink the layout to 1x1
				int layoutMode = getModeOf(AdRootLocator.this);
				if (layoutMode != 1) {
					if (layoutMode == 2) {
						ViewGroup.LayoutParams params = layout.getLayoutParams();
						if (getWidth(AdRootLocator.this) == -3) {
							setWidth(AdRootLocator.this,params.width);
						}
						params.height = 1;
						params.width = 1;
						layout.setLayoutParams(params);
					}
					layout.setVisibility(View.GONE);
				} else {
					ViewGroup.LayoutParams params = layout.getLayoutParams();
					if (getWidth(AdRootLocator.this) == -3) {
						setWidth(AdRootLocator.this,params.width);
					}
					params.height = 1;
					params.width = 1;
					layout.setLayoutParams(params);
				}
			}
		});
	}

	/**
	 * Returns true once the load has been posted to the source, and false when no source has that
	 * name.
	 */
	public boolean loadAdSourceFor(final ResponseParser cardStyle) {
		final BaseAdSource fragment = findAdSource(cardStyle.getSource());
		if (fragment != null) {
			MainThreadRunner.runOnMainThread(new Runnable() {
				@Override
				public void run() {
					fragment.loadAdSource(cardStyle);
				}
			});
			return true;
		}
		return false;
	}

	/**
	 * Uses the native ad's own AdInfo as the request: its stored entry receives the update, the
	 * registry may be pruned and the ready check scheduled, then NativeProxy decides the result.
	 * Any exception, including an id with no stored entry, ends in the catch and returns false.
	 */
	public boolean handleAdResult(NativeAd ad, TrackingHost listener) {
		boolean bool = false;
		AdInfo ads;
		try {
			if (ad == null) {
				return false;
			}
			ads = ad.getAdInfo();
			if (ads == null){
				return false;
			}
			AdInfo adInfo = getAdInfo(ads.getAdId());
			HashMap<String, String> oldPar = ads.getParams();
			if (!ads.getMode().equals(Base64Decoder.decodeString(new byte[]{}, 119))) {
				DiagnosticReport.buildReport(oldPar);
			}
			adInfo.update(ads);
			if (adInfos.size() > 30) {
				cleanupExpired();
			}
			String formatArCode = NativeStrings.decodeString(new byte[]{}, 171) + ads;
			LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 21), formatArCode);
			scheduleReadyCheck(ads);
			bool = NativeProxy.getInstance().handleResult(ad, listener);
		} catch (Exception e) {
			// any failure counts as not handled
		}
		return bool;
	}


	/**
	 * Shows one layout, expanding it to full size in mode 1. If it has children and loadState is
	 * 1, showLayoutAll then hides the banner.
	 */
	public void showContentLayout() {
		MainThreadRunner.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				FrameLayout layout = getLayout(Base64Decoder.decodeString(new byte[]{}, 49));
				if (layout == null) {
					return;
				}
				if (getModeOf(AdRootLocator.this)!= 1) {
					layout.setVisibility(View.VISIBLE);
					layout.requestLayout();
				} else {
					ViewGroup.LayoutParams params = layout.getLayoutParams();
					params.height = WindowManager.LayoutParams.MATCH_PARENT;
					params.width = WindowManager.LayoutParams.MATCH_PARENT;
					layout.setLayoutParams(params);
				}
				if (layout.getChildCount() > 0 && getLoadState() == 1) {
					showLayoutAll();
				}
			}
		});
	}

	public int getLoadState() {
		return loadState;
	}

	/**
	 * findAdInfo may merge parameters; the check is posted to the source on the main thread, or
	 * logged when no source matches.
	 */
	public void checkAd(String adInfo){
		HashMap<String, String> map = RandomUtil.getHashMap(adInfo);
		final AdInfo info = findAdInfo(map);
		if (info != null) {
			synchronized (this) {
				MainThreadRunner.runOnMainThread(new Runnable() {
					@Override
					public void run() {
						String source = info.getSourceName();
						BaseAdSource fragment = findAdSource(source);
						if (fragment != null) {
							fragment.checkAD(info);
						} else {
							String msg = ErrorMessageBuilder.buildMessage(new byte[]{}, 188, new StringBuilder(), source);
							LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 62), msg);
						}
					}
				});
			}
		}

	}

	/**
	 * The host's parent is the container for the entry's own mode, while trackView attaches to the
	 * mode it is given. For two types and one mode the entry is marked collapsed first.
	 */
	public TrackingHost createViewHost(final AdInfo adInfo){
		return new ViewTrackerHost() {
			@Override
			public Activity getActivity() {
				return AdRootLocator.this.getActivity();
			}

			@Override
			public ViewGroup getParent() {
				return AdRootLocator.this.getLayout(adInfo.getMode());
			}
			@Override
			public void trackView(View view, String mode) {
				if (adInfo != null) {
					if (adInfo.getType().equals(NativeStrings.decodeString(new byte[]{}, 80)) || adInfo.getType().equals(NativeStrings.decodeString(new byte[]{}, 19)) || adInfo.getMode().equals(Base64Decoder.decodeString(new byte[]{}, 3))) {
						adInfo.markCollapsed();
					}
				}

				AdRootLocator.getInstance().attachView(view, mode);
			}
		};
	}

	/**
	 * All parsed parameters are merged unconditionally, on top of findAdInfo's conditional merge,
	 * before dispatchAd runs on the main thread with a fresh view host.
	 */
	public void refreshAd(String adInfo){
		HashMap<String, String> map = RandomUtil.getHashMap(adInfo);
		AdInfo info = findAdInfo(map);
		if (info != null) {
			info.updateParams(map);
			synchronized (this) {
				MainThreadRunner.runOnMainThread(new Runnable() {
					@Override
					public void run() {
						AdRootLocator.this.dispatchAd(info, AdRootLocator.this.createViewHost(info));
					}
				});
			}
		}
	}

	/**
	 * Loads a class by name and invokes one declared no-argument method on a new instance,
	 * discarding its result. The returned array is always two zeros; exceptions are printed and
	 * other throwables ignored.
	 */
	public int[] probeVersion(){
		int[] va={0, 0};
		Class<?> nativeAd = null;
		try {
			nativeAd = Class.forName(Base64Decoder.decodeString(new byte[]{}, 5));
			Method md = nativeAd.getDeclaredMethod(NativeStrings.decodeString(new byte[]{}, 56));
			Object ins = nativeAd.newInstance();
			md.invoke(ins);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {
			// ignored
		}

		return va;
	}
	/**
	 * Returns false regardless of the enabled flag.
	 */
	public boolean isDisabled(){
		return false;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Looks the entry up without merging parameters, then shows or hides it; an unknown id does
	 * nothing.
	 */
	public void setAdVisible(String adInfo, boolean visible) {
		HashMap<String, String> map = RandomUtil.getHashMap(adInfo);
		AdInfo info = findAdInfo(map, false);
		if (info != null) {
			if (visible){
				info.show();
			}else {
				info.hide();
			}
		}
	}
}
