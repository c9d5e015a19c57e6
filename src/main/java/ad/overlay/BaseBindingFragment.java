/*
 * Shows a native ad as a full-screen overlay. It inflates one of several layouts, chosen by a
 * numeric style from adParam, and fills in its title, description and button text from adData. It
 * also registers the view ids with a ViewBinder builder and sizes the media container for portrait
 * or landscape. initView must run first, because resolveLayoutResId sets layoutType and rootView,
 * and every other method reads them along with orientation and the screen size fields.
 * setImageViewParams and setMediaViewParams then stack image, overlay, media and logo views inside
 * adContainer. handleAdClick reveals adFrame, which applyCloseButtonSize hid, and starts an
 * animation; onClick enlarges the close button for styles 19–21.
 */
package ad.overlay;

import ad.api.TrackingHost;
import ads.nativead.view.NativeAd;
import ads.nativead.view.NativeAdData;
import ads.nativead.view.ViewBinder;
import app.LogFormatter;
import app.asset.crypto.CacheCleanPage;
import app.asset.crypto.LogUtil;
import app.bitmap.cache.ImageLoadListener;
import app.bitmap.cache.ImageLoader;
import app.codec.Base64Decoder;
import app.ui.notify.util.toast.DensityUtil;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.tkhctsio.lrctspower.R;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.init.MediaView2;
import com.widget.RippleButtonLayout;
import com.x.t.NativeStrings;
import ads.nativead.view.listener.NativeAdView;

public class BaseBindingFragment extends NativeAdView {

    /**
     * Inflated by resolveLayoutResId and null before it runs; every findViewById in this class
     * goes through it, and initView adds it as this view's child.
     */
    private View rootView; // 布局View
    private View headerView; // 标题栏布局
    private View closeButton; // 关闭按钮
    /**
     * Made INVISIBLE at the end of applyCloseButtonSize, so it keeps its space but stays hidden.
     * handleAdClick makes it visible again, either at once or after the display time.
     */
    private FrameLayout adFrame; // 广告布局
    private TextView titleView;
    /**
     * Media container whose ratio is written by setImageViewParams, setMediaViewParams,
     * addImageViews and the landscape pre-draw listener; views added to it later draw above
     * earlier ones.
     */
    private MediaView2 adContainer;  //广告容器
    private TextView messageView;
    /**
     * Either the layout's own k_2 view or the inner button of a RippleButtonLayout, which is then
     * given the id k_2.
     */
    private TextView downloadButton;
    /**
     * Built in code rather than inflated, with id g60, the same id the ViewBinder gets as its icon
     * id; it is added bottom-right in adContainer after the image or media views, so it sits on
     * top.
     */
    private LinearLayout logoLayout; // logo的布局

    /**
     * Pixel size of the default display, set by applyScreenOrientation. For style 15,
     * handleAdClick uses screenHeight as the start value of the header animation.
     */
    private int screenHeight;
    private int screenWidth;
    /**
     * Set only in applyScreenOrientation: 0 when width is greater than height, otherwise 1, so a
     * square display counts as portrait. Until initView runs it keeps the Java default 0, and
     * addImageViews branches on it.
     */
    private int orientation; // 1竖版、0横版，默认横版
    /**
     * Used only in canShowAd, and only when it ends up greater than 0.
     */
    private int topMargin = 0; //顶部边距
    /**
     * Counts onPreDraw passes of the landscape listener. It is reset to 0 before the listener is
     * added; the listener is removed on the pass that finds it at 2, so its body runs three times
     * in all.
     */
    private int impressionCount; //预绘制次数

    /**
     * Read from adParam in resolveLayoutResId, and any style without its own layout is replaced by
     * 3. Ranges checked elsewhere: 9–17 get extra side spacing, 15 has its own layout path, and
     * 19–21 size the close button.
     */
    private int layoutType; // 布局样式
    private int layoutResId; // 样式文件

    private final static String logTag = Base64Decoder.decodeString(new byte[]{}, 194);


    public BaseBindingFragment(@NonNull Context context, @NonNull NativeAdData adData) {
        super(context, adData);
    }

    @Override
    public boolean canShowAd() {
        //解析是否覆盖topMargin的值
        String fullAdHeight = adParam.getParam(NativeStrings.decodeString(new byte[]{}, 76));
        if (!TextUtils.isEmpty(fullAdHeight)) {
            topMargin = Integer.parseInt(adParam.getParam(Base64Decoder.decodeString(new byte[]{}, 56)));
        }
        // This view always fills its parent and is centered. The return value is always true, so
        // this method only adjusts layout and never refuses the ad.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        // With a single child (rootView, once initView has added it) and a positive margin, that
        // child is moved from centered to top-aligned at topMargin. The cast holds because
        // initView adds rootView with FrameLayout.LayoutParams.
        if (getChildCount() == 1 && topMargin > 0) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getChildAt(0).getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = topMargin;
        }
        setLayoutParams(params);
        return true;
    }

    @Override
    public void initView() {
        // Must come first: it sets layoutType and inflates rootView, which every lookup below
        // depends on.
        resolveLayoutResId();

        //广告组件绑定父布局
        registerViewListener = new ViewBinder.Builder(rootView)
                .setMediaViewId(R.id.lcl)
                .setIconId(R.id.g60)
                .setCallToActionId(R.id.k_2)
                .setTitleId(R.id.fd7)
                .setDescriptionId(R.id.b14);

        // The builder above maps all five ids up front; the setters further down set them again
        // only when the matching view exists, and style 15 points the icon id at yeb instead of
        // g60.
        titleView = rootView.findViewById(R.id.fd7);
        closeButton = rootView.findViewById(R.id.rvz);
        adFrame = rootView.findViewById(R.id.i0t);
        adContainer = rootView.findViewById(R.id.lcl);
        messageView = rootView.findViewById(R.id.b14);

        downloadButton = rootView.findViewById(R.id.k_2);

        // 没有直接的下载按钮时，从封装的按钮控件中获取
        if (downloadButton == null) {
            // Layouts without a plain k_2 view are expected to hold this RippleButtonLayout.
            // Giving its inner button the id k_2 keeps the call-to-action id registered with the
            // binder valid.
            RippleButtonLayout downButtonView = rootView.findViewById(R.id.l3x);
            downloadButton = downButtonView.getButtonView();
            downloadButton.setId(R.id.k_2);
            downButtonView.setButtonColor(Color.parseColor(Base64Decoder.decodeString(new byte[]{}, 154)));
            downButtonView.setRipplesColor(Color.parseColor(Base64Decoder.decodeString(new byte[]{}, 174)));
        }
        logoLayout = new LinearLayout(getContext());
        logoLayout.setOrientation(LinearLayout.HORIZONTAL);
        logoLayout.setId(R.id.g60);

        // Looked up before headerView so the branch below can decide whether the logo joins
        // childViews or is hidden.
        View logo = rootView.findViewById(R.id.ou0);
        headerView = rootView.findViewById(R.id.rt0);

        // The header and the media container always join childViews. The logo joins only outside
        // styles 10, 12 and 14, and the download button joins near the end when it exists.
        childViews.add(headerView);
        childViews.add(adContainer);

        if (logo != null) {
            // These three styles hide the logo and set the header's top margin to 0 so it moves up
            // into the freed space. The cast assumes the header sits in a RelativeLayout in those
            // layouts.
            if (layoutType == 10 || layoutType == 12 || layoutType == 14) {
                logo.setVisibility(GONE);
                //标题栏位置上移
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) headerView.getLayoutParams();
                params.topMargin = 0;
                headerView.setLayoutParams(params);
            } else {
                childViews.add(logo);
            }
        }

        // 获取布局15的logo
        if (layoutType == 15) {
            // Style 15 shows the ad icon in yeb, but only when an icon URL exists. The image loads
            // asynchronously and is also kept in the inherited bitmap field; on failure the view
            // stays visible but empty.
            String logoUrl = adData.getIconUrl();
            if (!TextUtils.isEmpty(logoUrl)) {
                ImageView logoView = rootView.findViewById(R.id.yeb);
                logoView.setVisibility(View.VISIBLE);
                registerViewListener.setIconId(R.id.yeb);
                ImageLoader.sharedInstance().fetch(getContext(), logoUrl, new ImageLoadListener() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap loadedImg) {
                        if (logoView != null) {
                            bitmap = loadedImg;
                            logoView.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadFail(String url, String reason) {
                        //失败不处理
                    }
                });
            }
        }

        // Title defaults to empty, while message and button text start from fixed defaults. Each
        // is replaced by the ad's own value when that value is non-empty.
        String title = "";
        if (!TextUtils.isEmpty(adData.getTitle())) {
            title = adData.getTitle();
        }

        String message = Base64Decoder.decodeString(new byte[]{}, 202);
        if (!TextUtils.isEmpty(adData.getDesc())) {
            message = adData.getDesc();
        }

        String buttonText = Base64Decoder.decodeString(new byte[]{}, 216);
        if (!TextUtils.isEmpty(adData.getButtonText())) {
            buttonText = adData.getButtonText();
        }

        // The title view receives message, meaning the description or its default, not the ad
        // title. The title id is registered whenever the view exists, even if message is empty and
        // nothing was set.
        if (titleView != null) {
            if (!TextUtils.isEmpty(message)) {
                titleView.setText(message);
            }
            registerViewListener.setTitleId(R.id.fd7);
        }

        String mainMessage;
        // Styles 3 and 6 join message and title through LogFormatter with a fixed separator; other
        // styles show the title when there is one, else the message. Example: title "A" and
        // description "B" give "A" in style 1, and B, the separator, then A in style 3.
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(message)) {
            if (layoutType == 3 || layoutType == 6) {
                StringBuilder builder = LogFormatter.builderOf(message);
                mainMessage = LogFormatter.joinDecoded(new byte[]{-114, -82}, 135, builder, title);
            } else {
                if (TextUtils.isEmpty(title)) {
                    mainMessage = message;
                } else {
                    mainMessage = title;
                }
            }
            if (messageView != null) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(mainMessage);
                registerViewListener.setDescriptionId(R.id.b14);
            }
        }

        // Button text is set even when it is only the default. The call-to-action id uses the
        // button's actual id, which is k_2 on both paths above.
        if (downloadButton != null) {
            childViews.add(downloadButton);
            downloadButton.setText(buttonText);
            registerViewListener.setCallToActionId(downloadButton.getId());
        }
        // Both calls need closeButton to exist in the inflated layout; applyCloseButtonSize also
        // hides adFrame.
        bindClickListeners();
        applyCloseButtonSize();

        //屏幕方向
        FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // mediaParams starts as full width with wrap height. In landscape this call switches it to
        // wrap width with full height before the style branch below adjusts it further.
        applyScreenOrientation(adContainer, mediaParams);
        // Style 15 fills the height but starts below the status bar.
        if (layoutType == 15) {
            mediaParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mediaParams.topMargin = CacheCleanPage.getStatusBarHeight(getContext());
        } else {
            mediaParams.gravity = Gravity.CENTER;
            // In portrait, four listed phone models get 10dp side margins. Any exception, such as
            // a null model string, is swallowed and leaves the margins at 0.
            if (orientation == 1) {//设置部分机型竖屏时左右边距。
                try {
                    String phoneModel = adParam.getPhoneModel().toLowerCase();
                    if (TextUtils.equals(phoneModel, NativeStrings.decodeString(new byte[]{}, 110)) || TextUtils.equals(phoneModel, NativeStrings.decodeString(new byte[]{}, 21)) || TextUtils.equals(phoneModel, NativeStrings.decodeString(new byte[]{}, 154)) || TextUtils.equals(phoneModel, NativeStrings.decodeString(new byte[]{}, 7))) {
                        mediaParams.leftMargin = mediaParams.rightMargin = DensityUtil.dpToPx(getContext(), 10);
                    }
                } catch (Exception e) {

                }
            }
        }
        // rootView becomes this view's child; it is the single child that canShowAd moves when a
        // top margin is set.
        addView(rootView, mediaParams);
    }

    @Override
    public void handleAdClick(TrackingHost passData, String passBack) {
        // Base behaviour runs first. The ad frame and animation below are added on top of it.
        super.handleAdClick(passData, passBack);
        //获取展示倒计时
        int showTime = getDisplayTime(adParam);
        // new Handler() binds to the calling thread's looper, so the frame appears after showTime
        // ms on that thread. A value of 0 or less shows it at once.
        if(showTime >0){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adFrame != null) {
                        adFrame.setVisibility(View.VISIBLE);
                    }
                }
            }, showTime);
        } else {
            if (adFrame != null) {
                adFrame.setVisibility(View.VISIBLE);
            }
        }
        // Style 15 animates a float property of the rt0 header from screenHeight to 0 over 500 ms.
        // Other styles pulse the download button on two properties from 1 to 0.8 and back, played
        // together, repeating forever with 1000 ms per cycle. The animator is kept in the
        // inherited animator field.
        if (layoutType == 15) {
            animator = ObjectAnimator.ofFloat(rootView.findViewById(R.id.rt0), Base64Decoder.decodeString(new byte[]{}, 53), screenHeight, 0);
            animator.setDuration(500);
            animator.start();
        } else {//下载按钮动画
            AnimatorSet pulseSet = new AnimatorSet();
            ObjectAnimator firstPulse = ObjectAnimator.ofFloat(downloadButton, NativeStrings.decodeString(new byte[]{}, 185), 1f, 0.8f, 1f);
            ObjectAnimator secondPulse = ObjectAnimator.ofFloat(downloadButton, NativeStrings.decodeString(new byte[]{}, 51), 1f, 0.8f, 1f);
            firstPulse.setRepeatCount(ValueAnimator.INFINITE);
            secondPulse.setRepeatCount(ValueAnimator.INFINITE);
            pulseSet.setDuration(1000);
            pulseSet.play(firstPulse).with(secondPulse);
            animator = pulseSet;
            animator.start();
        }
    }

    @Override
    public String getAdType() {
        // A fixed type string identifying this ad view.
        return NativeStrings.decodeString(new byte[]{}, 229);
    }

    /**
     * 设置关闭按钮
     */
    private void applyCloseButtonSize() {
        // A size of 0 means the close button keeps the size given in its layout; only styles 19,
        // 20 and 21 set it to 11, 15 or 20 dp.
        int closeSize = 0;
        //设置关闭按钮
        if (layoutType == 19) {
            closeSize = DensityUtil.dpToPx(getContext(), 11f);
            LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 159), NativeStrings.decodeString(new byte[]{}, 158));
        } else if (layoutType == 20) {
            closeSize = DensityUtil.dpToPx(getContext(), 15f);
            LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 39), Base64Decoder.decodeString(new byte[]{}, 139));
        } else if (layoutType == 21) {
            closeSize = DensityUtil.dpToPx(getContext(), 20f);
            LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 89), NativeStrings.decodeString(new byte[]{}, 215));
        } else {
            LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 228), Base64Decoder.decodeString(new byte[]{}, 230));
        }
        // Resizes the button in place. For one phone model, adFrame's gravity is also set to
        // RIGHT, which assumes its parent is a LinearLayout. Any exception here is printed, and
        // the rest of this block is skipped.
        if (closeSize > 0) {
            try {
                //修改布局参数
                ViewGroup.LayoutParams layoutParams = closeButton.getLayoutParams();
                layoutParams.width = closeSize;
                layoutParams.height = closeSize;
                closeButton.setLayoutParams(layoutParams);
                String phoneModel = adParam.getPhoneModel().toLowerCase();
                //修改广告底图布局参数
                if (!TextUtils.isEmpty(phoneModel)) {
                    if (Base64Decoder.decodeString(new byte[]{}, 41).equals(phoneModel)) {
                        //修改布局
                        if (adFrame != null) {
                            LinearLayout.LayoutParams adParams = (LinearLayout.LayoutParams) adFrame.getLayoutParams();
                            adParams.gravity = Gravity.RIGHT;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs for every style, so adFrame stays hidden until handleAdClick shows it again.
        if (adFrame != null) {
            adFrame.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置弹窗广告自适应屏幕方向
     * 用于设置横屏显示与竖屏显示
     */
    private void applyScreenOrientation(MediaView2 mediaView, FrameLayout.LayoutParams mediaParams) {
        DisplayMetrics metric = new DisplayMetrics();
        // Reads the default display's metrics through the WindowManager system service to compare
        // the current width and height in pixels.
        WindowManager wm = (WindowManager) getContext().getSystemService(Base64Decoder.decodeString(new byte[]{}, 115));
        wm.getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels;
        screenHeight = metric.heightPixels;
        // Landscape also stretches the container's own layout height to MATCH_PARENT before its
        // orientation is passed on, so the width can follow from the height.
        if (screenWidth > screenHeight) {
            LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 245), Base64Decoder.decodeString(new byte[]{}, 155));
            orientation = 0;
            ViewGroup.LayoutParams mediaContainerParams = mediaView.getLayoutParams();
            mediaContainerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mediaView.setLayoutParams(mediaContainerParams);
        } else {
            LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 80), Base64Decoder.decodeString(new byte[]{}, 185));
            orientation = 1;
        }
        mediaView.setScreenOrientation(orientation);

        // In landscape the root is added with wrap width and full height. Styles 2 and 5 also let
        // their ffc view wrap its width while keeping its height.
        if (orientation == 0) { //横屏都要重新计算布局样式
            mediaParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mediaParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 215), Base64Decoder.decodeString(new byte[]{}, 146));

            impressionCount = 0;
            if (layoutType == 2 || layoutType == 5) {
                View ffc = rootView.findViewById(R.id.ffc);
                if (ffc != null) {
                    ViewGroup.LayoutParams ffcParams = ffc.getLayoutParams();
                    ffcParams.width = ViewGroup.LayoutParams.WRAP_CONTENT; //高度保持不变
                    ffc.setLayoutParams(ffcParams);
                }
            }

            //控制标题栏的位置和宽度
            mediaView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    // The listener removes itself on its third pass but still runs the body that
                    // time. Each pass returns false, which cancels that draw so the next pass sees
                    // the new layout params.
                    if (impressionCount > 1) {
                        mediaView.getViewTreeObserver().removeOnPreDrawListener(this);
                    }

                    // 设置标题布局宽度
                    ViewGroup.LayoutParams headerParams = headerView.getLayoutParams();
                    if (headerParams != null) {
                        int paddingLeft = headerView.getPaddingLeft();
                        int paddingRight = headerView.getPaddingRight();
                        int barWidth;
                        // Header width is the media width plus the header's padding, and styles
                        // 9–17 add 2 × 10dp more. Example: padding 16 + 16, media width 600 and a
                        // 10dp value of 30 px give 16 + 600 + 16 + 60 = 692.
                        if (layoutType >= 9 && layoutType <= 17) {
                            barWidth = paddingLeft + mediaView.getWidth() + paddingRight +
                                    DensityUtil.dpToPx(getContext(), 10f) * 2;
                        } else {
                            barWidth = paddingLeft + mediaView.getWidth() + paddingRight;
                        }
                        // The cap is 90% of the root's height, using integer division; a height of
                        // 1081 gives 9729 / 10 = 972.
                        int maxWidth = rootView.getHeight() * 9 / 10;
                        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
                        StringBuilder sizeLog = new StringBuilder();
                        LogFormatter.appendDecodedInt(new byte[]{}, 138, sizeLog, barWidth);
                        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 8), sizeLog.append(NativeStrings.decodeString(new byte[]{}, 112)).append(mediaView.getHeight())
                                .append(Base64Decoder.decodeString(new byte[]{}, 106)).append(mediaView.getRatio()).toString());
                        StringBuilder widthLog = new StringBuilder();
                        LogFormatter.appendDecodedNumber(new byte[]{}, 53, widthLog, barWidth);
                        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 116), widthLog.append(NativeStrings.decodeString(new byte[]{}, 116)).append(maxWidth).toString());
                        // A narrower bar widens the media view to fill the cap. With a 1000 px
                        // root and the numbers above, width = 900 − 16 − 16 − 60 = 808, the ratio
                        // becomes 808 / media height, and the bar becomes 900.
                        if (barWidth < maxWidth) {
                            //更改视图宽度
                            int width;
                            if (layoutType >= 9 && layoutType <= 17) {
                                width = maxWidth - paddingLeft - paddingRight - DensityUtil.dpToPx(getContext(), 10f) * 2;
                            } else {
                                width = maxWidth - paddingLeft - paddingRight;
                            }
                            params.width = width;
                            LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 220), NativeStrings.decodeString(new byte[]{}, 126) + params.width);
                            mediaView.setRatio((float) params.width / mediaView.getHeight());
                            mediaView.setLayoutParams(params);
                            barWidth = maxWidth;
                        } else {
                            // Otherwise the width is corrected only if a ratio is set and the
                            // actual ratio is off by more than 1. Example: height 400, ratio 1.6
                            // and width 1200 give 3.0 > 2.6, so the width becomes 640. The ratio
                            // is then reset to 0 so later passes skip this correction, and the bar
                            // width is recomputed from 640.
                            float actualRatio = (float) mediaView.getWidth() / mediaView.getHeight();
                            if (mediaView.getRatio() != 0 && (actualRatio > mediaView.getRatio() + 1 || actualRatio < mediaView.getRatio() - 1)) {
                                int height = mediaView.getHeight();
                                params.width = (int) (height * mediaView.getRatio());
                                // 适配完成后，设置ratio为0
                                mediaView.setRatio(0f);
                                mediaView.setLayoutParams(params);
                                if (layoutType >= 9 && layoutType <= 17) {
                                    barWidth = params.width + paddingLeft + paddingRight + DensityUtil.dpToPx(getContext(), 10f) * 2;
                                } else {
                                    barWidth = params.width + paddingLeft + paddingRight;
                                }
                            }
                        }
                        // The header always gets the computed width and full height, even when
                        // neither branch changed barWidth.
                        headerParams.width = barWidth;
                        headerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        headerView.setLayoutParams(headerParams);
                    }
                    impressionCount++;
                    return false;
                }
            });
        }
    }

    //绑定点击事件
    private void bindClickListeners() {
        // closeAd comes from the base class.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        //绑定下载按钮
        setDownloadListener(downloadButton);

        // Setting a listener makes this view clickable, so taps on its empty area are consumed
        // here and do not reach views beneath the overlay.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截内容区域的点击
            }
        });
    }

    @Override
    public void onClick() {
        super.onClick();
        try {
            // Styles 19–21 start with a small close button from applyCloseButtonSize, and here it
            // grows to 25dp. Any exception is ignored, leaving the size unchanged.
            if (layoutType == 19 || layoutType == 20 || layoutType == 21) {
                int closeSize = DensityUtil.dpToPx(getContext(), 25f);
                //修改布局参数
                ViewGroup.LayoutParams layoutParams = closeButton.getLayoutParams();
                layoutParams.width = closeSize;
                layoutParams.height = closeSize;
                closeButton.setLayoutParams(layoutParams);
                LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 172), Base64Decoder.decodeString(new byte[]{}, 104));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void setImageViewParams(Bitmap image) {
        // Builds the description image view. It is added to adContainer after the views from
        // addImageViews, so it draws on top of them.
        ImageView descImage = new ImageView(getContext());
        descImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        descImage.setImageBitmap(image);
        descImage.setId(R.id.zx2);
        int width = image.getWidth();
        int height = image.getHeight();

        FrameLayout.LayoutParams imageViewParams = new
                FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        imageViewParams.gravity = Gravity.CENTER;
        // Only square images smaller than 150 px keep their own size; 100×100 stays 100×100, while
        // 100×120 or 200×200 fill the container.
        if (width == height && (width < 150 || height < 150)) {  // 小于150的正方形图片按原尺寸显示
            imageViewParams.width = width;
            imageViewParams.height = height;
        }

        // Styles 9–17 leave the container ratio alone, and style 15 adds padding and a background
        // frame. Other styles take the image ratio, so 1200×628 gives about 1.91.
        if (layoutType >= 9 && layoutType <= 17) {
            if (layoutType == 15) {
                int verticalPadding = DensityUtil.dpToPx(getContext(), 4);
                int horizontalPadding = DensityUtil.dpToPx(getContext(), 2);
                descImage.setPadding(horizontalPadding, verticalPadding, horizontalPadding,   verticalPadding);
                descImage.setBackgroundResource(R.drawable.jc1);
            }
        } else { // 其他样式按图片宽高比设置ratio
            adContainer.setRatio((float) width / height);
        }
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 154), NativeStrings.decodeString(new byte[]{}, 60) + layoutType + NativeStrings.decodeString(new byte[]{}, 162) + adContainer.getRatio());
        // All styles except 15 store a mutable RGB_565 copy as the big bitmap and build the
        // background layers from that copy; style 15 adds only descImage and the logo.
        if (layoutType != 15 ) {
            Bitmap bitmap = image.copy(Bitmap.Config.RGB_565, true);
            adData.setBigBitmap(bitmap);
            addImageViews(adContainer, bitmap);
        }
        adContainer.addView(descImage, imageViewParams);
        // 添加logo布局
        FrameLayout.LayoutParams iconParams = new
                FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        iconParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // The logo goes in after the image so it stays visible at the bottom-right; setGGLogo
        // fills it.
        adContainer.addView(logoLayout, iconParams);
        setGGLogo(logoLayout);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        FrameLayout.LayoutParams params = new
                FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        params.gravity = Gravity.CENTER;

        // Video or media content starts at a 1.6 ratio. addImageViews may lower it to 1.25 in
        // portrait for a narrow or small stored bitmap.
        float defaultRatio = 1.6f;
        adContainer.setRatio(defaultRatio);
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 8), Base64Decoder.decodeString(new byte[]{}, 122) + defaultRatio);
        // The stored big bitmap may be null here, in which case addImageViews loads the image URL
        // instead. The media view is added afterwards so it draws above those layers.
        addImageViews(adContainer, adData.getBigBitmap());
        adContainer.addView(mediaView, params);
        // 添加logo布局
        FrameLayout.LayoutParams iconParams = new
                FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        iconParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        adContainer.addView(logoLayout, iconParams);
        setGGLogo(logoLayout);
        // Style 15 also shifts the container down and rebalances its header and content parents.
        if (layoutType == 15) {
            setDialog15TopLayoutParams(adContainer);
        }
    }

    /**
     * 根据具体情况，去添加媒体和图片view到容器中
     *
     * @param adContainer mediaview媒体容器
     * @param bitmap      图片，为空时按图片url加载
     */
    private void addImageViews(MediaView2 adContainer, Bitmap bitmap) {
        // With a bitmap: landscape and portrait styles 9–17 always add the image plus the rxe
        // overlay. Other portrait styles add them only when the aspect ratio is under 1.25 or a
        // side is under 150 px, and set the ratio to 1.25; an 800×800 image qualifies, while
        // 1200×628 adds nothing.
        if (bitmap != null) {
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            if (orientation == 1) { //竖屏
                if (layoutType >= 9 && layoutType <= 17) {
                    adContainer.addView(createImageView(getContext(), bitmap), new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    ));
                    ImageView mediaPlaceholder = new ImageView(getContext());
                    mediaPlaceholder.setScaleType(ImageView.ScaleType.FIT_XY);
                    mediaPlaceholder.setImageResource(R.drawable.rxe);

                    adContainer.addView(mediaPlaceholder, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    ));
                } else {
                    if (width / height < 1.25f || width < 150 || height < 150) {
                        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 234), Base64Decoder.decodeString(new byte[]{}, 139) + 1.25f);
                        adContainer.setRatio(1.25f);
                        ImageView bgIV = createImageView(getContext(), bitmap);
                        bgIV.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        adContainer.addView(bgIV, new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                        ));

                        // 添加遮罩
                        ImageView mediaPlaceholder = new ImageView(getContext());
                        mediaPlaceholder.setScaleType(ImageView.ScaleType.FIT_XY);
                        mediaPlaceholder.setImageResource(R.drawable.rxe);
                        adContainer.addView(mediaPlaceholder, new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                        ));
                    }
                }
            } else {//横屏
                adContainer.addView(createImageView(getContext(), bitmap), new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                ));
                // 添加遮罩
                ImageView mediaPlaceholder = new ImageView(getContext());
                mediaPlaceholder.setScaleType(ImageView.ScaleType.FIT_XY);
                mediaPlaceholder.setImageResource(R.drawable.rxe);
                adContainer.addView(mediaPlaceholder, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                ));
            }
        } else {//获取图片url地址
            // Without a bitmap, an empty image view and the overlay are added at once and filled
            // when the URL loads. Without a URL, only a background color is set.
            String url = getImageUrl();
            if (!TextUtils.isEmpty(url)) {
                ImageView mainIV = createImageView(getContext(), null);
                adContainer.addView(mainIV, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                ));
                // 添加遮罩
                ImageView holder = new ImageView(getContext());
                holder.setScaleType(ImageView.ScaleType.FIT_XY);
                holder.setImageResource(R.drawable.rxe);
                adContainer.addView(holder, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                ));
                loadImage(url, new ImageLoadListener() {

                    @Override
                    public void onLoadSuccess(String url, Bitmap loadedImg) {
                        // A null adParam makes the callback return without touching the views.
                        if (adParam == null) {
                            LogUtil.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 26), NativeStrings.decodeString(new byte[]{}, 252));
                            return;
                        }
                        // A successful load with no image falls back to a background color. A real
                        // image is stored as the big bitmap and shown.
                        if (loadedImg == null) {
                            LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 186), NativeStrings.decodeString(new byte[]{}, 174));
                            adContainer.setBackgroundColor(Color.parseColor(NativeStrings.decodeString(new byte[]{}, 20)));
                        } else {
                            LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 129), NativeStrings.decodeString(new byte[]{}, 165));
                            adData.setBigBitmap(loadedImg);
                            mainIV.setImageBitmap(loadedImg);
                        }
                    }

                    @Override
                    public void onLoadFail(String url, String reason) {
                        if (adParam == null) {
                            LogUtil.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 111), NativeStrings.decodeString(new byte[]{}, 235));
                            return;
                        }
                        // A failed load leaves the empty image view in place under the overlay and
                        // colors the container background instead.
                        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 61), Base64Decoder.decodeString(new byte[]{}, 83) + reason);
                        // 显示背景颜色
                        adContainer.setBackgroundColor(Color.parseColor(NativeStrings.decodeString(new byte[]{}, 118)));
                    }
                });
            } else { // 设置背景色
                adContainer.setBackgroundColor(Color.parseColor(Base64Decoder.decodeString(new byte[]{}, 122)));
            }
        }
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 212), NativeStrings.decodeString(new byte[]{}, 117));
    }

    private void setDialog15TopLayoutParams(MediaView2 adContainer) {
        // Adds 44dp to the existing top margin, so a second call would add another 44dp. The casts
        // assume these parent layout types in the style 15 layout.
        RelativeLayout.LayoutParams mediaViewParams = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
        mediaViewParams.topMargin = DensityUtil.dpToPx(getContext(), 44) + mediaViewParams.topMargin;
        adContainer.setLayoutParams(mediaViewParams);
        RelativeLayout header = rootView.findViewById(R.id.z3b);
        // The header z3b is set to wrap its content with no weight, and the content parent o1t is
        // set to fill the height.
        LinearLayout.LayoutParams headerViewParams = (LinearLayout.LayoutParams) header.getLayoutParams();
        headerViewParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        headerViewParams.weight = 0;
        header.setLayoutParams(headerViewParams);
        RelativeLayout contentParent = rootView.findViewById(R.id.o1t);
        LinearLayout.LayoutParams contentViewParams = (LinearLayout.LayoutParams) contentParent.getLayoutParams();
        contentViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        contentParent.setLayoutParams(contentViewParams);
    }

    // 获取样式文件
    private void resolveLayoutResId() {
        // layoutType is assigned only here. Styles with no case, such as 16, 17 or 18, report an
        // event and become style 3, so the 9–17 range checks elsewhere never see 16 or 17.
        layoutType = adParam.getLayoutStyle();
        switch (layoutType) {
            case 1:
                layoutResId = R.layout.m_q;
                break;
            case 2:
                layoutResId = R.layout.ke4;
                break;
            case 3:
                layoutResId = R.layout.n2w;
                break;
            case 4:
                layoutResId = R.layout.rhl;
                break;
            case 5:
                layoutResId = R.layout.i9h;
                break;
            case 6:
                layoutResId = R.layout.xtv;
                break;
            case 7:
                layoutResId = R.layout.njp;
                break;
            case 8:
                layoutResId = R.layout.vz1;
                break;
            // Pairs 9/10, 11/12 and 13/14 share a layout and differ only in the logo handling in
            // initView. Styles 3 and 19–21 share n2w and differ in close button size.
            case 9:
                layoutResId = R.layout.zy4;
                break;
            case 10:
                layoutResId = R.layout.zy4;
                break;
            case 11:
                layoutResId = R.layout.hj9;
                break;
            case 12:
                layoutResId = R.layout.hj9;
                break;
            case 13:
                layoutResId = R.layout.ro8;
                break;
            case 14:
                layoutResId = R.layout.ro8;
                break;
            case 15:
                layoutResId = R.layout.wln;
                break;
            case 19:
                layoutResId = R.layout.n2w;
                break;
            case 20:
                layoutResId = R.layout.n2w;
                break;
            case 21:
                layoutResId = R.layout.n2w;
                break;
            default:
                adParam.reportEvent(NativeStrings.decodeString(new byte[]{}, 175), NativeStrings.decodeString(new byte[]{}, 51));
                layoutType = 3;
                layoutResId = R.layout.n2w;
                break;
        }
        // Inflating with a null parent drops the root's XML layout attributes; initView supplies
        // mediaParams when it adds rootView.
        rootView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
        // Sets the background color of this overlay view, behind the inflated layout.
        setBackgroundColor(Color.parseColor(Base64Decoder.decodeString(new byte[]{}, 35)));
    }
}
