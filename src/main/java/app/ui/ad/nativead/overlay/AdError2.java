/*
 * Builds a native ad banner from an inflated layout, sizes it by device size type before it is
 * shown, and undoes a container widening when it closes. initView must run first, because it fills
 * the closeButton and gifBackground fields that canShowAd resizes. canShowAd sets this view and
 * its GIF backdrop to a 6:1 box. When a looked-up container is narrower, canShowAd widens it and
 * keeps the old width in originalWidth, which closeAd writes back before the base close. Ad images
 * and media views are added into mediaView.
 */
package app.ui.ad.nativead.overlay;

import ad.api.AdManager3;
import ads.nativead.view.NativeAdData;
import ads.nativead.view.ViewBinder;
import ads.nativead.view.listener.NativeAdView;
import app.codec.Base64Decoder;
import com.bumptech.glide.Glide;
import app.ui.notify.util.toast.DensityUtil;
import com.app.init.MediaView2;
import com.x.t.NativeStrings;

import android.content.Context;
import android.graphics.Bitmap;
import android.tkhctsio.lrctspower.R;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public class AdError2 extends NativeAdView {
    private static final String descriptionView = Base64Decoder.decodeString(new byte[]{}, 151);

    private MediaView2 mediaView;
    private View rootView;
    private ImageView gifBackground;
    private ImageView closeButton;

    /**
     * Container width saved by canShowAd before widening; 0 means nothing was saved, so closeAd
     * leaves the container alone.
     */
    private int originalWidth;

    public AdError2(@NonNull Context context, NativeAdData nativeAd) {
        super(context, nativeAd);
    }

    @Override
    public String getAdType() {
        return NativeStrings.decode(new byte[]{}, 34);
    }

    @Override
    public boolean canShowAd() {
        // Height defaults to 50dp, type 7 gives 80dp and type 8 gives 100dp; both cases make the
        // close button 20dp high (80/4, 100/5 in pixels), while other types keep its layout
        // height.
        int deviceSizeType = adParam.getDeviceSizeType();
        int height = DensityUtil.dp2px(getContext(), 50.0F);
        ViewGroup.LayoutParams params = closeButton.getLayoutParams();
        switch (deviceSizeType) {
            case 7:
                height = DensityUtil.dp2px(getContext(), 80.0F);
                params.height = height / 4;
                closeButton.setLayoutParams(params);
                break;
            case 8:
                height = DensityUtil.dp2px(getContext(), 100.0F);
                params.height = height / 5;
                closeButton.setLayoutParams(params);
                break;
        }
        // Width is six times the height, so 50dp gives 300dp, 80dp gives 480dp and 100dp gives
        // 600dp.
        int width = height * 6;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        setLayoutParams(layoutParams);//限制 view 的大小

        // The GIF backdrop gets the same box, so it covers the whole view.
        ViewGroup.LayoutParams gifParams = gifBackground.getLayoutParams();
        gifParams.width = width;
        gifParams.height = height;
        gifBackground.setLayoutParams(gifParams);

        //父布局比本 view 窄时加宽父布局，并记下原宽度
        ViewGroup parentView = AdManager3.getInstance().findContainer(NativeStrings.decode(new byte[]{}, 18));
        if (parentView != null) {
            ViewGroup.LayoutParams parentViewParam = parentView.getLayoutParams();
            int parentWidth = parentViewParam.width;
            // A container already at least this wide keeps its size, and originalWidth is left as
            // it was.
            if (width > parentWidth) {
                originalWidth = parentWidth;
                parentViewParam.width = width;
                parentView.setLayoutParams(parentViewParam);
            }
        }

        // Returns true in every case; the real work here is the resizing.
        return true;
    }

    @Override
    public void initView() {
        // Inflating with a null parent drops the layout root's own layout params, so addView gives
        // it default ones.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.iwi, null);
        addView(rootView);

        mediaView = rootView.findViewById(R.id.lcl);
        closeButton = rootView.findViewById(R.id.rvz);

        LinearLayout GG_LogoView = rootView.findViewById(R.id.g60);
        gifBackground = rootView.findViewById(R.id.nqp);

        // Hands the base class a binder that finds views in rootView by id.
        registerViewListener = new ViewBinder
                .Builder(rootView)
                .setAdLogoId(R.id.lcl)
                .setIconId(R.id.g60);

        mediaView.setRatio(1.6f);
        mediaView.setScreenOrientation(0);

        //加载 gif
        Glide.with(getContext())
                .load(R.drawable.native_msg_gif_bg)
                .into(gifBackground);
        setGGLogo(GG_LogoView);
        childViews.add(rootView);
        childViews.add(mediaView);

        // The button goes through the overridden closeAd, so the container width is written back
        // before the base close.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
    }

    @Override
    public void closeAd() {
        // Looks up a container by its own key; the saved width is written back only when the
        // container is found and the width is positive.
        ViewGroup parentView = AdManager3.getInstance().findContainer(
                Base64Decoder.decodeString(new byte[]{}, 250));
        if (parentView != null && originalWidth > 0) {
            ViewGroup.LayoutParams parentViewParam = parentView.getLayoutParams();
            parentViewParam.width = originalWidth;
            parentView.setLayoutParams(parentViewParam);
        }
        super.closeAd();
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // The bitmap is shown fit-centered at full media height, with its width wrapping the
        // image.
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageBitmap(bitmap);
        mediaView.addView(image, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setMediaViewParams(View view) {
        // Supplied views fill the media area on both axes.
        mediaView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
