/*
 * Keeps one shared set of display settings, read once from an XML asset, and uses them to build a
 * cover view and set up an activity window. loadConfig picks a source, decodes it twice with
 * AssetCipher unless it is the default asset, and copies each direct child element of the root
 * into a name-to-text map. It then converts the map entries into typed fields. createView,
 * resolveNotice and applyWindowFlags read those fields back through getInstance(). Call loadConfig
 * before createView: until it runs, the text getters return null and the flags keep their
 * initializer values.
 */
package app.ads.config;

import app.asset.crypto.AppUtils;
import app.asset.crypto.AssetCipher;
import app.asset.crypto.LogUtil;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.tkhctsio.lrctspower.R;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.config.lookup.KeyValueLookup;
import com.velraria.info.DeviceInfo;
import com.x.t.NativeStrings;

import app.codec.ErrorMessageBuilder;
import app.codec.StringDecoder;
import app.config4.ConfigProxy;
import app.data.config.core.query.ActivityTracker.SdkConfig2;
import app.report3.ShareConfig;
import app.ui.DbInit;
import app.ui.notify.util.toast.DensityUtil;
import app.view.AutoSizeTextView;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Fields keep their initializer values until loadConfig overwrites them, and any setter can change
 * them later; every caller shares them through getInstance().
 */
public class AdOpenType {
    /**
     * Raw config map from element name to element text, filled by loadConfig and read by
     * lookupMap, hasKey and getStringOr; it starts empty, so lookups made before loading return
     * their defaults.
     */
    @RequiresApi(api = 19)
    private ArrayMap<String, String> adInitListener = new ArrayMap<>();
    /**
     * Lazily created shared instance returned by getInstance().
     */
    private static AdOpenType DaysEventBinding;
    /**
     * Asset path of the background image; when it is empty, createView picks a bundled drawable by
     * screen ratio instead.
     */
    private String Strings;
    private boolean DeviceSizeUtil = false;
    private int EventBus;
    private boolean StyleConstants = true;
    private boolean enabledFlag = true;
    private boolean gameAwakened = true;
    private boolean closeButton = false;
    private boolean awakenPending = false;
    private String ItemBinding = "";
    private boolean LinkPromptFragment = true;
    private boolean titleView = false;
    private boolean actionView = true;
    /**
     * Integer setting that loadConfig sets to 3000 when its key is absent; createView declares a
     * local AutoSizeTextView of the same name, which hides this field inside that method.
     */
    private int descriptionView;
    private int ConfigState;
    private int layoutType;
    /**
     * Returned by getTopMargin; -1 means unset, and createView then keeps its 30 dp bottom margin.
     */
    private int GridPickerBinding;
    private String HomeBinding;
    private String headText;
    private String detailText;
    private String secondaryText;
    private String primaryText;
    private String layoutName;
    private String SheetBinding;
    /**
     * Stays null until loadConfig reaches its split step; becomes an empty array when the guarding
     * key is absent.
     */
    private String[] splitItems;
    private boolean logTag;
    private boolean FileUtils = true;
    // Set once the config has been read, so it is only parsed once
    private boolean ScaledLayoutBinding = false;
    /**
     * Integer setting; loadConfig sets it to 0 when its key is absent.
     */
    private int actionRow;

    private boolean cutoutEnabled = false;
    private boolean flagAlt = false;
    /**
     * ARGB colour parsed from hex by loadConfig, black when absent; createView applies it to every
     * text line.
     */
    private int textColor;

    private String extraText = "";
    private boolean checkedFlag = false;
    private boolean loaded = false;

    /**
     * 1 or 0, derived in loadConfig from a case-insensitive string comparison.
     */
    private int initStates;

    /**
     * Private, so getInstance() is the only way to obtain an instance.
     */
    private AdOpenType() {
    }

    public boolean isDeviceSizeFlag() {
        return DeviceSizeUtil;
    }

    public void setDeviceSizeFlag(boolean z) {
        this.DeviceSizeUtil = z;
    }

    /**
     * An absent key gives "", so callers can test the result with TextUtils.isEmpty; a key stored
     * with a null value returns null, which hasKey would report as absent.
     */
    public String lookupMap(String key) {
        if (this.adInitListener != null && this.adInitListener.containsKey(key)) {
            return this.adInitListener.get(key);
        } else {
            return "";
        }
    }

    /**
     * True only when the key exists and maps to a non-null value; calls getMap() directly, so the
     * map must not be null.
     */
    public boolean hasKey(String key) {
        return getMap().containsKey(key) && getMap().get(key) != null;
    }

    /**
     * Creates the instance on first use and returns the same object on every later call.
     */
    public static AdOpenType getInstance() {
        if (DaysEventBinding == null) {
            DaysEventBinding = new AdOpenType();
        }
        return DaysEventBinding;
    }

    public boolean isEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    public void setStyleFlag(boolean styleFlag) {
        this.StyleConstants = styleFlag;
    }

    public void setLinkPromptFlag(boolean linkPromptFlag) {
        this.LinkPromptFragment = linkPromptFlag;
    }

    /**
     * Fills the map and typed fields from config; later calls return at once, so editing the asset
     * takes effect only in a new process.
     */
    public void loadConfig(Context context) {
        if (ScaledLayoutBinding) {
            return;
        }
        // Set before any work is done, so an exception during parsing also blocks later attempts;
        // the fields then keep whatever was set before the failure.
        ScaledLayoutBinding = true;
        try {
            InputStream configStream = null;
            // Config value naming the asset to read; it also selects which of the three branches
            // below supplies the XML.
            String string = ConfigProxy.getInstance().getString(NativeStrings.decodeString(new byte[]{}, 83));
            // First source tried; a non-empty result wins over both asset branches.
            String requestString = AssetCipher.readResourceText(context, string);
            if (!TextUtils.isEmpty(requestString)) {
                // The text goes through two decode passes: the first result is turned back into a
                // String and decoded again.
                requestString = new String(AssetCipher.decodeText(new String(AssetCipher.decodeText(requestString))));
                configStream = new ByteArrayInputStream(requestString.getBytes(NativeStrings.decodeString(new byte[]{}, 31)));
            } else if (TextUtils.isEmpty(string) || string.equals(NativeStrings.decodeString(new byte[]{}, 202))) {
                configStream = context.getAssets().open(StringDecoder.decodeString(new byte[]{}, 175));
            } else {
                // Reads the named asset line by line.
                InputStreamReader inputReader = new InputStreamReader(context.getAssets().open(string));
                BufferedReader bufReader = new BufferedReader(inputReader);
                String line = "";
                String Result = "";
                StringBuffer sb = new StringBuffer();
                while ((line = bufReader.readLine()) != null) {
                    // readLine strips line terminators, so the lines are joined with no separators
                    // before decoding.
                    sb.append(line);
                }

                bufReader.close();

                Result = sb.toString();
                String dataStr = new String(AssetCipher.decodeText(new String(AssetCipher.decodeText(Result))));
                String TAG = NativeStrings.decodeString(new byte[]{}, 165);
                // Logs the decoded XML text.
                LogUtil.logDebug(TAG, NativeStrings.decodeString(new byte[]{}, 251) + dataStr);
                configStream = new ByteArrayInputStream(dataStr.getBytes(NativeStrings.decodeString(new byte[]{}, 118)));
            }
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            // A parse failure throws into the catch below, so no field is changed.
            Document doc = db.parse(configStream);
            Element elment = doc.getDocumentElement();
            if (elment != null) {
                // Only direct children of the root are visited; nested elements reach the map only
                // as part of their parent's text content.
                NodeList entries = elment.getChildNodes();
                if(entries!=null){
                    for (int i = 0; i < entries.getLength(); i++) {
                        // Text and comment nodes are skipped; when two elements share a name, the
                        // later one overwrites the earlier entry.
                        if (entries.item(i).getNodeType() == Node.ELEMENT_NODE) {
                            getMap().put(entries.item(i).getNodeName(), entries.item(i).getTextContent());
                        }
                    }
                }

                // Stores 0 when the value equals the decoded constant, ignoring case, and 1
                // otherwise, including when the key is absent and "" is compared.
                setInitStates(!getStringOr(NativeStrings.decodeString(new byte[]{}, 45), "").equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 108)) ? 1 : 0);

                // Each boolean setting passes its current field value as the default, so a missing
                // or empty entry leaves the field unchanged.
                setDeviceSizeFlag(parseBoolean(getStringOr(NativeStrings.decodeString(new byte[]{}, 6), ""), DeviceSizeUtil));
                setSheetBinding(getStringOr(NativeStrings.decodeString(new byte[]{}, 228), ""));

                setStrings(getStringOr(NativeStrings.decodeString(new byte[]{}, 236), ""));
                setLayoutName(getStringOr(NativeStrings.decodeString(new byte[]{}, 13), ""));
                setStyleFlag(parseBoolean(getStringOr(StringDecoder.decodeString(new byte[]{}, 42), ""), StyleConstants));
                setEnabledFlag(parseBoolean(getStringOr(StringDecoder.decodeString(new byte[]{}, 112), ""), enabledFlag));
                setGameAwakened(parseBoolean(getStringOr(NativeStrings.decodeString(new byte[]{}, 246), ""), gameAwakened));
                setCloseButton(parseBoolean(getStringOr(StringDecoder.decodeString(new byte[]{}, 105), ""), closeButton));
                setAwakenPending(parseBoolean(getStringOr(StringDecoder.decodeString(new byte[]{}, 182), ""), awakenPending));
                setLinkPromptFlag(parseBoolean(getStringOr(NativeStrings.decodeString(new byte[]{}, 98), ""), LinkPromptFragment));
                setTitleView(parseBoolean(getStringOr(NativeStrings.decodeString(new byte[]{}, 28), ""), titleView));
                setActionVisible(parseBoolean(getStringOr(NativeStrings.decodeString(new byte[]{}, 251), ""), actionView));
                // Integer settings go through parseIntOr: a missing entry gives the default shown,
                // but a non-numeric one throws and ends loading at this point.
                setDescriptionView(parseIntOr(getStringOr(NativeStrings.decodeString(new byte[]{}, 6), ""), 3000));
                // The default is the current EventBus value, so a missing key leaves it unchanged.
                setEventBus(parseIntOr(getStringOr(StringDecoder.decodeString(new byte[]{}, 120), ""), getInstance().getEventBusValue()));
                setActionRow(parseIntOr(getStringOr(StringDecoder.decodeString(new byte[]{}, 130), ""), 0));
                setLayoutType(parseIntOr(getStringOr(StringDecoder.decodeString(new byte[]{}, 116), ""), 0));
                // -1 is stored when the key is absent.
                setConfigState(parseIntOr(getStringOr(StringDecoder.decodeString(new byte[]{}, 193), ""), -1));
                setLogTag(parseBoolean(getStringOr(NativeStrings.decodeString(new byte[]{}, 152), ""), false));
                setCutoutEnabled(parseBoolean(getStringOr(StringDecoder.decodeString(new byte[]{}, 204), ""), cutoutEnabled));
                setFileFlag(parseBoolean(getStringOr(StringDecoder.decodeString(new byte[]{}, 205), ""), FileUtils));
                setPrimaryText(getStringOr(StringDecoder.decodeString(new byte[]{}, 176), ""));
                setSecondaryText(getStringOr(StringDecoder.decodeString(new byte[]{}, 235), ""));
                setHomeBinding(getStringOr(StringDecoder.decodeString(new byte[]{}, 3), ""));
                setHeadText(getStringOr(NativeStrings.decodeString(new byte[]{}, 234), ""));
                setDetailText(getStringOr(NativeStrings.decodeString(new byte[]{}, 249), ""));
                // Parsed as hex; see parseHexOr for how 6-digit and 8-digit values differ.
                setTextColor(parseHexOr(getStringOr(NativeStrings.decodeString(new byte[]{}, 29), ""), Color.BLACK));
                // -1 marks the margin as unset, which createView checks for.
                setTopMargin(parseIntOr(getStringOr(StringDecoder.decodeString(new byte[]{}, 171), ""), -1));
                setFlagAlt(parseBoolean(getStringOr(StringDecoder.decodeString(new byte[]{}, 10), ""), flagAlt));
                setCheckedFlag(parseBoolean(getStringOr(NativeStrings.decodeString(new byte[]{}, 159), ""), checkedFlag));
                setLoaded(parseBoolean(getStringOr(NativeStrings.decodeString(new byte[]{}, 108), ""), loaded));
                setItemBinding(getStringOr(NativeStrings.decodeString(new byte[]{}, 46), ""));
                setExtraText(getStringOr(NativeStrings.decodeString(new byte[]{}, 97), ""));
                // The parsed value is discarded, but a non-numeric entry still throws here and
                // skips the steps below.
                ignoreInt(parseIntOr(getStringOr(NativeStrings.decodeString(new byte[]{}, 25), ""), 0));
                noop(getStringOr(StringDecoder.decodeString(new byte[]{}, 188), ""));
                //数据处理开始
                if (getStringOr(StringDecoder.decodeString(new byte[]{}, 154), null) != null) {
                    String str = getStringOr(StringDecoder.decodeString(new byte[]{}, 164), "");
                    if (!TextUtils.isEmpty(str)) {
                        // String.split treats the separator as a regular expression, and trailing
                        // empty pieces are dropped.
                        setSplitItems(str.split(NativeStrings.decodeString(new byte[]{}, 153)));
                    }
                } else {
                    // An absent guard key gives an empty array rather than null.
                    setSplitItems(new String[]{});
                }

            }
        } catch (Exception e) {

        }
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any case, so "yes" or "1" gives false, and
     * only "" or null keeps the default.
     */
    private boolean parseBoolean(String value, boolean preValue) {
        return !TextUtils.isEmpty(value) ? Boolean.parseBoolean(value) : preValue;
    }

    /**
     * "12" gives 12 and "" gives the default; " 12" or "1.5" throws NumberFormatException.
     */
    private int parseIntOr(String value, int preValue) {
        return !TextUtils.isEmpty(value) ? Integer.parseInt(value) : preValue;
    }

    /**
     * Parsed as a long and then cut to int, so "FF000000" gives 4278190080, which becomes
     * -16777216 (opaque black); a 6-digit value such as "FFFFFF" has alpha 0 and is fully
     * transparent.
     */
    private int parseHexOr(String value, int preValue) {
        return !TextUtils.isEmpty(value) ? (int) Long.parseLong(value, 16) : preValue;
    }

    /**
     * Returns the mapped value only when the key exists with a non-null value; otherwise returns
     * the default, which may itself be null, as in the split-items check.
     */
    private String getStringOr(String key, String preValue) {
        if (getMap().containsKey(key) && getMap().get(key) != null) {
            return getMap().get(key);
        } else {
            return preValue;
        }
    }

    public void setAwakenPending(boolean awakenPending) {
        this.awakenPending = awakenPending;
    }

    public boolean isAwakenPending() {
        return awakenPending;
    }

    public boolean isCloseButton() {
        return closeButton;
    }

    public void setCloseButton(boolean closeButton) {
        this.closeButton = closeButton;
    }

    public boolean isLinkPromptFlag() {
        return LinkPromptFragment;
    }

    public boolean isStyleEnabled() {
        return StyleConstants;
    }

    public boolean isTitleView() {
        return titleView;
    }

    public void setTitleView(boolean titleView) {
        this.titleView = titleView;
    }

    public boolean isActionVisible() {
        return actionView;
    }

    public void setActionVisible(boolean actionView) {
        this.actionView = actionView;
    }

    public String getStrings() {
        return Strings;
    }

    public void setDescriptionView(int i) {
        this.descriptionView = i;
    }

    public int getDescriptionView() {
        return descriptionView;
    }

    public void setStrings(String Strings) {
        this.Strings = Strings;
    }

    public void setEventBus(int eventBus) {
        this.EventBus = eventBus;
    }

    public int getEventBusValue() {
        return EventBus;
    }

    /**
     * Returns the live map, so changes made by callers are visible to every later lookup.
     */
    public ArrayMap<String, String> getMap() {
        return adInitListener;
    }

    /**
     * The map must be non-null: lookupMap checks for null, but hasKey and getStringOr use it
     * directly.
     */
    public void setMap(ArrayMap<String, String> map) {
        this.adInitListener = map;
    }

    /**
     * Shows a modal notice whose only exit is the confirm button.
     */
    public void showDialog(final Context context, final String message) {
        final Dialog dialog = new Dialog(context, R.style.dgq);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.sdc, null);
        TextView title = (TextView) view.findViewById(R.id.yff);
        title.setText(context.getResources().getString(R.string.t0l));

        TextView content = (TextView) view.findViewById(R.id.wal);
        content.setScrollbarFadingEnabled(false);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Limits the content to half the screen height; longer text scrolls inside the TextView.
        content.setMaxHeight((int) (dm.heightPixels * 0.5));
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        content.setText(message);

        TextView confirmButton = (TextView) view.findViewById(R.id.cjq);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts an alpha animation on the tapped button and dismisses the dialog at once,
                // without waiting for it to finish.
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f, 300f);
                animator.start();
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        // Back and outside taps are both disabled, so the confirm button is the only way to close
        // the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The window size is changed after show(), giving a dialog 80% of the screen width whose
        // height follows its content.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = (int) (dm.widthPixels * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
    }

    /**
     * Uses the looked-up value when present and falls back to ShareConfig's retry count; a
     * non-numeric lookup value throws NumberFormatException.
     */
    public int getConfigCode() {
        String code = KeyValueLookup.lookup(StringDecoder.decodeString(new byte[]{}, 11));
        if (TextUtils.isEmpty(code)) {
            return ShareConfig.fetchInstance().getRetryCount();
        } else {
            return Integer.parseInt(code);
        }
    }

    /**
     * Same as the three-argument form with the logo allowed to show.
     */
    public View createView(Context context, boolean isFullAd) {
        return createView(context, isFullAd, true);
    }

    /**
     * Returns null when isFullAd is false and the close-button flag is set, because neither branch
     * builds a view then.
     */
    public View createView(final Context context, boolean isFullAd, boolean isVisible) {
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 99), StringDecoder.decodeString(new byte[]{}, 192));
        View view = null;

        // Full-screen mode is a black ImageView with no image set, stretched to fill its parent.
        if (isFullAd) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            ImageView img = new ImageView(context);
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            img.setLayoutParams(params);
            img.setBackgroundColor(Color.BLACK);
            view = img;
        } else {
            if (!getInstance().isCloseButton()) {
                // Scale type comes from a manifest metadata entry; an unmatched value keeps
                // FIT_XY.
                String strScaleType = AppUtils.getMetaData(context, StringDecoder.decodeString(new byte[]{}, 255));
                ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
                if (strScaleType.equals(NativeStrings.decodeString(new byte[]{}, 84))) {
                    scaleType = ImageView.ScaleType.FIT_CENTER;
                } else if (strScaleType.equals(NativeStrings.decodeString(new byte[]{}, 151))) {
                    scaleType = ImageView.ScaleType.FIT_XY;
                } else if (strScaleType.equals(NativeStrings.decodeString(new byte[]{}, 99))) {
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                }

                Resources dres = context.getResources();
                String pckName = context.getPackageName();
                String NAME_SPACE = StringDecoder.decodeString(new byte[]{}, 137);
                // A layout found by name in the app's package replaces the built-in one and is
                // inflated as is, with no image, text or device id filled in.
                int layoutId = dres.getIdentifier(NAME_SPACE, StringDecoder.decodeString(new byte[]{}, 132), pckName);
                if (layoutId > 0) {
                    view = View.inflate(context, layoutId, null);
                } else {
                    view = View.inflate(context, R.layout.qkr, null);
                    ImageView imageiv = view.findViewById(R.id.t9b);
                    imageiv.setScaleType(scaleType);
                    // FIT_XY gets match-parent size so the image stretches across the whole frame.
                    if (scaleType == ImageView.ScaleType.FIT_XY) {
                        imageiv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    // A configured asset image takes priority; on IOException the trace is printed
                    // and the ImageView stays empty.
                    if (!TextUtils.isEmpty(getInstance().getStrings())) {
                        try {
                            InputStream is = context.getAssets().open(getInstance().getStrings());
                            Bitmap bitmap = BitmapFactory.decodeStream(is);
                            is.close();
                            imageiv.setImageBitmap(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Picks a bundled drawable from the ratio of the shorter to the longer
                        // side, so orientation does not matter.
                        int mW = context.getResources().getDisplayMetrics().widthPixels;
                        int mH = context.getResources().getDisplayMetrics().heightPixels;
                        StringBuilder sizeBuilder = new StringBuilder();
                        ErrorMessageBuilder.appendInt(new byte[]{73, 115}, 223, sizeBuilder, mW);
                        String sizeText = ErrorMessageBuilder.buildWithInt(new byte[]{}, 138, sizeBuilder, mH);
                        String TAG1 = NativeStrings.decodeString(new byte[]{}, 146);
                        LogUtil.logDebug(TAG1, sizeText);
                        double rate = 0;
                        if (mW < mH) {
                            rate = AppUtils.divide2(mW, mH, 1);
                        } else {
                            rate = AppUtils.divide2(mH, mW, 1);
                        }
                        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 204), NativeStrings.decodeString(new byte[]{}, 116) + rate);
                        int pres = 0;
                        // For example, 1080x1920 gives about 0.56 and the first drawable, while
                        // 1800x2000 gives 0.9 and the second.
                        if (rate < 0.8) {
                            pres = R.drawable.qtv;
                        } else {
                            pres = R.drawable.n_m;
                        }
                        if (pres > 0) {
                            imageiv.setImageResource(pres);
                        }
                    }
                    // Container for the logo and text lines, rebuilt below only when the cutout
                    // flag is set.
                    LinearLayout linearLayout = view.findViewById(R.id.wc4);
                    int padding = DensityUtil.dpToPx(context, 6.0F);
                    int bottomPadding = DensityUtil.dpToPx(context, 30.0F);
                    int largeTextSizeDp = 12;
                    // Text is 12 sp in portrait and 14 sp in landscape.
                    if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        largeTextSizeDp = 14;
                    }
                    // The logo and text lines are built only when the cutout flag is set;
                    // otherwise the container keeps its inflated content.
                    if (getInstance().isCutoutEnabled()) {
                        FrameLayout.LayoutParams llayoutParams;
                        // A configured margin other than -1 replaces the 30 dp bottom margin and
                        // is used directly as pixels, with no dp conversion.
                        if (getInstance().getTopMargin() != -1) {
                            llayoutParams = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                            bottomPadding = getInstance().getTopMargin();
                        } else {
                            llayoutParams = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                        }
                        llayoutParams.setMargins(padding, 0, padding, bottomPadding);
                        linearLayout.setLayoutParams(llayoutParams);

                        // Bold, single-line header with fixed text; its colour is replaced by the
                        // configured one further down.
                        TextView textView = new TextView(context);
                        textView.setMaxLines(1);
                        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextColor(context.getResources().getColor(android.R.color.black));
                        textView.setText(context.getResources().getString(R.string.z7m));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                        final AutoSizeTextView alertView = new AutoSizeTextView(context);
                        alertView.setMaxLines(1);
                        alertView.setGravity(Gravity.CENTER);
                        alertView.setTextColor(context.getResources().getColor(android.R.color.black));

                        // Auto-size bounds of 14 dp and 8 dp, converted to pixels, let one line
                        // shrink to fit the width.
                        int maxLengthDp = DensityUtil.dpToPx(context, 14.0F);
                        int minLengthDp = DensityUtil.dpToPx(context, 8.0F);
                        alertView.setmMaxTextSize(maxLengthDp);
                        alertView.setmMinTextSize(minLengthDp);
                        alertView.setmMargin(DensityUtil.dpToPx(context, 6.0F));

                        // Hidden at first and shown shortly after layout
                        alertView.setVisibility(View.GONE);
                        alertView.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeTextSizeDp);
                        alertView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                alertView.setVisibility(View.VISIBLE);
                            }
                        }, 100);

                        final AutoSizeTextView messageView = new AutoSizeTextView(context);
                        messageView.setMaxLines(1);
                        messageView.setGravity(Gravity.CENTER);
                        messageView.setTextColor(context.getResources().getColor(android.R.color.black));

                        messageView.setmMaxTextSize(DensityUtil.dpToPx(context, 14.0F));
                        messageView.setmMinTextSize(DensityUtil.dpToPx(context, 8.0F));
                        messageView.setmMargin(DensityUtil.dpToPx(context, 6.0F));
                        messageView.setVisibility(View.GONE);
                        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeTextSizeDp);
                        messageView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                messageView.setVisibility(View.VISIBLE);
                            }
                        }, 100);

                        // Unlike the first two lines, this one and the next two are not set to
                        // GONE first; each is made visible by its own delayed runnable.
                        final AutoSizeTextView penaltyView = new AutoSizeTextView(context);
                        penaltyView.setMaxLines(1);
                        penaltyView.setGravity(Gravity.CENTER);
                        penaltyView.setTextColor(context.getResources().getColor(android.R.color.black));
                        penaltyView.setmMaxTextSize(DensityUtil.dpToPx(context, 14.0F));
                        penaltyView.setmMinTextSize(DensityUtil.dpToPx(context, 8.0F));
                        penaltyView.setmMargin(DensityUtil.dpToPx(context, 6.0F));
                        penaltyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeTextSizeDp);
                        penaltyView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                penaltyView.setVisibility(View.VISIBLE);
                            }
                        }, 100);

                        final AutoSizeTextView instructionView = new AutoSizeTextView(context);
                        instructionView.setMaxLines(1);
                        instructionView.setGravity(Gravity.CENTER);
                        instructionView.setTextColor(context.getResources().getColor(android.R.color.black));
                        instructionView.setmMaxTextSize(DensityUtil.dpToPx(context, 14.0F));
                        instructionView.setmMinTextSize(DensityUtil.dpToPx(context, 8.0F));
                        instructionView.setmMargin(DensityUtil.dpToPx(context, 6.0F));
                        instructionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeTextSizeDp);
                        instructionView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                instructionView.setVisibility(View.VISIBLE);
                            }
                        }, 100);
                        final AutoSizeTextView descriptionView = new AutoSizeTextView(context);
                        descriptionView.setMaxLines(1);
                        descriptionView.setGravity(Gravity.CENTER);
                        descriptionView.setTextColor(context.getResources().getColor(android.R.color.black));
                        descriptionView.setmMaxTextSize(DensityUtil.dpToPx(context, 14.0F));
                        descriptionView.setmMinTextSize(DensityUtil.dpToPx(context, 8.0F));
                        descriptionView.setmMargin(DensityUtil.dpToPx(context, 6.0F));
                        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeTextSizeDp);
                        descriptionView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                descriptionView.setVisibility(View.VISIBLE);
                            }
                        }, 100);

                        // The title length is the target width used to pad the next three lines.
                        String title1 = context.getResources().getString(R.string.k4k);
                        alertView.setText(title1);
                        messageView.setText(R.string.kl0);

                        // Primary and secondary text joined by a separator; when loadConfig has
                        // not run, both are null and the literal text "null" appears.
                        String message2 = getInstance().getPrimaryText() + StringDecoder.decodeString(new byte[]{}, 88) + getInstance().getSecondaryText();
                        if (!TextUtils.isEmpty(message2)) {
                            int chineseWordsLength2 = message2.length();
                            float betterWidth2 = 0;
                            // Letters and digits count as half width, other characters as full width
                            for (int i = chineseWordsLength2 - 1; i >= 0; i--) {
                                char single = message2.charAt(i);
                                if (Character.isDigit(single) || (single >= 65 && single <= 90) || (single >= 97 && single <= 122)) {
                                    betterWidth2 += (float) 0.5;
                                } else {
                                    betterWidth2 += 1;
                                }
                            }
                            // Example: a 10-character title and "Ab12" (4 half-width characters =
                            // 2.0) differ by 8, so the next step adds (int)(8/2 + 1) = 5 padding
                            // units to each side.
                            if (title1.length() > betterWidth2) {
                                float difWidth2 = title1.length() - betterWidth2;
                                int num2 = (int) ((difWidth2 / 2.0f) + 1);
                                if (num2 > 0) {
                                    StringBuffer extraSpaceBuff2 = new StringBuffer();
                                    for (int i2 = 0; i2 < num2; i2++) {
                                        extraSpaceBuff2.append(NativeStrings.decodeString(new byte[]{}, 112));
                                    }
                                    // The same padding goes on both sides, so the text stays
                                    // centred.
                                    message2 = extraSpaceBuff2.toString() + message2 + extraSpaceBuff2.toString();
                                }
                            }
                            penaltyView.setText(message2);
                        }

                        // Same width estimate and padding as above, applied to the home and head
                        // texts joined by a separator.
                        String description = getInstance().getHomeBinding() + NativeStrings.decodeString(new byte[]{}, 225) + getInstance().getHeadText();
                        if (!TextUtils.isEmpty(description)) {
                            int chineseWordsLength2 = description.length();
                            float betterWidth2 = 0;
                            for (int i = chineseWordsLength2 - 1; i >= 0; i--) {
                                char single = description.charAt(i);
                                if (Character.isDigit(single) || (single >= 65 && single <= 90) || (single >= 97 && single <= 122)) {
                                    betterWidth2 += (float) 0.5;
                                } else {
                                    betterWidth2 += 1;
                                }
                            }
                            if (title1.length() > betterWidth2) {
                                float difWidth2 = title1.length() - betterWidth2;
                                int num2 = (int) ((difWidth2 / 2.0f) + 1);
                                if (num2 > 0) {
                                    StringBuffer extraSpaceBuff2 = new StringBuffer();
                                    for (int i2 = 0; i2 < num2; i2++) {
                                        extraSpaceBuff2.append(NativeStrings.decodeString(new byte[]{}, 7));
                                    }
                                    description = extraSpaceBuff2.toString() + description + extraSpaceBuff2.toString();
                                }
                            }
                            instructionView.setText(description);
                        }

                        // Same padding rule for the detail text, which is used on its own with no
                        // separator.
                        String penalty = getInstance().getDetailText();
                        if (!TextUtils.isEmpty(penalty)) {
                            int chineseWordsLength2 = penalty.length();
                            float betterWidth2 = 0;
                            for (int i = chineseWordsLength2 - 1; i >= 0; i--) {
                                char single = penalty.charAt(i);
                                if (Character.isDigit(single) || (single >= 65 && single <= 90) || (single >= 97 && single <= 122)) {
                                    betterWidth2 += (float) 0.5;
                                } else {
                                    betterWidth2 += 1;
                                }
                            }
                            if (title1.length() > betterWidth2) {
                                float difWidth2 = title1.length() - betterWidth2;
                                int num2 = (int) ((difWidth2 / 2.0f) + 1);
                                StringBuilder countBuilder = new StringBuilder();
                                // Logs how many padding units the detail line receives.
                                String TAG33 = ErrorMessageBuilder.buildWithInt(new byte[]{}, 145, countBuilder, num2);
                                LogUtil.logDebugTagged(StringDecoder.decodeString(new byte[]{}, 153), TAG33);
                                if (num2 > 0) {
                                    StringBuffer extraSpaceBuff2 = new StringBuffer();
                                    for (int i2 = 0; i2 < num2; i2++) {
                                        extraSpaceBuff2.append(NativeStrings.decodeString(new byte[]{}, 204));
                                    }
                                    penalty = extraSpaceBuff2.toString() + penalty + extraSpaceBuff2.toString();
                                }
                            }
                            descriptionView.setText(penalty);
                        }

                        // The configured colour replaces the black set on each line above.
                        textView.setTextColor(getInstance().getTextColor());
                        alertView.setTextColor(getInstance().getTextColor());
                        messageView.setTextColor(getInstance().getTextColor());
                        penaltyView.setTextColor(getInstance().getTextColor());
                        instructionView.setTextColor(getInstance().getTextColor());
                        descriptionView.setTextColor(getInstance().getTextColor());
                        int text1visibility = View.VISIBLE;
                        // The header and first two lines use one visibility: visible only when the
                        // title has text and the file flag is set.
                        if (alertView.getText().length() > 0 && getInstance().isFileFlag()) {
                            text1visibility = View.VISIBLE;
                        } else {
                            text1visibility = View.GONE;
                        }
                        textView.setVisibility(text1visibility);
                        alertView.setVisibility(text1visibility);
                        messageView.setVisibility(text1visibility);

                        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Clears the inflated content of the container before adding the new views
                        // in display order.
                        linearLayout.removeAllViews();

                        // The config code picks the logo: 1 to 3 map to bundled drawables, and 4
                        // or any other value hides it.
                        final int viewType = getInstance().getConfigCode();
                        ImageView logoImage = new ImageView(context);

                        switch (viewType) {
                            case 1:
                                logoImage.setVisibility(View.VISIBLE);
                                logoImage.setImageDrawable(context.getResources().getDrawable(R.drawable.n3y));
                                break;
                            case 2:
                                logoImage.setVisibility(View.VISIBLE);
                                logoImage.setImageDrawable(context.getResources().getDrawable(R.drawable.tkz));
                                break;
                            case 3:
                                logoImage.setVisibility(View.VISIBLE);
                                logoImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ab));
                                break;
                            case 4:
                                logoImage.setVisibility(View.GONE);
                                break;
                            default:
                                logoImage.setVisibility(View.GONE);
                                break;
                        }

                        // isVisible false hides the logo whatever the code says.
                        if (!isVisible) {
                            logoImage.setVisibility(View.GONE);
                        }

                        // Tapping the logo asks resolveNotice for text and opens the dialog only
                        // when it returns something non-empty.
                        logoImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String messageText = resolveNotice(context, viewType);
                                if (!TextUtils.isEmpty(messageText)) {
                                    showDialog(context, messageText);
                                }
                            }
                        });

                        // The logo is 40 by 50 dp, centred, with a 20 dp gap below it.
                        int lofoWidth = DensityUtil.dpToPx(context, 40.0F);
                        int logoHeight = DensityUtil.dpToPx(context, 50.0F);
                        LinearLayout.LayoutParams logoParam = new LinearLayout.LayoutParams(lofoWidth, logoHeight);
                        logoParam.bottomMargin = DensityUtil.dpToPx(context, 20.0F);
                        logoParam.gravity = Gravity.CENTER_HORIZONTAL;

                        linearLayout.addView(logoImage, logoParam);

                        linearLayout.addView(textView, textLp);
                        linearLayout.addView(alertView, textLp);
                        linearLayout.addView(messageView, textLp);

                        // Optional lines are added only when they have text, so empty ones take up
                        // no space in the container.
                        if (TextUtils.isEmpty(getInstance().getPrimaryText()) && TextUtils.isEmpty(getInstance().getSecondaryText())) {
                            penaltyView.setVisibility(View.GONE);
                        } else {
                            String TAG2 = NativeStrings.decodeString(new byte[]{}, 95);
                            LogUtil.logDebugTagged(TAG2, NativeStrings.decodeString(new byte[]{}, 75));
                            linearLayout.addView(penaltyView, textLp);
                        }

                        if (TextUtils.isEmpty(getInstance().getHomeBinding()) && TextUtils.isEmpty(getInstance().getHeadText())) {
                            instructionView.setVisibility(View.GONE);
                        } else {
                            linearLayout.addView(instructionView, textLp);
                        }

                        // The detail line depends on the raw detail text, not on its padded copy.
                        if (!TextUtils.isEmpty(getInstance().getDetailText())) {
                            linearLayout.addView(descriptionView, textLp);
                        } else {
                            descriptionView.setVisibility(View.GONE);
                        }
                    }

                    // Shows the hashed device id when one is available and hides the field
                    // otherwise; this runs whether or not the cutout flag is set.
                    String udidStr = DeviceInfo.getHashedAndroidId();
                    TextView deviceIdTv = view.findViewById(R.id.f0s);
                    int visibility = View.GONE;
                    if (!TextUtils.isEmpty(udidStr)) {
                        deviceIdTv.setText(udidStr);
                        visibility = View.VISIBLE;
                    } else {
                        visibility = View.GONE;
                    }
                    deviceIdTv.setVisibility(visibility);
                }

            }
        }
        // Attached to whatever view was built, but not when the method returns null.
        if (view != null) {
            view.setOnTouchListener(new View.OnTouchListener() {
                // Counts taps inside the corner; taps elsewhere do not reset it.
                public int clickCount = 0;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        float x = event.getX();
                        float y = event.getY();
                        String TAG = StringDecoder.decodeString(new byte[]{}, 217) + clickCount;
                        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 118), TAG);
                        // Three taps in the top-left corner open the database
                        if (x < 200 && y < 200) {
                            clickCount++;
                            if (clickCount >= 3) {
                                // Setting the count to -1000 means about a thousand more corner
                                // taps are needed before the action runs again.
                                clickCount = -1000;
                                try {
                                    DbInit.openDB(SdkConfig2.instance().getContext());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                String TAG1 = NativeStrings.decodeString(new byte[]{}, 196) + DeviceInfo.getStoredCodeFlag();
                                LogUtil.logDebug(StringDecoder.decodeString(new byte[]{}, 95), TAG1);
                            }
                        }
                    }
                    // Returns true for every event, so the root view consumes every touch that
                    // reaches it.
                    return true;
                }
            });
        }

        return view;
    }

    /**
     * Returns the notice text for a logo type; an empty result makes the click do nothing.
     */
    public String resolveNotice(Context context, int viewType) {
        StringBuilder typeBuilder = new StringBuilder();
        String TAG1 = ErrorMessageBuilder.buildWithIntValue(new byte[]{}, 146, typeBuilder, viewType);
        LogUtil.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 5), TAG1);
        int Notice3Type = getInstance().getConfigCode();
        String message = "";
        // Types other than 3 always use the looked-up message, and type 3 does so only while the
        // config code is still 3.
        if (viewType != 3 || Notice3Type == viewType) {
            String extraMessage = KeyValueLookup.lookup(NativeStrings.decodeString(new byte[]{}, 251));
            // An empty lookup falls back to ShareConfig's message; when both are empty, the result
            // for types other than 3 is "".
            if (TextUtils.isEmpty(extraMessage)) {
                extraMessage = getInstance().getExtraMessage();
            }

            StringBuilder messageBuilder = new StringBuilder();
            String TAG = ErrorMessageBuilder.buildWithString(new byte[]{}, 180, messageBuilder, extraMessage);
            LogUtil.logDebugTagged(StringDecoder.decodeString(new byte[]{}, 254), TAG);
            // Type 3 with no message at all falls back to the bundled string.
            if (viewType == 3 && TextUtils.isEmpty(extraMessage)) {
                message = context.getResources().getString(R.string.uk0);
            }else {
                message = extraMessage;
            }
        } else {
            // Reached only for type 3 when the config code has since changed; the bundled string
            // is returned.
            message = context.getResources().getString(R.string.uk0);
        }
        return message;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public void setConfigState(int configState) {
        this.ConfigState = configState;
    }

    public int getConfigState() {
        return ConfigState;
    }

    public void setItemBinding(String itemBinding) {
        this.ItemBinding = itemBinding;
    }

    public String getItemBinding() {
        return ItemBinding;
    }

    public void setLogTag(boolean b) {
        this.logTag = b;
    }

    public boolean isLogTag() {
        return logTag;
    }

    public void setFileFlag(boolean fileFlag) {
        this.FileUtils = fileFlag;
    }

    public boolean isFileFlag() {
        return FileUtils;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    /**
     * Does nothing unless the action-visible flag is set; then it applies fullscreen, optionally
     * the cutout mode, and hides the system bars.
     */
    public void applyWindowFlags(Activity activity) {
        if (getInstance().isActionVisible()) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (getInstance().isLinkPromptFlag()) {
                setCutoutMode(activity);
            }

            hideSystemBars(activity);
        }
    }

    /**
     * Discards its argument; loadConfig passes a config value here without keeping it.
     */
    public void noop(String val) {

    }

    /**
     * @param activity:
     * @return void
     * @Title: setCutoutMode
     * @description: 设置水滴屏适配
     */
    public void setCutoutMode(Activity activity) {
        // Cutout modes exist only from API 28, so older devices are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            int height = activity.getResources().getDisplayMetrics().heightPixels;
            StringBuilder sizeBuilder = new StringBuilder();
            ErrorMessageBuilder.appendIntValue(new byte[]{}, 14, sizeBuilder, width);
            String sizeText = ErrorMessageBuilder.buildWithInt(new byte[]{}, 54, sizeBuilder, height);
            String TAG2 = StringDecoder.decodeString(new byte[]{}, 59);
            LogUtil.logDebug(TAG2, sizeText);
            double rate = 0;
            // Uses the ratio of the shorter to the longer side, the same rule createView uses to
            // pick a drawable.
            if (width < height) {
                rate = AppUtils.divide2(width, height, 1);
            } else {
                rate = AppUtils.divide2(height, width, 1);
            }
            String TAG1 = StringDecoder.decodeString(new byte[]{}, 77);
            LogUtil.logDebug(TAG1, NativeStrings.decodeString(new byte[]{}, 247) + rate);
            // For example, 1080x2340 gives about 0.46, so content extends into the short-edge
            // cutout; 1800x2000 gives 0.9 and is left unchanged.
            if (rate < 0.8) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                activity.getWindow().setAttributes(lp);
            }
        }
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public boolean isCutoutEnabled() {
        return cutoutEnabled;
    }

    public void setCutoutEnabled(boolean cutoutEnabled) {
        this.cutoutEnabled = cutoutEnabled;
    }

    /**
     * Backs the margin that createView applies as the container's bottom margin; -1 means unset.
     */
    public int getTopMargin() {
        return GridPickerBinding;
    }

    public void setTopMargin(int topMargin) {
        this.GridPickerBinding = topMargin;
    }

    public boolean isFlagAlt() {
        return flagAlt;
    }

    public void setFlagAlt(boolean flagAlt) {
        this.flagAlt = flagAlt;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getActionRow() {
        return actionRow;
    }

    public void setActionRow(int actionRow) {
        this.actionRow = actionRow;
    }

    /**
     * @param activity:
     * @return void
     * @Title: hideSystemBars
     * @description: 设置全屏
     */
    public void hideSystemBars(Activity activity) {
        // Immersive sticky mode hides both bars; a swipe shows them briefly and they hide again,
        // while the layout flags keep content laid out behind the bars.
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public String getDetailText() {
        return detailText;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public String getHeadText() {
        return headText;
    }

    public void setHeadText(String headText) {
        this.headText = headText;
    }

    public void setHomeBinding(String homeBinding) {
        this.HomeBinding = homeBinding;
    }

    public String getHomeBinding() {
        return HomeBinding;
    }

    public boolean isCheckedFlag() {
        return checkedFlag;
    }

    public void setCheckedFlag(boolean checkedFlag) {
        this.checkedFlag = checkedFlag;
    }

    public String getSheetBinding() {
        return SheetBinding;
    }

    public void setSheetBinding(String sheetBinding) {
        this.SheetBinding = sheetBinding;
    }

    public String getExtraText() {
        return extraText;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    /**
     * Reads from ShareConfig, not from the extraText field that loadConfig fills.
     */
    public String getExtraMessage() {
        return ShareConfig.fetchInstance().getExtraMessage();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public String[] getSplitItems() {
        return splitItems;
    }

    public void setSplitItems(String[] splitItems) {
        this.splitItems = splitItems;
    }

    /**
     * Discards its argument; loadConfig still parses the value before calling this, so a bad value
     * throws there.
     */
    public void ignoreInt(int ignored) {
    }

    public int getInitStates() {
        return initStates;
    }

    public void setInitStates(int initStates) {
        this.initStates = initStates;
    }

    public boolean isGameAwakened() {
        return gameAwakened;
    }

    public void setGameAwakened(boolean gameAwakened) {
        this.gameAwakened = gameAwakened;
    }
}
