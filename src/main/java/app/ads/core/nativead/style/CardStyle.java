/*
 * Shows a native ad as a card inside a NativeAdView subclass. initView inflates one of two layouts
 * chosen by the ad parameter's layout style, finds the text, media and close views, fills them
 * from the ad data and builds the view binder. The media area is filled later by either
 * setImageViewParams, for a bitmap, or setMediaViewParams, for a supplied view; each adds a
 * background with an overlay and a logo row. A click reveals the close button, right away or after
 * a delay, and starts a looping pulse animation, and closeAd recycles the background bitmap the
 * card holds. Static accessors expose private and inherited fields to the anonymous listeners.
 */
package app.ads.core.nativead.style;

import ads.nativead.view.listener.NativeAdView;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.helper.power.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.nativead.view.NativeAdData;
import ads.nativead.view.ViewBinder;
import ads.nativead.view.DownloadListener2;
import app.ads.common.support.log.AdLogger;
import app.bitmap.cache.ImageLoader;
import app.codec.Base64Decoder;
import ad.api.AdParam;
import ad.api.TrackingHost;
import ads.nativead.view.NativeAd;
import com.app.init.MediaView2;
import com.x.t.NativeStrings;

public class CardStyle extends NativeAdView {
    private static final String logTag = NativeStrings.decodeString(new byte[]{}, 90);
    private LinearLayout actionRow;
    private int layoutResId;
    /**
     * Holds the resolved style, which is 0x10 or 0x11 once setupLayout has run; formatLabel reads
     * it.
     */
    private int layoutType;
    private ImageView closeButton;

    private MediaView2 mediaView;

    private TextView titleView;
    private TextView descriptionView;
    private TextView actionView;
    /**
     * Root of the ad content, found by id rt0; it is the binder's root view, and a layout listener
     * watches it.
     */
    private View awakenPending;
    /**
     * Bitmap the card owns, set from the copy made in setImageViewParams or from an asynchronous
     * load; closeAd recycles it.
     */
    private Bitmap backgroundBitmap;

    /**
     * Lets the image-load listener store its result, so that closeAd can also recycle bitmaps
     * loaded from a URL.
     */
    public static Bitmap setBackgroundBitmap(CardStyle style, Bitmap bitmap) {
        style.backgroundBitmap = bitmap;
        return bitmap;
    }

    public CardStyle(@NonNull Context context, @NonNull NativeAdData ad) {
        super(context, ad);
    }

    /**
     * Must run before any findViewById in initView, because every looked-up view comes from the
     * layout inflated here. An unknown style is reported through adParam.track and handled as
     * 0x10, so layoutType is never left at an unknown value.
     */
    private void setupLayout() {
        layoutType = adParam.getLayoutStyle();
        switch (layoutType) {
            case 0x10:
                layoutResId = R.layout.rjm;
                break;
            case 0x11:
                layoutResId = R.layout.b8t;
                break;
            default:
                layoutType = 0x10;
                adParam.track(NativeStrings.decodeString(new byte[]{}, 138), Base64Decoder.decodeString(new byte[]{}, 29));
                layoutResId = R.layout.rjm;
                break;
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 17 is Gravity.CENTER, so the
        // card spans the width and is centred vertically.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        params.gravity = 17;
        // Inflating with a null root ignores the layout root's own params, so only the params
        // built above apply.
        View adView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
        addView(adView, params);
        setBackgroundColor(Color.parseColor(NativeStrings.decodeString(new byte[]{}, 97)));
    }

    // Adds the background image and its overlay; without a bitmap the image is loaded from the ad's image URL.
    private void setupBackground(MediaView2 container, Bitmap bitmap) {
        // The image is added before the overlay, so the FIT_XY overlay drawable draws on top of
        // it.
        if (bitmap != null) {
            ImageView adImage = createImageView(getContext(), bitmap);
            container.addView(adImage, new FrameLayout.LayoutParams(-1, -1));
            ImageView overlay = new ImageView(getContext());
            overlay.setScaleType(ImageView.ScaleType.FIT_XY);
            overlay.setImageResource(R.drawable.rxe);
            container.addView(overlay, new FrameLayout.LayoutParams(-1, -1));
        } else {
            // The empty image and overlay are added at once and the image is filled in when the
            // load finishes; with no URL the container just gets a solid colour.
            String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageView adImage = createImageView(getContext(), null);
                container.addView(adImage, new FrameLayout.LayoutParams(-1, -1));
                ImageView overlay = new ImageView(getContext());
                overlay.setScaleType(ImageView.ScaleType.FIT_XY);
                overlay.setImageResource(R.drawable.rxe);
                container.addView(overlay, new FrameLayout.LayoutParams(-1, -1));
                loadImage(imageUrl, new ImageLoader.LoadListener() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap loadedBitmap) {
                        // A null adParam makes the callback return without touching any view.
                        if (adParam == null) {
                            AdLogger.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 60), NativeStrings.decodeString(new byte[]{}, 131));
                            return;
                        }
                        // A load that succeeds with a null bitmap is treated like a failure and
                        // gets the fallback colour.
                        if (loadedBitmap == null) {
                            AdLogger.logDebug(Base64Decoder.decodeString(new byte[]{}, 198), NativeStrings.decodeString(new byte[]{}, 217));
                            container.setBackgroundColor(Color.parseColor(NativeStrings.decodeString(new byte[]{}, 100)));
                        } else {
                            AdLogger.logDebug(Base64Decoder.decodeString(new byte[]{}, 249), Base64Decoder.decodeString(new byte[]{}, 167));
                            setBackgroundBitmap(CardStyle.this, loadedBitmap);
                            adImage.setImageBitmap(loadedBitmap);
                        }
                    }

                    @Override
                    public void onLoadFail(String url, String error) {
                        if (adParam == null) {
                            AdLogger.logDebugTagged(Base64Decoder.decodeString(new byte[]{}, 149), Base64Decoder.decodeString(new byte[]{}, 244));
                            return;
                        }
                        AdLogger.logDebug(NativeStrings.decodeString(new byte[]{}, 83), Base64Decoder.decodeString(new byte[]{}, 59) + error);
                        container.setBackgroundColor(Color.parseColor(Base64Decoder.decodeString(new byte[]{}, 135)));
                    }
                });
            } else {
                container.setBackgroundColor(Color.parseColor(Base64Decoder.decodeString(new byte[]{}, 221)));
            }
        }
        AdLogger.logDebug(Base64Decoder.decodeString(new byte[]{}, 248), NativeStrings.decodeString(new byte[]{}, 23));
    }

    // In the 0x10 layout a four-character label is split in two halves with a separator between them.
    private String formatLabel(String text) {
        // For example, "ABCD" becomes "AB", the separator, then "CD", while "ABC", "ABCDE" or any
        // text in the 0x11 layout comes back unchanged.
        if (!TextUtils.isEmpty(text) && text.length() == 4 && layoutType == 0x10) {
            return text.substring(0, 2) + Base64Decoder.decodeString(new byte[]{}, 58) + text.substring(2);
        }
        return text;
    }

    /**
     * Expects closeButton and awakenPending to be set already, because it dereferences both.
     */
    private void setViewListener(TextView target) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Each callback changes target only when the ad has non-empty button text. Start and
        // complete set fixed labels, failure restores the ad's own button text, and every label
        // goes through formatLabel.
        adData.setDownloadListener(new DownloadListener2() {
            @Override
            public void onDownloadStart() {
                if (!TextUtils.isEmpty(getButtonAd(CardStyle.this).getButtonText())) {
                    if (target != null) {
                        target.setText(formatText(CardStyle.this, Base64Decoder.decodeString(new byte[]{}, 54)));
                    }
                }
            }

            @Override
            public void onDownloadProgress(int progress) {
            }

            @Override
            public void onDownloadFailed(int errorCode, String errorMsg) {
                if (!TextUtils.isEmpty(getAdData(CardStyle.this).getButtonText())) {
                    if (target != null) {
                        target.setText(formatText(CardStyle.this, getSourceAd(CardStyle.this).getButtonText()));
                    }
                }
            }

            @Override
            public void onDownloadComplete() {
                if (!TextUtils.isEmpty(getTitleAd(CardStyle.this).getButtonText())) {
                    if (target != null) {
                        target.setText(formatText(CardStyle.this, Base64Decoder.decodeString(new byte[]{}, 253)));
                    }
                }
            }
        });
        // On each layout pass, child vr3 is compared with awakenPending. If the child is smaller
        // in either dimension, it is given the parent's size, which causes another pass; once it
        // is at least as large, the listener removes itself. Example: a parent of 1080x675 and a
        // child of 1080x600 give the child 1080x675, and the next pass removes the listener.
        awakenPending.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getAwakenPending(CardStyle.this).getLayoutParams();
                int grandParentWidth = getAwakenPending(CardStyle.this).getWidth();
                int grandParentHeight = getAwakenPending(CardStyle.this).getHeight();
                View parent = getAwakenPending(CardStyle.this).findViewById(R.id.vr3);
                int parentChildWidth = parent.getWidth();
                int parentChildHeight = parent.getHeight();
                if (parentChildWidth < grandParentWidth || parentChildHeight < grandParentHeight) {
                    params.width = grandParentWidth;
                    params.height = grandParentHeight;
                    parent.setLayoutParams(params);
                } else {
                    getAwakenPending(CardStyle.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // The button stays invisible from initView until handleAdClick shows it.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAd();
            }
        });
    }

    @Override
    public boolean canShowAd() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.gravity = 17;
        setLayoutParams(params);
        return true;
    }

    @Override
    public void initView() {
        setupLayout();
        awakenPending = findViewById(R.id.rt0);
        // The binder is given ids k_2 as text, lcl as ad logo, g60 as icon, fd7 as title and b14
        // as description; the fields below hold the same ids under their own names.
        registerViewListener = (new ViewBinder.Builder(awakenPending)).setTextId(R.id.k_2).setAdLogoId(R.id.lcl).setIconId(R.id.g60).setTitleId(R.id.fd7).setDescriptionId(R.id.b14);
        closeButton = findViewById(R.id.rvz);
        // The row is built in code and given id g60, the binder's icon id; it is only placed in
        // the media view later.
        actionRow = new LinearLayout(getContext());
        titleView = findViewById(R.id.fd7);
        mediaView = findViewById(R.id.lcl);
        actionView = findViewById(R.id.b14);
        descriptionView = findViewById(R.id.k_2);
        actionRow.setOrientation(LinearLayout.HORIZONTAL);
        actionRow.setId(R.id.g60);
        // Root, media and k_2 views always go into the inherited childViews list, and the title
        // only when the layout has one.
        childViews.add(awakenPending);
        childViews.add(mediaView);
        childViews.add(descriptionView);
        // INVISIBLE rather than GONE keeps the view's space, so the card layout does not shift
        // when there is no description.
        String bigDescription = TextUtils.isEmpty(adData.getDesc()) ? "" : adData.getDesc();
        if (!TextUtils.isEmpty(bigDescription)) {
            actionView.setText(bigDescription);
        } else {
            actionView.setVisibility(INVISIBLE);
        }
        String actionText = adData.getButtonText();
        if (TextUtils.isEmpty(actionText)) {
            // A missing button text falls back to a fixed label, which still goes through
            // formatLabel.
            actionText = Base64Decoder.decodeString(new byte[]{}, 4);
        }
        descriptionView.setText(formatLabel(actionText));
        if (titleView != null) {
            String adTitle = TextUtils.isEmpty(adData.getTitle()) ? NativeStrings.decodeString(new byte[]{}, 163) : adData.getTitle();
            titleView.setText(adTitle);
            childViews.add(titleView);
        }

        setViewListener(descriptionView);
        closeButton.setVisibility(INVISIBLE);
    }

    @Override
    public void closeAd() {
        // The check for a recycled bitmap stops a second recycle, and clearing the field stops
        // later use of freed pixels.
        super.closeAd();
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
    }

    @Override
    public void handleAdClick(TrackingHost ad, String type) {
        // getDisplayTime sets when the close button appears: a positive value posts a delayed
        // reveal on a Handler for the current thread's looper, and zero or less shows it at once.
        super.handleAdClick(ad, type);
        int delayMillis = getDisplayTime(adParam);
        if (delayMillis > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getCloseButton(CardStyle.this).setVisibility(VISIBLE);
                }
            }, delayMillis);
        } else {
            closeButton.setVisibility(VISIBLE);
        }

        View button = awakenPending.findViewById(R.id.wnq);
        AnimatorSet animatorSet = new AnimatorSet();
        // Both animators drive the same wnq view through 1.0, 0.8, 1.0. A repeat count of -1 is
        // ObjectAnimator.INFINITE, and the set's 1000 ms duration applies to each animator.
        ObjectAnimator animX = ObjectAnimator.ofFloat(button, NativeStrings.decodeString(new byte[]{}, 184), new float[]{1.0f, 0.8f, 1.0f});
        ObjectAnimator animY = ObjectAnimator.ofFloat(button, Base64Decoder.decodeString(new byte[]{}, 35), new float[]{1.0f, 0.8f, 1.0f});
        animX.setRepeatCount(-1);
        animY.setRepeatCount(-1);
        animatorSet.setDuration(1000L);
        animatorSet.play(animX).with(animY);
        // Kept in the inherited animator field so other code can reach the running pulse.
        animator = animatorSet;
        animatorSet.start();
    }

    @Override
    public String getAdType() {
        return Base64Decoder.decodeString(new byte[]{}, 0);
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView adImage = new ImageView(getContext());
        adImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        adImage.setImageBitmap(bitmap);
        adImage.setId(R.id.zx2);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.gravity = 17;
        Bitmap copy = bitmap.copy(Bitmap.Config.RGB_565, true);
        backgroundBitmap = copy;
        setupBackground(mediaView, copy);
        mediaView.addView(adImage, params);
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(-2, -2);
        logoParams.gravity = 85;
        mediaView.addView(actionRow, logoParams);
        setGGLogo(actionRow);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.gravity = 17;
        float ratio = 1.6f;
        this.mediaView.setRatio(ratio);

        AdLogger.logDebug(Base64Decoder.decodeString(new byte[]{}, 208), NativeStrings.decodeString(new byte[]{}, 215) + ratio);
        // getBigBitmap may be null; setupBackground then loads from the ad's image URL or falls
        // back to a colour.
        setupBackground(this.mediaView, adData.getBigBitmap());
        // A ConstraintLayout keeps its own layout params, while any other view gets centred
        // match-parent params.
        if (mediaView instanceof ConstraintLayout) {
            this.mediaView.addView(mediaView);
        } else {
            this.mediaView.addView(mediaView, params);
        }
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(-2, -2);
        logoParams.gravity = 85;
        this.mediaView.addView(actionRow, logoParams);
        setGGLogo(actionRow);
    }

    public static AdParam getAdParamAlt(CardStyle style) {
        return style.adParam;
    }

    public static String formatText(CardStyle style, String text) {
        return style.formatLabel(text);
    }

    /**
     * getButtonAd, getAdData, getSourceAd and getTitleAd all return the same adData; the download
     * callbacks each use a different one but read the same object.
     */
    public static NativeAdData getButtonAd(CardStyle style) {
        return style.adData;
    }

    public static AdParam getAdParam(CardStyle style) {
        return style.adParam;
    }

    public static NativeAdData getAdData(CardStyle style) {
        return style.adData;
    }

    public static NativeAdData getSourceAd(CardStyle style) {
        return style.adData;
    }

    /**
     * Used by the layout listener, which calls it again for each size it reads.
     */
    public static View getAwakenPending(CardStyle style) {
        return style.awakenPending;
    }

    /**
     * Used by the delayed runnable in handleAdClick to show the close button.
     */
    public static ImageView getCloseButton(CardStyle style) {
        return style.closeButton;
    }

    public static NativeAdData getTitleAd(CardStyle style) {
        return style.adData;
    }
}
