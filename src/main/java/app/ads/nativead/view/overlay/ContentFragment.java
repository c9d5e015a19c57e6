package app.ads.nativead.view.overlay;

import ad.api.TrackingHost;

import ads.nativead.view.NativeAdData;
import ads.nativead.view.ViewBinder;
import ads.nativead.view.listener.NativeAdView;

import app.ui.notify.util.toast.DensityUtil;
import app.bitmap.cache.ImageLoader.LoadListener;
import app.asset.crypto.LogUtil;
import app.codec.Base64Decoder;
import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.tools.power.R;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.init.MediaView2;
import com.x.t.NativeStrings;

public class ContentFragment extends NativeAdView {
    private static final String TAG = NativeStrings.decodeString(new byte[]{}, 90);
    private boolean ready;
    private int layoutId;
    private boolean sheetShown;
    private int ConfigState;
    private int adWidth;
    private int adHeight;
    private int leftMargin;
    private int topMargin;
    private int screenWidth, screenHeight;
    private int extraSize;
    private int contentWidth;
    private Bitmap backgroundBitmap;
    private TextView titleView;
    private ImageView closeButton;
    private TextView ctaText;
    private TextView descriptionText;
    private LinearLayout logoLayout;
    private ViewGroup rootView;
    private MediaView2 mediaView;
    private ImageView logoImage;
    private TrackingHost trackingHost;

    public ContentFragment(@NonNull Context context, @NonNull NativeAdData nativeAdData) {
        super(context, nativeAdData);
    }


    private void setupListeners() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
        if (ctaText != null) {
            setDownloadListener(ctaText);
        }
    }

    private void selectLayout() {
        ConfigState = adParam.getLayoutStyle();
        switch (ConfigState) {
            case 0:
                layoutId = R.layout.qzt;
                break;
            case 1:
                layoutId = R.layout.u21;
                break;
            case 2:
                layoutId = R.layout.q_4;
                break;
            case 3:
                layoutId = R.layout.aal;
                break;
            case 4:
                layoutId = R.layout.uta;
                break;
            case 5:
                layoutId = R.layout.agm;
                break;
            case 6:
                layoutId = R.layout.y7;
                break;
            default:
                layoutId = R.layout.qzt;
                ConfigState = 0;
        }
    }

    private void setupBackground(MediaView2 container, Bitmap adImage) {
        if (adImage != null) {
            int w = adImage.getWidth();
            int h = adImage.getHeight();
            ImageView imageView = createImageView(getContext(), adImage);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
            ImageView blurImageView = new ImageView(getContext());
            blurImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            blurImageView.setImageResource(R.drawable.rxe);
            container.addView(blurImageView, new FrameLayout.LayoutParams(-1, -1));
        } else {
            String url = getImageUrl();
            if (!TextUtils.isEmpty(url)) {
                ImageView imageView = createImageView(getContext(), null);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                params.gravity = Gravity.CENTER;
                container.addView(imageView, params);
                ImageView blurImageView = new ImageView(getContext());
                blurImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                blurImageView.setImageResource(R.drawable.rxe);
                container.addView(blurImageView,
                        new FrameLayout.LayoutParams(-1, -1));
                loadImage(url, new LoadListener() {
            @Override
            public void onLoadFail(String sourceUrl, String message) {
                            if (adParam != null) {
                                LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 45), NativeStrings.decodeString(new byte[]{}, 71) + message);
                                container.setBackgroundColor(Color.parseColor(Base64Decoder.decodeString(new byte[]{}, 182)));
                            } else {
                                LogUtil.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 176), NativeStrings.decodeString(new byte[]{}, 100));
                            }
            }

            @Override
            public void onLoadSuccess(String sourceUrl, Bitmap bitmap) {
                            if (adParam != null) {
                                if (bitmap == null) {
                                    LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 131), NativeStrings.decodeString(new byte[]{}, 107));
                                    container.setBackgroundColor(Color.parseColor(NativeStrings.decodeString(new byte[]{}, 232)));
                                    return;
                                }
                                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 117), Base64Decoder.decodeString(new byte[]{}, 149));
                                backgroundBitmap = bitmap;
                                imageView.setImageBitmap(backgroundBitmap);
                            } else {
                                LogUtil.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 251), Base64Decoder.decodeString(new byte[]{}, 14));
                            }
                        }
                    }
                );
            } else {
                container.setBackgroundColor(Color.parseColor(Base64Decoder.decodeString(new byte[]{}, 240)));
            }
        }
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 98), Base64Decoder.decodeString(new byte[]{}, 255));
    }


    @Override
    public boolean canShowAd() {
        boolean success;
        try {
            LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 209), NativeStrings.decodeString(new byte[]{}, 233) + adParam.getDeviceInfo());
            adWidth = Integer.parseInt(adParam.getParam(Base64Decoder.decodeString(new byte[]{}, 69)));
            leftMargin = Integer.parseInt(adParam.getParam(Base64Decoder.decodeString(new byte[]{}, 130)));
            topMargin = Integer.parseInt(adParam.getParam(NativeStrings.decodeString(new byte[]{}, 86)));
            if (topMargin <= screenHeight && adWidth + topMargin > screenHeight) {
                adWidth = screenHeight - topMargin;
                int availableWidth = screenWidth - adWidth;
                leftMargin = availableWidth / 2;
            } else if (topMargin > screenHeight) {
                adParam.logEvent(NativeStrings.decodeString(new byte[]{}, 247), Base64Decoder.decodeString(new byte[]{}, 75), "", "");
                success = false;
                canShow = success;
                return success;
            }
            adHeight = adWidth;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(adWidth, adHeight);
            params.topMargin = topMargin;
            params.leftMargin = leftMargin;
            if (ConfigState > 3 && ConfigState < 7) {
                ViewGroup.LayoutParams ctaParams = ctaText.getLayoutParams();
                int param_ctaWidth = ctaParams.width;
                int param_ctaHeight = ctaParams.height;
                if (ConfigState == 4) {
                    param_ctaWidth = adWidth * 3 / 7;
                    param_ctaHeight = param_ctaWidth * 4 / 9;
                } else if (ConfigState == 5) {
                    param_ctaHeight = adHeight / 6;
                } else if (ConfigState == 6) {
                    try {
                        RelativeLayout.LayoutParams mediaParams =
                                (RelativeLayout.LayoutParams) mediaView.getLayoutParams();
                        mediaParams.topMargin = adHeight / 20;
                        mediaView.setLayoutParams(mediaParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    param_ctaWidth = adWidth * 3 / 7;
                    param_ctaHeight = param_ctaWidth * 4 / 9;
                }
                if (ctaParams.height > param_ctaHeight) {
                    ctaParams.height = param_ctaHeight;
                }
                ctaParams.width = param_ctaWidth;
                float adaptCashTextSize = DensityUtil.convertSize(getContext(), ctaParams.height * 2 / 5);
                ctaText.setTextSize(adaptCashTextSize > 18 ? 18 : adaptCashTextSize);
                ctaText.setLayoutParams(ctaParams);
                descriptionText.setTextSize(adaptCashTextSize);

                TextView adTag = rootView.findViewById(R.id.fd7);
                if (adTag != null) {
                    adTag.setTextSize(adaptCashTextSize + 5);
                }
            } else if (ConfigState == 1) {
                // Full screen
                params.width = -1;
                params.height = -1;
                params.topMargin = 0;
                params.leftMargin = 0;
                adWidth = screenWidth;
                adHeight = screenHeight;
                leftMargin = topMargin = 0;
                mediaView.setRatio(16f / 9f);
            } else if (ConfigState == 3) {
                params.height = adHeight = params.width * 3 / 4;
                if (titleView != null) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 40 / 720);
                }
                if (descriptionText != null) {
                    descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 33 / 720);
                }

                if (ctaText != null) {
                    ViewGroup.LayoutParams ctaParams = ctaText.getLayoutParams();
                    ctaParams.width = adWidth / 2;
                    ctaParams.height = adWidth * 110 / 598;
                    ctaText.setTextSize(DensityUtil.convertSize(getContext(), adWidth *
                            110f / 598f) * 4 / 10);
                    ctaText.setLayoutParams(ctaParams);
                }
                ImageView topBg = rootView.findViewById(R.id.k5d);
                Glide.with(getContext()).load(R.drawable.native_msg_gif_border).into(topBg);
            } else if (ConfigState != 2) {
                // Style 2 keeps the sizes from its layout
                if (titleView != null) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 30 / 720);
                }
                if (descriptionText != null) {
                    descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 33 / 720);
                }
                if (logoImage != null) {
                    ViewGroup.LayoutParams icon_params = logoImage.getLayoutParams();
                    icon_params.height = icon_params.width = adWidth * 18 * 3 / 720;
                    logoImage.setLayoutParams(icon_params);
                }
                if (ctaText != null) {
                    ViewGroup.LayoutParams param = ctaText.getLayoutParams();
                    param.width = adWidth / 2;
                    param.height = adWidth * 110 / 598;
                    ctaText.setTextSize(DensityUtil.convertSize(getContext(), adWidth *
                            110f / 598f) * 4 / 10);
                    ctaText.setLayoutParams(param);
                }
                ImageView topBg = rootView.findViewById(R.id.k5d);
                Glide.with(getContext()).load(R.drawable.native_msg_gif_border).into(topBg);
            }
            this.setLayoutParams(params);
            adParam.putParam(Base64Decoder.decodeString(new byte[]{}, 166), adWidth + "");
            adParam.putParam(Base64Decoder.decodeString(new byte[]{}, 130), adHeight + "");
            adParam.putParam(Base64Decoder.decodeString(new byte[]{}, 81), leftMargin + "");
            adParam.putParam(NativeStrings.decodeString(new byte[]{}, 209), topMargin + "");
            success = true;
            return success;
        } catch (Exception e) {
            adParam.logEvent(NativeStrings.decodeString(new byte[]{}, 165), Base64Decoder.decodeString(new byte[]{}, 123), "", "");
            LogUtil.logDebugError(Base64Decoder.decodeString(new byte[]{}, 8),
                    NativeStrings.decodeString(new byte[]{}, 139) + adParam.getDeviceInfo() +
                            NativeStrings.decodeString(new byte[]{}, 174), e);
            success = false;
            return success;
        }
    }


    @Override
    public void initView() {
        selectLayout();
        WindowManager wm = (WindowManager) getContext().getSystemService(NativeStrings.decodeString(new byte[]{}, 191));
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(layoutId, null);
        closeButton = rootView.findViewById(R.id.rvz);
        mediaView = rootView.findViewById(R.id.lcl);
        descriptionText = rootView.findViewById(R.id.b14);
        ctaText = rootView.findViewById(R.id.k_2);
        logoImage = rootView.findViewById(R.id.yeb);
        titleView = rootView.findViewById(R.id.fd7);
        logoLayout = rootView.findViewById(R.id.g60);
        View advertiserView = rootView.findViewById(R.id.rt0);
        registerViewListener = new ViewBinder.Builder(rootView).setMediaViewId(R.id.lcl).setIconId(R.id.g60);

        if (logoImage != null) {
            registerViewListener.setMainImageId(logoImage.getId());
        }

        mediaView.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);
        childViews.add(advertiserView);
        childViews.add(mediaView);

        if (logoImage != null && !TextUtils.isEmpty(adData.getIconUrl())) {
            loadImage(adData.getIconUrl(), new LoadListener() {
            @Override
            public void onLoadFail(String url, String reason) {
                            // Not handled.
            }

            @Override
            public void onLoadSuccess(String url, Bitmap bitmap) {
                            if (adParam != null) {
                                ContentFragment.this.bitmap = bitmap;
                                logoImage.setImageBitmap(ContentFragment.this.bitmap);
                            } else {
                                LogUtil.logDebugTagged(Base64Decoder.decodeString(new byte[]{}, 20), Base64Decoder.decodeString(new byte[]{}, 131));
                            }
                        }
                    });
        }

        String adTitle = !TextUtils.isEmpty(adData.getTitle()) ? adData.getTitle() : Base64Decoder.decodeString(new byte[]{}, 0);
        String adDescription = !TextUtils.isEmpty(adData.getDesc()) ? adData.getDesc() : "";
        String adCta = !TextUtils.isEmpty(adData.getButtonText()) ? adData.getButtonText() : Base64Decoder.decodeString(new byte[]{}, 236);

        if (titleView != null) {
            titleView.setText(adTitle);
            registerViewListener.setTitleId(titleView.getId());
        }
        if (!(TextUtils.isEmpty(adDescription) && TextUtils.isEmpty(adTitle))) {
            String adDesc = TextUtils.isEmpty(adDescription) ? adTitle : adDescription;
            if (descriptionText != null) {
                descriptionText.setVisibility(VISIBLE);
                descriptionText.setText(adDesc);
                registerViewListener.setDescriptionId(descriptionText.getId());
            }
        }

        if (ctaText != null) {
            childViews.add(ctaText);
            ctaText.setText(adCta);
            registerViewListener.setTextId(R.id.k_2);
        }
        closeButton.setVisibility(INVISIBLE);
        setupListeners();

        FrameLayout.LayoutParams adViewParams = new FrameLayout.LayoutParams(-1, -1);
        adViewParams.gravity = Gravity.CENTER;

        this.addView(rootView, adViewParams);
    }


    @Override
    public void closeAd() {
        LogUtil.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 42), Base64Decoder.decodeString(new byte[]{}, 89) + adParam.getDeviceInfo());
        super.closeAd();
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
    }

    @Override
    public void handleAdClick(TrackingHost host, String apkUrl) {
        super.handleAdClick(host, apkUrl);
        int closeDelay = getDisplayTime(adParam);
        if (closeDelay > 0) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeButton.setVisibility(VISIBLE);
                }
            }, closeDelay);
        } else {
            closeButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public String getAdType() {
        return Base64Decoder.decodeString(new byte[]{}, 187);
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // Create an ImageView for the content
        ImageView content = new ImageView(getContext());
        content.setScaleType(ImageView.ScaleType.FIT_CENTER);
        content.setImageBitmap(bitmap);
        content.setId(R.id.zx2);

        // Get the image dimensions in pixels
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Define the layout parameters for the content
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1,-1);
        params.gravity = Gravity.CENTER;

        // Adjust the parameters based on the image size
        if (width < 150 || height < 150) {
            // Keep images smaller than 150 pixels on a side at their own size
            params.width = width;
            params.height = height;
        }

        // Log the layout style and media ratio for debugging
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 231),
                NativeStrings.decodeString(new byte[]{}, 43) + ConfigState + NativeStrings.decodeString(new byte[]{}, 11) + mediaView.getRatio());

        // Convert the original bitmap to a 565 format bitmap
        backgroundBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);

        // Set up the background for the mediaview with the adjusted bitmap
        setupBackground(mediaView, backgroundBitmap);

        // Add the content to the mediaview with the specified layout parameters
        mediaView.addView(content, params);

        // Set the GG logo
        setGGLogo(logoLayout);
    }

    @Override
    public void setMediaViewParams(View contentView) {
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        contentParams.gravity = Gravity.CENTER;
        setupBackground(mediaView, adData.getBigBitmap());
        mediaView.addView(contentView, contentParams);
        setGGLogo(logoLayout);
    }

}
