package app.sdk.ad.plaque;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A native interstitial's view: the ad's image and title, and a close mark. */
public class PlaqueAdView extends FrameLayout {
    public interface ClickCloseListener {
        void onClose();
    }

    private final ImageView image;
    private final TextView title;
    private final TextView close;

    public PlaqueAdView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        title = new TextView(context);
        title.setTextColor(Color.BLACK);
        column.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        column.addView(title);
        column.setBackgroundColor(Color.WHITE);
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        close = new TextView(context);
        close.setText("X");
        close.setTextColor(Color.DKGRAY);
        addView(close, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** Shows the ad at the given size (a size of 0 fills the parent that way). */
    public void renderView(PlaqueNativeAd ad, int width, int height) {
        title.setText(ad.getTitle());
        String url = ad.getImageUrl();
        if (url != null) image.setImageBitmap(BitmapFactory.decodeFile(Uri.parse(url).getPath()));
        setLayoutParams(new LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setClickCloseListener(ClickCloseListener listener) {
        close.setOnClickListener(v -> {
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            listener.onClose();
        });
    }
}
