/*
 * Renders a banner-style native ad whose height is a fixed dp value and whose width fills its
 * parent. initView inflates the layout, pins it to the bottom, binds its views to ad fields with
 * fallback texts, and wires the close and download handlers. The superclass then passes in either
 * a bitmap (setImageViewParams) or a media view (setMediaViewParams), so initView must already
 * have run because both use actionView and titleView. Both paths lay a background under the
 * content through addBackground. The descriptionView Bitmap field holds the image currently owned
 * by the view, and closeAd recycles it.
 */
package ad.overlay;

import ad.api.AdParam;
import ad.api.TrackingHost;
import ads.nativead.view.NativeAd;
import ads.nativead.view.NativeAdData;
import ads.nativead.view.ViewBinder;
import ads.nativead.view.listener.NativeAdView;
import app.asset.crypto.LogUtil;
import app.bitmap.cache.ImageLoader;
import app.codec.Base64Decoder;
import app.data.config.util.DensityUtils;
import com.app.init.MediaView2;
import com.x.t.NativeStrings;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.tkhctsio.lrctspower.R;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class BaseFragment extends NativeAdView {
    private static final String EventBus = NativeStrings.decodeString(new byte[]{}, 97);
    /**
     * Shows the ad title or a fallback; it is bound as the ViewBinder text view, gets download
     * status text, and is animated by handleAdClick.
     */
    private TextView LinkPromptFragment;
    /**
     * Horizontal container made in code with id g60 so the ViewBinder icon id can find it;
     * setGGLogo fills it. Inside initView a local TextView of the same name shadows this field.
     */
    private LinearLayout titleView;
    /**
     * Root of the inflated layout; the ViewBinder is built on it.
     */
    private ViewGroup closeButton;
    /**
     * Bitmap owned by the view: either the RGB_565 copy from setImageViewParams or the bitmap
     * loaded from a URL in addBackground. closeAd recycles it and sets it to null. A local
     * TextView in initView shadows this name.
     */
    private Bitmap descriptionView;
    /**
     * Media container; initView makes its width 16/9 of the banner height.
     */
    private MediaView2 actionView;
    /**
     * Banner height in dp, fed to DensityUtil. If that returns 300, the media width becomes 300 *
     * 16 / 9 = 533, because integer division truncates.
     */
    private static int actionRow = 100;
    /**
     * RelativeLayout that hosts the titleView container at its bottom-right corner.
     */
    private RelativeLayout awakenPending;

    public BaseFragment(@NonNull Context context, NativeAdData nativeAdData) {
        super(context, nativeAdData);
    }

    @Override
    public boolean canShowAd() {
        // Always returns true; the only side effect is giving the view full width and the
        // actionRow height.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.DensityUtil(getContext(), actionRow));
        setLayoutParams(layoutParams);
        return true;
    }

    @Override
    public void initView() {
        // Inflated with a null parent, so root layout attributes from XML are ignored and the
        // explicit params below apply, with the layout aligned to the bottom of this FrameLayout.
        closeButton = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.thv, null);
        FrameLayout.LayoutParams all = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        all.gravity = Gravity.BOTTOM;
        addView(closeButton, all);

        // These lookups work only after addView, because the inflated views are now descendants of
        // this view.
        awakenPending = findViewById(R.id.rt0);
        LinkPromptFragment = findViewById(R.id.k_2);

        TextView titleView = findViewById(R.id.fd7);
        TextView descriptionView = findViewById(R.id.b14);
        actionView = findViewById(R.id.lcl);
        ImageView closeImage = findViewById(R.id.rvz);

        this.titleView = new LinearLayout(getContext());
        this.titleView.setOrientation(LinearLayout.HORIZONTAL);
        this.titleView.setId(R.id.g60);
        RelativeLayout.LayoutParams rtp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rtp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rtp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.awakenPending.addView(this.titleView, rtp);

        registerViewListener = new ViewBinder.Builder(this.closeButton).setTextId(R.id.k_2).setAdLogoId(R.id.lcl).setIconId(R.id.g60).setTitleId(R.id.fd7).setDescriptionId(R.id.b14);
        // actionView sits inside the inflated hierarchy, so its layout params already exist and
        // only the width is changed.
        ViewGroup.LayoutParams layoutParams = actionView.getLayoutParams();
        layoutParams.width = DensityUtils.DensityUtil(getContext(), actionRow) * 16 / 9;
        actionView.setLayoutParams(layoutParams);

        // Four views are registered in the inherited childViews list: the container, the media
        // view, the text view and the local button-text view.
        childViews.add(this.awakenPending);
        childViews.add(this.actionView);
        childViews.add(this.LinkPromptFragment);
        childViews.add(titleView);

        // An empty description hides its view with INVISIBLE, which keeps its space in the layout,
        // rather than GONE.
        String autoPack = "";
        if (!TextUtils.isEmpty(adData.getDesc())) {
            autoPack = adData.getDesc();
        }
        if (!TextUtils.isEmpty(autoPack)) {
            descriptionView.setText(autoPack);
        } else {
            descriptionView.setVisibility(View.INVISIBLE);
        }
        // A missing title falls back to a fixed string, so the text view is never left blank.
        String getDescription = adData.getTitle();
        if (!TextUtils.isEmpty(getDescription)) {
            this.LinkPromptFragment.setText(getDescription);
        } else {
            this.LinkPromptFragment.setText(NativeStrings.decodeString(new byte[]{}, 233));
        }
        titleView.setText(!TextUtils.isEmpty(adData.getButtonText()) ? adData.getButtonText() : NativeStrings.decodeString(new byte[]{}, 197));

        // Setting a listener makes the whole view clickable, so taps that reach it are consumed
        // here and do nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // closeAd both runs the superclass close and frees the held bitmap.
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseFragment.this.closeAd();
            }
        });
        setDownloadListener(this.LinkPromptFragment);
    }

    @Override
    public void closeAd() {
        // The superclass close runs first. The null and isRecycled guard and the reset to null
        // make a second call do nothing to the bitmap.
        super.closeAd();
        if (descriptionView != null && !descriptionView.isRecycled()) {
            descriptionView.recycle();
            descriptionView = null;
        }
    }

    @Override
    public void handleAdClick(TrackingHost trackingHosts, String tag) {
        super.handleAdClick(trackingHosts, tag);
        AnimatorSet animatorSet = new AnimatorSet();
        // Thirteen keyframes swing the property through 0, 15, 0, -15 three times. A repeat count
        // of -1 loops forever, and the set's 1000 ms duration is applied to this animator, so each
        // cycle takes one second.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.LinkPromptFragment, Base64Decoder.decodeString(new byte[]{}, 238), 0f, 15f, 0f, -15f, 0f, 15f, 0f, -15f, 0f, 15f, 0f, -15f, 0f);
        objectAnimator.setRepeatCount(-1);
        animatorSet.setDuration(1000);
        animatorSet.play(objectAnimator);
        // Kept in the inherited animator field, and replaced each time a click arrives.
        this.animator = animatorSet;
        animatorSet.start();
    }

    @Override
    public String getAdType() {
        return Base64Decoder.decodeString(new byte[]{}, 149);
    }

    @Override
    public void setDownloadListener(final TextView downloadView) {
        // Text changes only when the ad title is non-empty and a view was passed in. Start and
        // complete set fixed strings, failure puts the title back, and progress is ignored.
        this.adData.setDownloadListener(new NativeAd.DownloadListener2() {
            @Override
            public void onDownloadStart() {
                if (!TextUtils.isEmpty(BaseFragment.startAdData(BaseFragment.this).getTitle()) && downloadView != null) {
                    downloadView.setText(NativeStrings.decodeString(new byte[]{}, 135));
                }
            }

            @Override
            public void onDownloadProgress(int progress) {
            }

            @Override
            public void onDownloadComplete() {
                if (!TextUtils.isEmpty(BaseFragment.completeAdData(BaseFragment.this).getTitle()) && downloadView != null) {
                    downloadView.setText(NativeStrings.decodeString(new byte[]{}, 56));
                }
            }

            @Override
            public void onDownloadFailed(int errorCode, String errorMessage) {
                if (!TextUtils.isEmpty(BaseFragment.failureCheckAdData(BaseFragment.this).getTitle()) && downloadView != null) {
                    downloadView.setText(BaseFragment.failureAdData(BaseFragment.this).getTitle());
                }
            }
        });
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.zx2);
        // Example: a 100x100 bitmap keeps 100x100 and is centred; 200x200 or 100x120 fills the
        // media view.
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;

        // small square images keep their own size instead of filling the media view
        if (bitmapWidth == bitmapHeight && (bitmapWidth < 150f || bitmapHeight < 150f)) {
            layoutParams.width = bitmapWidth;
            layoutParams.height = bitmapHeight;
        }
        // The mutable RGB_565 copy uses 2 bytes per pixel and becomes the background and the owned
        // bitmap. imageView still shows the bitmap that was passed in.
        bitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        descriptionView = bitmap;
        // FrameLayout draws children in the order they are added, so the background goes in before
        // the foreground image.
        addBackground(actionView, bitmap);
        actionView.addView(imageView, layoutParams);
        setGGLogo(titleView);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Uses the ad's large bitmap as the background, or the URL or colour fallback when that is
        // null, then stacks the media view on top.
        addBackground(actionView, adData.getBigBitmap());
        actionView.addView(mediaView, layoutParams);
        setGGLogo(titleView);
    }

    /**
     * Adds up to two full-size layers: the image, then the rxe drawable stretched over it. A given
     * bitmap is shown at once. Without one, an empty image view is filled asynchronously from
     * getImageUrl. With no URL either, a solid colour is used instead.
     */
    private void addBackground(final FrameLayout frameLayout, Bitmap bitmap) {
        if (bitmap != null) {
            ImageView imageView = createImageView(getContext(), bitmap);
            frameLayout.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView imageView1 = new ImageView(getContext());
            imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView1.setImageResource(R.drawable.rxe);
            frameLayout.addView(imageView1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            String co = getImageUrl();
            if (!TextUtils.isEmpty(co)) {
                final ImageView imageView = createImageView(getContext(), null);
                frameLayout.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ImageView imageView1 = new ImageView(getContext());
                imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView1.setImageResource(R.drawable.rxe);
                frameLayout.addView(imageView1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Each callback returns early after logging if adParam is null. A failed load or a
                // null bitmap falls back to a background colour. On success the bitmap is stored
                // unchanged in descriptionView, so closeAd can recycle it, and then displayed.
                loadImage(co, new ImageLoader.LoadListener() {
                    @Override
                    public void onLoadFail(String url, String msg) {
                        if (BaseFragment.loadFailAdParam(BaseFragment.this) == null) {
                            LogUtil.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 198), Base64Decoder.decodeString(new byte[]{}, 229));
                            return;
                        }
                        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 242), Base64Decoder.decodeString(new byte[]{}, 154) + msg);
                        frameLayout.setBackgroundColor(Color.parseColor(Base64Decoder.decodeString(new byte[]{}, 137)));
                    }

                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        if (BaseFragment.loadSuccessAdParam(BaseFragment.this) == null) {
                            LogUtil.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 227), Base64Decoder.decodeString(new byte[]{}, 179));
                            return;
                        }
                        if (bitmap == null) {
                            LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 77), NativeStrings.decodeString(new byte[]{}, 145));
                            frameLayout.setBackgroundColor(Color.parseColor(NativeStrings.decodeString(new byte[]{}, 239)));
                            return;
                        }
                        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 183), Base64Decoder.decodeString(new byte[]{}, 103));
                        setBlurredBitmap(BaseFragment.this, bitmap);
                        imageView.setImageBitmap(getBlurredBitmap(BaseFragment.this));
                    }
                });
            } else {
                frameLayout.setBackgroundColor(Color.parseColor(NativeStrings.decodeString(new byte[]{}, 27)));
            }
        }
        // Runs on every path, before any asynchronous load has finished.
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 177), Base64Decoder.decodeString(new byte[]{}, 59));
    }

    /**
     * Static accessors used by the anonymous listeners. This one writes the owned bitmap field and
     * returns the same bitmap.
     */
    public static Bitmap setBlurredBitmap(BaseFragment fragment, Bitmap bitmap) {
        fragment.descriptionView = bitmap;

        return bitmap;
    }

    public static Bitmap getBlurredBitmap(BaseFragment fragment) {
        return fragment.descriptionView;
    }

    /**
     * Each of these accessors returns the inherited adParam unchanged; the callbacks treat null as
     * a signal to stop.
     */
    public static AdParam loadFailAdParam(BaseFragment fragment) {
        return fragment.adParam;
    }

    public static AdParam loadSuccessAdParam(BaseFragment fragment) {
        return fragment.adParam;
    }

    /**
     * This accessor and the three below it return the same inherited adData object.
     */
    public static NativeAdData failureAdData(BaseFragment fragment) {
        return fragment.adData;
    }

    public static NativeAdData failureCheckAdData(BaseFragment fragment) {
        return fragment.adData;
    }

    public static NativeAdData startAdData(BaseFragment fragment) {
        return fragment.adData;
    }

    public static NativeAdData completeAdData(BaseFragment fragment) {
        return fragment.adData;
    }
}
