/*
 * Builds a full-screen splash ad on top of NativeAdView. initView picks a landscape or portrait
 * layout from the current activity orientation, maps its views to ad fields through a ViewBinder,
 * fills title, description and button text from adData with fallbacks, and shows the host app's
 * own name, version and icon. Media then arrives through setMediaViewParams (a supplied view at
 * ratio 1.6 over an image loaded from the ad's URL) or setImageViewParams (a bitmap), and each
 * adds logoLayout at the bottom-right of adContainer. Both rely on adContainer and logoLayout, so
 * initView must run first. The 4-second countdown starts only from handleAdClick, and closeAd
 * cancels it before delegating.
 */
package ad.overlay;

import app.codec.Base64Decoder;
import ads.nativead.view.NativeAdData;
import ads.nativead.view.ViewBinder;
import ads.nativead.view.listener.NativeAdView;
import adsdk.core.ad.request.AdRequest;
import ad.api.TrackingHost;
import app.ads.config.ConfigStore;
import app.bitmap.cache.ImageLoader;
import app.asset.crypto.LogUtil;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.host.power.R;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.init.MediaView2;
import com.widget.RippleButtonLayout;
import com.x.t.NativeStrings;

public class SplashAdView extends NativeAdView {
    private static final String tag = Base64Decoder.decodeString(new byte[]{}, 12);

    private TextView countdownText;
    private MediaView2 adContainer;
    private ViewGroup rootView;
    private LinearLayout logoLayout;

    /**
     * Created in initView but started only by handleAdClick; closeAd cancels it so onFinish cannot
     * close the ad a second time.
     */
    private CountDownTimer countDownTimer;

    public SplashAdView(Context context, NativeAdData nativeAdData) {
        super(context, nativeAdData);
    }

    @Override
    public void initView() {
        // The orientation is read once here and drives both the layout choice and the orientation
        // later passed to adContainer.
        int orientation = ConfigStore.getCurrentActivityInfo().getOrientation();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.rgy, null);
        } else {
            rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.vlh, null);
        }
        TextView titleText = rootView.findViewById(R.id.fd7);
        countdownText = rootView.findViewById(R.id.rvz);
        adContainer = rootView.findViewById(R.id.lcl);
        TextView descText = rootView.findViewById(R.id.b14);
        RippleButtonLayout rippleButtonLayout = rootView.findViewById(R.id.l3x);
        // The button view inside RippleButtonLayout gets id k_2 so the binder's text id below
        // resolves to the actual clickable button.
        rippleButtonLayout.getButtonView().setId(R.id.k_2);

        logoLayout = new LinearLayout(getContext());
        logoLayout.setOrientation(LinearLayout.HORIZONTAL);
        // logoLayout is not in rootView yet; it is attached to adContainer only when one of the
        // media setters runs, and it carries the id the binder uses as the icon id.
        logoLayout.setId(R.id.g60);

        registerViewListener = new ViewBinder.Builder(rootView)
                .setTextId(R.id.k_2)
                .setTitleId(R.id.fd7)
                .setDescriptionId(R.id.b14)
                .setAdLogoId(R.id.lcl)
                .setIconId(R.id.g60);

        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            adContainer.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            adContainer.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Runs for 4000 ms and ticks every 100 ms, so the label is refreshed several times per
        // displayed second.
        countDownTimer = new CountDownTimer(4000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are truncated and shown as one more: at 2350 ms left,
                // remainingTime is 2 and the label shows 3, so the last second reads 1 instead of
                // 0.
                long remainingTime = millisUntilFinished / 1000;
                if (getCountdownText(SplashAdView.this) != null) {
                    // A tick with 4000 ms or more left would show 5, so it returns early and the
                    // label stays as it was.
                    if (remainingTime >= 4) {
                        return;
                    } else {
                        getCountdownText(SplashAdView.this).setVisibility(VISIBLE);
                        getCountdownText(SplashAdView.this).setText(NativeStrings.decodeString(new byte[]{}, 111) + (remainingTime + 1) + Base64Decoder.decodeString(new byte[]{}, 176));
                    }
                }
            }

            @Override
            public void onFinish() {
                // When the timer runs out, the ad closes by itself through the overridden closeAd.
                closeAd();
            }
        };

        // content area: white background, no padding or margins
        View parentView = rootView.findViewById(R.id.rt0);
        parentView.setBackgroundColor(Color.WHITE);
        parentView.setPadding(0, 0, 0, 0);
        FrameLayout.LayoutParams parentLayoutParams = (FrameLayout.LayoutParams) parentView.getLayoutParams();
        parentLayoutParams.setMargins(0, 0, 0, 0);
        parentView.setLayoutParams(parentLayoutParams);
        // parentView is registered even when adData is null, but the media area and button are
        // registered only after the check below.
        childViews.add(parentView);
        // Without ad data, rootView is never added to this view, so nothing is shown, although the
        // timer already exists.
        if (adData == null) {
            return;
        }

        rippleButtonLayout.setButtonColor(Color.parseColor(NativeStrings.decodeString(new byte[]{}, 107)));
        rippleButtonLayout.setRipplesColor(Color.parseColor(Base64Decoder.decodeString(new byte[]{}, 96)));
        // An empty description becomes "", while empty title and button text fall back to fixed
        // decoded defaults.
        String desc = !TextUtils.isEmpty(adData.getDesc()) ? adData.getDesc() : "";
        String title = !TextUtils.isEmpty(adData.getTitle()) ? adData.getTitle() : NativeStrings.decodeString(new byte[]{}, 174);
        String buttonText = !TextUtils.isEmpty(adData.getButtonText()) ? adData.getButtonText() : Base64Decoder.decodeString(new byte[]{}, 134);

        if (titleText != null && !TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }

        // The description view is changed only if the description or the title has text; an empty
        // description borrows the title.
        if (!(TextUtils.isEmpty(desc) && TextUtils.isEmpty(title))) {
            desc = TextUtils.isEmpty(desc) ? title : desc;
            descText.setVisibility(VISIBLE);
            descText.setText(desc);
        }

        childViews.add(adContainer);
        childViews.add(rippleButtonLayout);

        rippleButtonLayout.getButtonView().setText(buttonText);
        bindAppInfo();
        setListener(rippleButtonLayout);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // rootView is attached last, after all binding, and fills this view.
        addView(rootView, layoutParams);
    }

    @Override
    public boolean canShowAd() {
        // Forces this view to fill its parent, centered, and always reports that the ad can be
        // shown.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        this.setLayoutParams(layoutParams);
        return true;
    }

    @Override
    public String getAdType() {
        return NativeStrings.decodeString(new byte[]{}, 3);
    }

    private boolean loaded;

    private boolean mediaReady;

    /**
     * Static accessor so the anonymous timer can reach the private countdown label.
     */
    public static TextView getCountdownText(SplashAdView splashAdView) {
        return splashAdView.countdownText;
    }

    /**
     * Gives the media area a fixed ratio of 1.6 and layers an image from the ad URL beneath the
     * supplied view; FrameLayout draws later children on top, so the view added here covers that
     * image.
     */
    @Override
    public void setMediaViewParams(View view) {
        FrameLayout.LayoutParams vLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        vLayoutParams.gravity = Gravity.CENTER;
        float width = 1.6f;
        adContainer.setRatio(width);
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 82), NativeStrings.decodeString(new byte[]{}, 136) + width);
        fillImage(adContainer, null);
        adContainer.addView(view, vLayoutParams);
        FrameLayout.LayoutParams logoLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        logoLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        adContainer.addView(logoLayout, logoLayoutParams);
        setGGLogo(logoLayout);
    }

    @Override
    public void setImageViewParams(Bitmap image) {
        // A missing bitmap marks media and image as not ready. With a stored index other than -1,
        // the stored value is cleared; otherwise a new ad is requested for the loaded chain id,
        // tagged IMAGE_MISSING.
        if (image == null) {
            LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 126), Base64Decoder.decodeString(new byte[]{}, 225));
            mediaReady = false;
            if(adParam.getStoredIndex() != -1){
                adParam.storeValue(Base64Decoder.decodeString(new byte[]{}, 254), "");
            } else {
                String chainId = adParam.loadValue(Base64Decoder.decodeString(new byte[]{}, 196));
                AdRequest.requestAd(chainId, AdRequest.AdRequestSource.IMAGE_MISSING, adParam.getDefaultValue());
            }
            imageReady = false;
            return ;
        }
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(image);
        int id = R.id.zx2;
        imageView.setId(id);
        int width = image.getWidth();
        int height = image.getHeight();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // Small images keep their pixel size instead of being stretched: a 120x300 bitmap is laid
        // out at 120x300, while 600x300 fills the container.
        if (width < 150 || height < 150) {
            layoutParams.width = width;
            layoutParams.height = height;
        }
        // Only landscape bitmaps change the container ratio, e.g. 1200x628 gives about 1.91;
        // portrait or square images keep the ratio already set.
        if (width > height) {
            adContainer.setRatio(width * 1.0f / height);
        }
        adContainer.addView(imageView, layoutParams);
        FrameLayout.LayoutParams logoLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        logoLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        adContainer.addView(logoLayout, logoLayoutParams);
        setGGLogo(logoLayout);
    }

    // Adds the image (or a placeholder loaded from the image URL) with the ad label overlay
    private void fillImage(MediaView2 container, Bitmap holdBitmap) {
        // With a bitmap in hand, it is shown at once under a full-size label overlay drawn from
        // R.drawable.rxe.
        if(holdBitmap != null) {
            ImageView imageView = createImageView(getContext(), holdBitmap);
            container.addView(imageView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView adLabel = new ImageView(getContext());
            adLabel.setScaleType(ImageView.ScaleType.FIT_XY);
            adLabel.setImageResource(R.drawable.rxe);
            container.addView(adLabel, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // Without a bitmap, an empty image view and the label are added right away and filled
            // asynchronously; an empty URL adds nothing.
            String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageView imageView = createImageView(getContext(), null);
                container.addView(imageView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ImageView adLabel = new ImageView(getContext());
                adLabel.setScaleType(ImageView.ScaleType.FIT_XY);
                adLabel.setImageResource(R.drawable.rxe);
                container.addView(adLabel, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                loadImage(imageUrl, new ImageLoader.LoadListener() {
                    @Override
                    public void onLoadFail(String url, String error) {
                        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 130), NativeStrings.decodeString(new byte[]{}, 168) + error);
                    }

                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        // The bitmap is applied only while adParam is still set and the loaded
                        // bitmap is not null; other outcomes only log.
                        AdRequest adRequest = getAdInfo(SplashAdView.this);
                        if (adRequest != null) {
                            if (bitmap == null) {
                                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 47), NativeStrings.decodeString(new byte[]{}, 233));
                            } else {
                                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 57), Base64Decoder.decodeString(new byte[]{}, 14));
                                imageView.setImageBitmap(bitmap);
                            }
                        } else {
                            LogUtil.logDebugTagged(Base64Decoder.decodeString(new byte[]{}, 45), NativeStrings.decodeString(new byte[]{}, 22));
                        }
                    }
                });
            }
        }
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 103), Base64Decoder.decodeString(new byte[]{}, 144));
    }

    /**
     * Static accessor so the image-load callback can read the private adParam.
     */
    public static AdRequest getAdInfo(SplashAdView splashAdView) {
        return splashAdView.adParam;
    }

    private void setListener(RippleButtonLayout rippleButtonLayout) {
        // The empty listener makes the whole ad view clickable, so taps that no child handles are
        // taken here and do nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Tapping the countdown label closes the ad early, before the timer finishes.
        countdownText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
        TextView downloadButton = rippleButtonLayout.getButtonView();
        setDownloadListener(downloadButton);
    }

    @Override
    public void handleAdClick(TrackingHost event, String awaken) {
        // The superclass handles the click first; only then does the countdown toward the
        // automatic close begin.
        super.handleAdClick(event, awaken);
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * Reads this app's own package entry, not the advertised app's, to fill the name, version and
     * icon views.
     */
    private void bindAppInfo() {
        TextView appName = rootView.findViewById(R.id.it2);
        TextView appVersion = rootView.findViewById(R.id.dla);
        ImageView appIcon = rootView.findViewById(R.id.a1k);
        Context context = getContext();
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            appName.setText(packageInfo.applicationInfo.loadLabel(packageManager));
            appVersion.setText(packageInfo.versionName);
            appIcon.setImageDrawable(packageInfo.applicationInfo.loadIcon(packageManager));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void closeAd() {
        // The timer is stopped before the superclass closes the ad, so a manual close is not
        // followed by a second close from onFinish.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.closeAd();
    }
}
