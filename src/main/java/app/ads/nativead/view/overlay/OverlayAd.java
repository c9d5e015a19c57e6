/*
 * Builds and sizes a native-ad overlay that sits on top of other content. initView reads the ad
 * type from adParam and caches it. It then either builds a bare white FrameLayout holding a
 * MediaView2, or inflates a layout and looks up a container, a media view and two close buttons.
 * It wires the clicks and adds the root centered. canShowAd relies on the fields and adType that
 * initView set, so initView must run first. It picks layout params by ad type and network type,
 * and it can reject the placement. setImageViewParams and setMediaViewParams put creative content
 * into mediaView.
 */
package app.ads.nativead.view.overlay;

import ad.api.AdManager3;
import ad.api.TrackingHost;
import ads.nativead.view.NativeAdData;
import ads.nativead.view.ViewBinder;
import ads.nativead.view.listener.NativeAdView;
import app.ads.config.ConfigStore;
import app.core.platform.common.util.DeviceInfo;
import app.asset.crypto.IntPair;
import app.asset.crypto.LogUtil;
import app.codec.Base64Decoder;
import app.data.config.util.DensityUtils;
import app.util2.LayoutUtil;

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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.app.init.MediaView2;
import com.x.t.NativeStrings;

public class OverlayAd extends NativeAdView {
    /**
     * Only the inflated-layout branch of initView assigns this and the two close buttons; in the
     * bare FrameLayout branch all three stay null.
     */
    private RelativeLayout adContainer;
    private MediaView2 mediaView;
    private ImageView topCloseButton;
    private ImageView closeButton;
    /**
     * Cached by initView; the fallback branch of canShowAd overwrites it, while getAdType rereads
     * adParam, so the two values can differ.
     */
    private String adType;
    private TrackingHost pendingAd;
    private ViewGroup rootView;
    /**
     * Log tag for both the debug line and the error log in canShowAd.
     */
    private String adTag = Base64Decoder.decodeString(new byte[]{},73);

    public OverlayAd(@NonNull Context context, NativeAdData nativeAd) {
        super(context, nativeAd);
    }

    /**
     * Both close buttons route to closeAd, and the null checks cover the bare branch that never
     * creates them. Setting a listener on the overlay itself also makes it clickable, so taps on
     * empty overlay area stop here.
     */
    private void bindClickListeners() {
        if (topCloseButton != null) {
            topCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });
        }
        // swallows clicks on the overlay itself
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public boolean canShowAd() {
        // The four integers are parsed before the try block, so a value that extractNumber cannot
        // turn into a number throws NumberFormatException to the caller instead of returning
        // false.
        IntPair screensize = DeviceInfo.getScreenSize(AdManager3.getActivity().getApplication());
        //对view设置大小
        int imageWidth = Integer.parseInt(adParam.extractNumber(Base64Decoder.decodeString(new byte[]{},207)));
        int imageHeight = Integer.parseInt(adParam.extractNumber(NativeStrings.decodeString(new byte[]{},13)));
        int originLeft = Integer.parseInt(adParam.extractNumber(NativeStrings.decodeString(new byte[]{},157)));
        int originTop = Integer.parseInt(adParam.extractNumber(NativeStrings.decodeString(new byte[]{},189)));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LogUtil.logDebug(adTag, NativeStrings.decodeString(new byte[]{},55) + adParam.getAppTag() );
        try {
            String netType = "";
            if (!TextUtils.isEmpty(adParam.getNetworkType())) {
                netType = adParam.getNetworkType().toLowerCase();
            }
            // If initView has not run, adType is null, and this equals call throws into the catch
            // below, which returns false.
            if (adType.equals(NativeStrings.decodeString(new byte[]{},125))) {
                int padding = DensityUtils.dip2px(getContext(), 10.0F);
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                setBackgroundColor(Color.parseColor(Base64Decoder.decodeString(new byte[]{},51)));
                // For this network type the container becomes a square sized by the first screen
                // value; a first value of 1080 gives 1080 by 1080.
                if (TextUtils.equals(netType, Base64Decoder.decodeString(new byte[]{},67))) {
                    ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
                    layoutParams.width = screensize.getFirst();
                    layoutParams.height = screensize.getFirst();
                    adContainer.setLayoutParams(layoutParams);
                }
                // For these two network types the container gets 10dp padding and the uus
                // background. Layout type 0 from ConfigStore shows closeButton; any other value
                // shows the k7o view and topCloseButton instead.
                if (TextUtils.equals(netType, NativeStrings.decodeString(new byte[]{},8)) ||
                        TextUtils.equals(netType, Base64Decoder.decodeString(new byte[]{},44))) {
                    adContainer.setPadding(padding, padding, padding, padding);
                    adContainer.setBackgroundResource(R.drawable.uus);
                    if (ConfigStore.getInstance().getLayoutType() == 0) {
                        closeButton.setVisibility(VISIBLE);
                    } else {
                        rootView.findViewById(R.id.k7o).setVisibility(VISIBLE);
                        topCloseButton.setVisibility(VISIBLE);
                    }
                }
            } else if (adType.equals(Base64Decoder.decodeString(new byte[]{},100))) {
                // This branch only replaces params with fresh centered, full-width, wrap-height
                // params; the container is left as inflated.
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
            } else {
                // The fallback branch stores a different type in the field, so later reads of
                // adType see this value.
                adType = NativeStrings.decodeString(new byte[]{},239);
                // If the ad would run past the bottom, the width shrinks to the space left and is
                // recentred. With a second screen value of 1920, originTop 1500 and imageHeight
                // 600, 2100 > 1920, so imageWidth = 420, and with a first value of 1080,
                // originLeft = (1080 - 420) / 2 = 330.
                if (originTop + imageHeight > screensize.getSecond()) {
                    //宽高   重新设置距离
                    imageWidth = screensize.getSecond() - originTop;
                    originLeft = (screensize.getFirst() - imageWidth) / 2;
                } else if (originTop > screensize.getSecond()) {
                    adParam.showMessage(NativeStrings.decodeString(new byte[]{},213), NativeStrings.decodeString(new byte[]{},242), "" ,  "");
                    return false;
                }
                //重新设置布局位置
                params.width = imageWidth;
                params.topMargin = originTop;
                params.leftMargin = originLeft;
                // For this network type the root and the overlay both get a height of 90% of the
                // width, truncated by the int cast; 420 gives 378.
                if (TextUtils.equals(netType, Base64Decoder.decodeString(new byte[]{},12))) {
                    FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) rootView.getLayoutParams();
                    layoutParams3.height = (int) (imageWidth * 0.9);
                    rootView.setLayoutParams(layoutParams3);
                    params.height = (int) (imageWidth * 0.9);
                }
                // Records the final geometry through adParam, after any shrink and recentring
                // above.
                adParam.logValue(NativeStrings.decodeString(new byte[]{},237), imageWidth + "");
                adParam.logValue(NativeStrings.decodeString(new byte[]{},199), imageHeight + "");
                adParam.logValue(Base64Decoder.decodeString(new byte[]{},34), originLeft + "");
                adParam.logValue(Base64Decoder.decodeString(new byte[]{},144), originTop + "");
                // For these network types the container gets a smaller 5dp padding, the same
                // background and the closeButton, with no layout-type check.
                if (TextUtils.equals(netType, Base64Decoder.decodeString(new byte[]{},79))
                        || TextUtils.equals(netType, NativeStrings.decodeString(new byte[]{},177)) ||
                        TextUtils.equals(netType, NativeStrings.decodeString(new byte[]{},61))) {
                    int padding2 = DensityUtils.dip2px(getContext(), 5.0F);
                    adContainer.setPadding(padding2, padding2, padding2, padding2);
                    adContainer.setBackgroundResource(R.drawable.uus);
                    closeButton.setVisibility(VISIBLE);
                }
                // The media view fills the computed width rather than keeping its own.
                ViewGroup.LayoutParams layoutParams1 = mediaView.getLayoutParams();
                layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mediaView.setLayoutParams(layoutParams1);
            }
            // Params are applied only when no step above threw; otherwise the view keeps its
            // earlier params.
            setLayoutParams(params);
        } catch (Exception e) {
            // Any failure inside the try, such as a null view reference from the layout variant in
            // use, shows a message, logs with the app tag and reports that the ad cannot be shown.
            adParam.showMessage(NativeStrings.decodeString(new byte[]{},5), Base64Decoder.decodeString(new byte[]{},249),"" ,  "");
            LogUtil.logDebugError(adTag, NativeStrings.decodeString(new byte[]{},140) + adParam.getAppTag() +
                    NativeStrings.decodeString(new byte[]{},193), e);
            return false;
        }
        return true;
    }

    @Override
    public void initView() {
        adType = adParam.readAdType();
        FrameLayout.LayoutParams params;
        if (TextUtils.equals(adType, NativeStrings.decodeString(new byte[]{},54))) {
            rootView = new FrameLayout(getContext());
            rootView.setBackgroundColor(Color.WHITE);
            mediaView = new MediaView2(getContext());
            rootView.addView(mediaView);
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // Inflated with no parent, so the layout's root params are not used; the params chosen
            // below are applied at addView.
            rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.zbe, null);
            adContainer = rootView.findViewById(R.id.rt0);
            mediaView = rootView.findViewById(R.id.lcl);
            topCloseButton = rootView.findViewById(R.id.rvz);
            closeButton = rootView.findViewById(R.id.zhv);
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The binder is built around rootView with lcl as the media view id.
        registerViewListener = new ViewBinder.Builder(rootView)
            .setMediaViewId(R.id.lcl);
        bindClickListeners();
        // In the bare branch adContainer is null when it is added here.
        childViews.add(adContainer);
        childViews.add(mediaView);
        params.gravity = Gravity.CENTER;
        addView(rootView, params);
    }

    @Override
    public String getAdType() {
        // Reads adParam on every call, not the cached field that canShowAd may have changed.
        return adParam.readAdType();
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // Each call adds another FIT_CENTER ImageView child, full width and centered, to
        // mediaView; nothing earlier is removed.
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setImageBitmap(bitmap);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        mediaView.addView(iv, params);
    }

    @Override
    public void setMediaViewParams(View view) {
        // The view is centered at its own size, and LayoutUtil.adjustLayout runs after addView, so
        // the view is already attached with these params.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        mediaView.addView(view, params);
        LayoutUtil.adjustLayout(view);
    }

}
