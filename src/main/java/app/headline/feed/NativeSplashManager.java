package app.headline.feed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.tkhctsio.lrctspower.R;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.kuaishou.adapter.CircleCountdownView;

import java.util.ArrayList;
import java.util.List;

import ad.api.AdRequest;
import ad.api.TrackingHost;
import ads.nativead.view.NativeAd;

/**
 * The splash made of a Pangle native ad: the ad's image and title over the page with a five-second countdown; a tap is
 * reported as a click, the countdown's end closes it.
 */
public class NativeSplashManager {
    private static final NativeSplashManager INSTANCE = new NativeSplashManager();

    public static NativeSplashManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoading;
    public boolean landscape;
    public String primeCodeId;
    public AdRequest nativeRequest;
    /** The project's native ad on show, if one is; closing the splash destroys it. */
    public NativeAd nativeAd;
    public CircleCountdownView countdownView;
    private boolean ready = true;
    private RelativeLayout layout;
    private FrameLayout container;

    /** Puts the splash layout over the activity (or into the ad container); false when there is no activity. */
    public boolean initUi(Activity activity, TrackingHost adContainer) {
        if (activity == null) return false;
        landscape = activity.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        layout = (RelativeLayout) View.inflate(activity, R.layout.v94, null);
        container = layout.findViewById(R.id.ndb);
        if (adContainer != null) adContainer.trackView(layout, "splash");
        else activity.addContentView(layout, new ViewGroup.LayoutParams(-1, -1));
        ready = true;
        return true;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        if (!ready) close();
    }

    public boolean isReady() {
        return ready;
    }

    public void showNative(Activity activity, TTNativeAd ad, Bitmap bitmap) {
        if (container == null) return;
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageBitmap(bitmap);
        container.addView(image, new FrameLayout.LayoutParams(-1, -1));
        TextView title = new TextView(activity);
        title.setText(ad.getTitle());
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(0x99000000);
        container.addView(title, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        countdownView = new CircleCountdownView(activity);
        countdownView.setTextColor(Color.WHITE);
        container.addView(countdownView, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        List<View> clickViews = new ArrayList<>();
        clickViews.add(image);
        ad.registerViewForInteraction(container, clickViews, null, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (nativeRequest != null) nativeRequest.notifyClicked();
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (nativeRequest != null) nativeRequest.notifyClicked();
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
            }
        });
        if (nativeRequest != null) nativeRequest.notifyShown();
        countdownView.setTimer(new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long left) {
                countdownView.setText(String.valueOf((left + 999) / 1000));
            }

            @Override
            public void onFinish() {
                close();
                if (nativeRequest != null) nativeRequest.notifyClosed();
            }
        }.start());
    }

    private void close() {
        isLoading = false;
        if (countdownView != null) countdownView.stop();
        if (layout != null && layout.getParent() instanceof ViewGroup) ((ViewGroup) layout.getParent()).removeView(layout);
        layout = null;
        container = null;
    }
}
