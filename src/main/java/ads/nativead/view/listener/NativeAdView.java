/*
 * Renders a native ad's main content and reports whether rendering succeeded. setAdResources uses
 * one of three sources: the ad's own media view, a bitmap already cached on adData, or an image
 * fetched asynchronously from the URL chosen by getImageUrl. Once content is ready it calls
 * attachView and then handleAdClick, in that order, so views are registered before the render
 * result and tracking go out. Fields inherited from NativeAdContainer2 (adData, adParam,
 * contentReady, childViews, registerViewListener) carry state between these steps. The other
 * helpers build the ad-source label, the logo and the download-progress button text.
 */
package ads.nativead.view.listener;

import app.codec.Base64Decoder;
import ads.base.strings.format.TextFormatter;
import app.ui.notify.util.toast.DensityUtil;
import app.bitmap.cache.ImageLoader;
import app.asset.crypto.LogUtil;
import ad.api.AdManager3;
import ads.nativead.core.api.ProgressTextUpdater;
import ad.api.TrackingHost;
import ads.nativead.view.NativeAd;
import ads.nativead.view.NativeAdData;
import ads.nativead.view.ViewBinder;
import com.x.t.NativeStrings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.tkhctsio.lrctspower.R;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Abstract base that reads adData, adParam, contentReady, childViews and registerViewListener from
 * NativeAdContainer2 rather than declaring them here.
 */
public abstract class NativeAdView extends NativeAdContainer2 {
    protected boolean imageReady;
    /**
     * Chains to the full constructor with null attributes and a default style of 0.
     */
    public NativeAdView(@NonNull Context context, NativeAdData adData) {
        this(context, null, adData);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, NativeAdData adData) {
        this(context, attrs, 0, adData);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, NativeAdData adData) {
        super(context, attrs, defStyleAttr, adData);

    }

    /**
     * The Context parameter is named container. CENTER_CROP fills the view's bounds and trims the
     * overflow. When bitmap is null, a solid background color stands in as a placeholder.
     */
    public ImageView createImageView(Context container, Bitmap bitmap) {
        ImageView banner = new ImageView(container);
        banner.setScaleType(ImageView.ScaleType.CENTER_CROP);//CENTER_CROP
        banner.setTag(NativeStrings.decodeString(new byte[]{}, 226));
        //图片
        if (bitmap != null) {

            banner.setImageBitmap(bitmap);

        } else {
            banner.setBackgroundColor(Color.parseColor(Base64Decoder.decodeString(new byte[]{}, 159)));
        }
        return banner;
    }

    /**
     * Delegates to the shared ImageLoader using this view's context. The result arrives later
     * through loadListener, not as a return value.
     */
    public void loadImage(String imgUrl, ImageLoader.LoadListener loadListener) {
        ImageLoader.sharedInstance().fetch(getContext(), imgUrl, loadListener);
    }

    @Override
    public void attachView(ViewBinder viewBinder) {
        // The two registrations sit in separate try blocks so that a failure in the first does not
        // skip the second. For example, a ClassCastException when the root's layout params are not
        // FrameLayout.LayoutParams. Each exception is logged and swallowed.
        try {
            adData.registerAdWithViewBinder(viewBinder, this.childViews, (FrameLayout.LayoutParams) viewBinder.getRootView().getLayoutParams());
        } catch (Exception e) {
            LogUtil.logDebugError(NativeStrings.decodeString(new byte[]{}, 20), Base64Decoder.decodeString(new byte[]{}, 198), e);
        }

        try {
            adData.registerView((ViewGroup) viewBinder.getRootView(), this.childViews, viewBinder.getRootView().getLayoutParams());
        } catch (Exception e) {
            LogUtil.logDebugError(NativeStrings.decodeString(new byte[]{}, 1), NativeStrings.decodeString(new byte[]{}, 99), e);

        }

    }

    /**
     * Returns the first non-empty entry of the image list and falls back to the icon URL. For
     * example, ["", "b.jpg"] gives "b.jpg", while [""] or an empty list gives the icon URL.
     * Returns null when adData is null.
     */
    public String getImageUrl() {
        String url = null;

        if (adData != null) {
            List<String> imgs = adData.getImageList();
            if ((imgs != null && imgs.size() > 0)) {

                for (String img : imgs) {
                    if (!TextUtils.isEmpty(img)) {
                        return img;
                    }
                }
            }
            url = adData.getIconUrl();
        }
        return url;
    }

    @Override
    public void handleAdClick(TrackingHost trackingHost, String adType) {
        // Runs only when adParam is set. It marks the ad rendered and cancels its timeout so the
        // timeout cannot fire after success is reported.
        if (adParam != null) {
            adParam.markRendered();
            adParam.markRendered();
            adParam.cancelTimeout();
            // A callback id of -1 means no direct callback, so success is sent as a dispatched
            // SUCCESS event instead.
            if (adParam.getCallbackId() != -1) {
                adParam.notifyRenderSuccess();
            } else {
                ProgressTextUpdater.dispatchEvent(adParam.buildEvent(Base64Decoder.decodeString(new byte[]{}, 115)), ProgressTextUpdater.AdRequestSource.SUCCESS, adParam.getExtras());
            }

        }
        try {
            // A supplied trackingHost takes precedence. Otherwise the AdManager3 singleton handles
            // it, and errors from either are only logged.
            if (trackingHost != null) {
                trackingHost.trackView(this, adType);
            } else {
                AdManager3.getInstance().handleClick(this, adType);

            }

        } catch (Exception e) {
            LogUtil.logDebugError(Base64Decoder.decodeString(new byte[]{}, 215), Base64Decoder.decodeString(new byte[]{}, 43), e);
        }
    }

    /**
     * Negative values fall back to 1000, while zero is kept. For example, -1 gives 1000, 0 gives 0
     * and 2500 gives 2500.
     */
    public int getDisplayTime(ProgressTextUpdater adParam) {
        int displayTime = adParam.getIntValue(NativeStrings.decodeString(new byte[]{}, 44));
        return displayTime < 0 ? 1000 : displayTime;
    }

    @Override
    public void setAdResources(final TrackingHost trackingHost) {
        // Media views take priority over images.
        View mediaView = adData.getMediaView();
        //如果有视频，展示视频
        if (mediaView != null) {
            // A View may have only one parent, so it is detached first. Otherwise adding it again
            // would throw IllegalStateException.
            if (mediaView.getParent() != null) ((ViewGroup) (mediaView.getParent())).removeView(mediaView);
            contentReady = true;
            setMediaViewParams(mediaView);
        } else {
            String imgUrl = getImageUrl();
            // A null cached bitmap means the image must be fetched.
            if (adData.getBigBitmap() == null) {
                if (!TextUtils.isEmpty(imgUrl)) {
                    // The load is asynchronous. The return after this call skips the
                    // attach-and-track block at the end, which onLoadSuccess repeats itself once
                    // the bitmap exists.
                    loadImage(imgUrl, new ImageLoader.LoadListener() {
                        @Override
                        public void onLoadFail(String url, String errorMsg) {

                            // Without adParam there is nowhere to report the outcome, so the
                            // result is only logged.
                            if (adParam == null) {
                                LogUtil.logDebugTagged(Base64Decoder.decodeString(new byte[]{}, 39), Base64Decoder.decodeString(new byte[]{}, 6));
                                return;
                            }

                            // Failure goes to the direct callback when its id is not -1, otherwise
                            // to a dispatched FAILURE event.
                            if (adParam.getCallbackId() != -1) {
                                adParam.notifyRenderFail(Base64Decoder.decodeString(new byte[]{}, 249), errorMsg, "", "");

                            } else {
                                ProgressTextUpdater.dispatchEvent(adParam.buildEvent(NativeStrings.decodeString(new byte[]{}, 76)), ProgressTextUpdater.AdRequestSource.FAILURE, adParam.getExtras());

                            }

                        }

                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            if (adParam == null) {
                                LogUtil.logDebugTagged(Base64Decoder.decodeString(new byte[]{}, 247), NativeStrings.decodeString(new byte[]{}, 25));
                                return;
                            }
                            // A null bitmap is reported as a render failure through the callback,
                            // and nothing is laid out.
                            if (bitmap == null) {

                                adParam.notifyRenderFail(NativeStrings.decodeString(new byte[]{}, 83), NativeStrings.decodeString(new byte[]{}, 41), "", "");
                                return;
                            }
                            // A recycled bitmap can no longer be drawn, so it is rejected the same
                            // way.
                            if (bitmap.isRecycled()) {
                                adParam.notifyRenderFail(NativeStrings.decodeString(new byte[]{}, 146), Base64Decoder.decodeString(new byte[]{}, 196), "", "");
                                return;
                            }
                            // Caching the bitmap lets a later call take the synchronous branch
                            // below without reloading.
                            adData.setBigBitmap(bitmap);
                            //上面渲染图片
                            contentReady = true;
                            setImageViewParams(bitmap);
                            if (registerViewListener != null) attachView(registerViewListener.build());
                            handleAdClick(trackingHost, getAdType());
                        }
                    });
                    return;
                } else {


                    // With no cached bitmap and no usable URL there is nothing to show, so a
                    // failure is reported right away.
                    if (adParam.getCallbackId() != -1) {
                        adParam.notifyRenderFail(Base64Decoder.decodeString(new byte[]{}, 37), NativeStrings.decodeString(new byte[]{}, 250), "", "");

                    } else {
                        ProgressTextUpdater.dispatchEvent(adParam.buildEvent(NativeStrings.decodeString(new byte[]{}, 37)), ProgressTextUpdater.AdRequestSource.FAILURE, adParam.getExtras());

                    }

                    return;
                }
            } else {
                // Reuses the cached bitmap synchronously.
                contentReady = true;
                setImageViewParams(adData.getBigBitmap());
            }
        }
        // Reached only by the media and cached-bitmap paths, since both image-fetch branches
        // return early.
        if (contentReady) {
            if (registerViewListener != null) attachView(registerViewListener.build());
            handleAdClick(trackingHost, getAdType());
        }
    }

    /**
     * Keeps the call-to-action button's text in step with download start, progress, completion and
     * failure. Every update is skipped when clickBtn is null.
     */
    public void setDownloadListener(final TextView clickBtn) {
        adData.setDownloadListener(new NativeAd.DownloadListener2() {
            @Override
            public void onDownloadStart() {
                if (clickBtn != null)
                    clickBtn.setText(NativeStrings.decodeString(new byte[]{}, 97));
            }

            @Override
            public void onDownloadComplete() {
                if (clickBtn != null) clickBtn.setText(NativeStrings.decodeString(new byte[]{}, 56));
            }

            @Override
            public void onDownloadProgress(int progress) {
                if (clickBtn != null) {
                    StringBuilder builder = new StringBuilder();
                    // The progress value is formatted into the builder first, and a fixed suffix
                    // is appended before the text is set.
                    TextFormatter.appendFormatted(new byte[]{}, 166, builder, progress);
                    clickBtn.setText(builder.append(NativeStrings.decodeString(new byte[]{}, 158)).toString());
                }
            }

            @Override
            public void onDownloadFailed(int progress, String buttonText) {

                // On failure the ad's button text is restored only when it is non-empty. Otherwise
                // the last progress text stays.
                if (clickBtn != null && !TextUtils.isEmpty(adData.getButtonText())) {
                    clickBtn.setText(adData.getButtonText());
                }
            }
        });
    }

    /**
     * Appends two views to bottomView: an ad-source label, added only when a source is present,
     * and a logo image, which is always added.
     */
    public void setGGLogo(LinearLayout bottomView) {

        if (adData == null) return;
        if (!TextUtils.isEmpty(adData.getAdSource())) {
            TextView ggText = new TextView(getContext());
            ggText.setId(R.id.jw6);
            ggText.setBackgroundColor(Color.parseColor(Base64Decoder.decodeString(new byte[]{}, 72)));
            ggText.setText(adData.getAdSource());
            // 5dp of horizontal padding on each side, none vertically.
            ggText.setPadding(DensityUtil.dpToPx(getContext(), 5), 0, DensityUtil.dpToPx(getContext(), 5), 0);
            ggText.setGravity(Gravity.CENTER);
            ggText.setTextColor(Color.WHITE);
            ggText.setTextSize(10);
            ggText.setText(adData.getAdSource());
            bottomView.addView(ggText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        // The logo height is fixed at 15dp, and only its width varies.
        int gvHeight = DensityUtil.dpToPx(getContext(), 15);
        int gvWidth;
        ImageView logoIv = new ImageView(getContext());
        // For example, a 60x20 logo at a density where 15dp is 45px gives a width of 3.0 × 45 =
        // 135px. The cast to int truncates any fraction.
        if (adData.getLogoBitmap() != null) {
            // keep the logo's aspect ratio at the fixed height
            gvWidth = (int) ((float) adData.getLogoBitmap().getWidth() / adData.getLogoBitmap().getHeight() * (gvHeight));

            logoIv.setImageBitmap(adData.getLogoBitmap());

        } else {
            //没有logo给默认一个宽高
            gvWidth = DensityUtil.dpToPx(getContext(), 30);
            // Without a logo bitmap, a bundled drawable is shown at 30dp by 15dp.
            logoIv.setImageResource(R.drawable.ne3);
        }

        logoIv.setId(R.id.ja7);
        // The height repeats the 15dp value computed above.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(gvWidth, DensityUtil.dpToPx(getContext(), 15));

        // A 10dp left margin separates the logo from the label before it.
        linearParams.leftMargin = DensityUtil.dpToPx(getContext(), 10);
        bottomView.addView(logoIv, linearParams);


    }


}
