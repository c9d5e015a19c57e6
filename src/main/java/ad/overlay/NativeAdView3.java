package ad.overlay;

import ads.sdk.common.util.log.AdLogger;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.host.power.R;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.nativead.view.listener.NativeAdView;
import ads.nativead.view.ViewBinder;
import ads.nativead.view.NativeAdData;
import ad.api.TrackingHost;
import ad.api.AdParam;
import app.codec.Base64Decoder;
import app.ui.notify.util.toast.DensityUtil;
import app.bitmap.cache.ImageLoader;
import com.app.init.MediaView2;
import com.x.t.NativeStrings;

public class NativeAdView3 extends NativeAdView {

    private final String labelText = NativeStrings.decodeString(new byte[]{}, 242);

    private ViewGroup adContainer;

    public int adStyle;

    public int adHeight;

    private ImageView closeButton;

    private TextView titleView;

    private TextView descriptionView;

    private TextView downloadButton;

    private LinearLayout ggLogoView;



    private MediaView2 mediaView;

    private Bitmap blurredBitmap;


    public NativeAdView3(Context context, NativeAdData adContentType) {
        super(context, adContentType);
    }

    @Override
    public boolean canShowAd() {
        boolean isRevealedView = false;
        int adHeightDp = 100;

        switch (adStyle) {
            case 9:
                adHeightDp = 50;
                break;
            case 10:
                adHeightDp = 80;
                break;
            case 11:
                break;
            case 1:
                descriptionView.setLines(2);
                adHeightDp = 80;
                isRevealedView = true;
                break;
            case 2:
                descriptionView.setLines(2);
                isRevealedView = true;
                break;
            case 3:
                descriptionView.setLines(3);
                adHeightDp = 120;
                isRevealedView = true;
                break;
            case 4:
                descriptionView.setLines(3);
                adHeightDp = 150;
                isRevealedView = true;
                break;
            default:
                titleView.setLines(1);
                descriptionView.setLines(1);
                adHeightDp = 50;
                isRevealedView = true;
                break;
        }
        adHeight = DensityUtil.dpToPx(getContext(), adHeightDp);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight));
        return isRevealedView;
    }

    @Override
    public void initView() {
        adStyle = adParam.getStyle();
        if (adStyle == 9 || adStyle == 10 || adStyle == 11) {
            addCloseButton();
        } else {
            inflateLayout();
        }
        childViews.add(this);
        setupListeners();
    }

    private void inflateLayout() {
        View inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.native_overlay_ad, null);
        adContainer = (ViewGroup) inflatedView;
        addView(inflatedView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        titleView = findViewById(R.id.native_title);
        descriptionView = findViewById(R.id.native_description);
        closeButton = findViewById(R.id.native_close_button);
        ggLogoView = findViewById(R.id.native_logo_layout);
        mediaView = findViewById(R.id.native_media);
        View adSourceView = findViewById(R.id.native_button_container);
        registerViewListener = new ViewBinder.Builder(adContainer).setAdLogoId(R.id.native_media).setIconId(R.id.native_logo_layout);
        String buttonText = Base64Decoder.decodeString(new byte[]{}, 14);
        if (!TextUtils.isEmpty(adData.getButtonText())) {
            buttonText = adData.getButtonText();
        }
        if (!TextUtils.isEmpty(adData.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(adData.getTitle());
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(adData.getDesc())) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(adData.getDesc());
        } else {
            descriptionView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(adData.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(Base64Decoder.decodeString(new byte[]{}, 60));
        }
        ViewGroup.LayoutParams buttonParams = adSourceView.getLayoutParams();
        if (adStyle == 4) {
            downloadButton = findViewById(R.id.native_button_wide);
            registerViewListener.setTextId(R.id.native_button_wide);
            buttonParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            downloadButton = findViewById(R.id.native_button);
            registerViewListener.setTextId(R.id.native_button);
            buttonParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        downloadButton.setVisibility(View.VISIBLE);
        downloadButton.setText(buttonText);
        adSourceView.setLayoutParams(buttonParams);
        String iconType = adParam.getCloseButtonPosition();
        if (!TextUtils.isEmpty(iconType)
                && NativeStrings.decodeString(new byte[]{}, 36).equals(iconType)) {
            RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
            closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, closeButton.getId());
        }
    }

    private void addCloseButton() {
        FrameLayout frameLayout = new FrameLayout(getContext());
        adContainer = frameLayout;
        addView(frameLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        registerViewListener = new ViewBinder.Builder(adContainer).setAdLogoId(R.id.native_media);
        int closeButtonSize = DensityUtil.dpToPx(getContext(), 18.0F);
        if (adData.getMediaView() != null) {
            View logoView = adData.getMediaView();
            try {
                if (logoView.getParent() != null) {
                    ((ViewGroup) logoView.getParent()).removeView(logoView);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            FrameLayout logoContainer = new FrameLayout(getContext());
            logoContainer.setId(R.id.native_media);
            int logoSize = DensityUtil.dpToPx(getContext(), 2.0F);
            FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(logoSize, logoSize);
            logoParams.gravity = Gravity.TOP | Gravity.LEFT;
            logoParams.topMargin = logoParams.leftMargin = closeButtonSize / 2;
            logoContainer.addView(logoView);
            adContainer.addView(logoContainer, logoParams);
        }
        closeButton = new ImageView(getContext());
        closeButton.setImageResource(R.drawable.native_close);
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(closeButtonSize, closeButtonSize);
        closeParams.gravity = Gravity.TOP | Gravity.LEFT;
        adContainer.addView(closeButton, closeParams);
    }

    private void setupListeners() {
        if (closeButton != null) {
            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //空方法防止点击穿透
            }
        });
        if (downloadButton != null) {
            setDownloadListener(downloadButton);
        }
    }

    @Override
    public void closeAd() {
        super.closeAd();
        if (blurredBitmap != null && !blurredBitmap.isRecycled()) {
            blurredBitmap.recycle();
            blurredBitmap = null;
        }
    }

    @Override
    public void handleAdClick(TrackingHost adParam, String adType) {
        super.handleAdClick(adParam, adType);
        if (downloadButton == null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        final ObjectAnimator scaleX = ObjectAnimator.ofFloat(downloadButton, NativeStrings.decodeString(new byte[]{}, 27), 1f, 0.8f, 1f);
        final ObjectAnimator scaleY = ObjectAnimator.ofFloat(downloadButton, NativeStrings.decodeString(new byte[]{}, 52), 1f, 0.8f, 1f);
        scaleX.setRepeatCount(-1);
        scaleY.setRepeatCount(-1);
        animatorSet.setDuration(1000);
        animatorSet.play(scaleX).with(scaleY);
        animator = animatorSet;
        animatorSet.start();
    }

    @Override
    public String getAdType() {
        return NativeStrings.decodeString(new byte[]{}, 228);
    }

    @Override
    public void setImageViewParams(Bitmap originalBitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(originalBitmap);
        imageView.setId(R.id.native_image);
        float aspectRatio = (float) originalBitmap.getWidth() / originalBitmap.getHeight();
        mediaView.setRatio(aspectRatio);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        blurredBitmap = originalBitmap.copy(Bitmap.Config.RGB_565, true);
        setupBackground(mediaView, blurredBitmap);
        mediaView.addView(imageView, params);
        setGGLogo(ggLogoView);
    }

    @Override
    public void setMediaViewParams(View videoView) {
        mediaView.setRatio(1.6f);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = DensityUtil.dpToPx(getContext(), 4.0F);
        params.rightMargin = margin;
        params.gravity = Gravity.CENTER;
        setupBackground(mediaView, adData.getBigBitmap());
        mediaView.addView(videoView, params);
        setGGLogo(ggLogoView);
    }

    // Fills the media view with a cropped background and a mask overlay; without a bitmap the image URL is loaded instead.
    private void setupBackground(final MediaView2 mediaView, Bitmap bitmap) {
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            final ImageView backgroundImageView = createImageView(getContext(), bitmap);
            backgroundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mediaView.addView(backgroundImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView overlayView = new ImageView(getContext());
            overlayView.setScaleType(ImageView.ScaleType.FIT_XY);
            overlayView.setImageResource(R.drawable.native_image_mask);
            mediaView.addView(overlayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                final ImageView backgroundImageView = createImageView(getContext(), null);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                mediaView.addView(backgroundImageView, params);
                ImageView overlayView = new ImageView(getContext());
                overlayView.setScaleType(ImageView.ScaleType.FIT_XY);
                overlayView.setImageResource(R.drawable.native_image_mask);
                mediaView.addView(overlayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                loadImage(imageUrl, new ImageLoader.LoadListener() {
                    @Override
                    public void onLoadSuccess(String imageUrl, Bitmap bitmap1) {
                        String errorMsg;
                        if (getAdParam(NativeAdView3.this) == null) {
                            errorMsg = NativeStrings.decodeString(new byte[]{}, 39);
                            AdLogger.logDebugTagged(Base64Decoder.decodeString(new byte[]{}, 222), errorMsg);
                            return;
                        }
                        if (bitmap1 == null) {
                            errorMsg = NativeStrings.decodeString(new byte[]{}, 214);
                            AdLogger.logDebug(NativeStrings.decodeString(new byte[]{}, 89), errorMsg);
                            mediaView.setBackgroundColor(Color.parseColor(NativeStrings.decodeString(new byte[]{}, 112)));
                            return;
                        }
                        AdLogger.logDebug(Base64Decoder.decodeString(new byte[]{}, 95),
                                Base64Decoder.decodeString(new byte[]{}, 180));
                        NativeAdView3.setBlurredBitmap(NativeAdView3.this, bitmap1);
                        backgroundImageView.setImageBitmap(NativeAdView3.getBlurredBitmap(NativeAdView3.this));
                    }

                    @Override
                    public void onLoadFail(String imageUrl, String failReason) {
                        String errorMsg;
                        if (getAdData(NativeAdView3.this) == null) {
                            errorMsg = NativeStrings.decodeString(new byte[]{}, 17);
                            AdLogger.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 214), errorMsg);
                            return;
                        }
                        AdLogger.logDebug(NativeStrings.decodeString(new byte[]{}, 87),
                                Base64Decoder.decodeString(new byte[]{}, 206) + failReason);
                        mediaView.setBackgroundColor(Color.parseColor(NativeStrings.decodeString(new byte[]{}, 133)));
                    }
                });
            } else {
                mediaView.setBackgroundColor(Color.parseColor(NativeStrings.decodeString(new byte[]{}, 69)));
            }
        }
        AdLogger.logDebug(NativeStrings.decodeString(new byte[]{}, 104),
                NativeStrings.decodeString(new byte[]{},
                        193));
    }

    public static AdParam getAdParam(NativeAdView3 instance) {
        return instance.adParam;
    }

    public static Bitmap setBlurredBitmap(NativeAdView3 instance, Bitmap bitmap) {
        instance.blurredBitmap = bitmap;
        return bitmap;
    }

    public static AdParam getAdData(NativeAdView3 instance) {
        return instance.adParam;
    }

    public static Bitmap getBlurredBitmap(NativeAdView3 instance) {
        return instance.blurredBitmap;
    }

    @Override
    public void showAd(TrackingHost adParam) {
        if (getParent() != null) {
            AdLogger.logDebugTagged(Base64Decoder.decodeString(new byte[]{}, 9), NativeStrings.decodeString(new byte[]{}, 73) + this);
            this.adParam.reportShowFailed(NativeStrings.decodeString(new byte[]{}, 110),
                    Base64Decoder.decodeString(new byte[]{}, 133), "", "");
            return;
        }
        if (canShowAd()) {
            setAdResources(adParam);
        } else {
            contentReady = true;
            if (registerViewListener != null) {
                attachView(registerViewListener.build());
            }
            handleAdClick(adParam, getAdType());
        }
    }

}
