// Shared by the ad SDK stand-ins: the one plain ad they hand out (a solid placeholder image and a title naming the SDK and ad type).
package adstub;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class PlainAd {
    public static final int COLOR = 0xFF5B7FA6;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlainAd() { }

    public static void post(Runnable r) { MAIN.post(r); }

    public static Bitmap bitmap() {
        Bitmap b = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        b.eraseColor(COLOR);
        return b;
    }

    public static String imageUrl(Context context) {
        File f = new File(context.getCacheDir(), "plain_ad.png");
        if (!f.exists()) {
            try (FileOutputStream out = new FileOutputStream(f)) {
                bitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException ignored) {
            }
        }
        return "file://" + f.getAbsolutePath();
    }

    public static View view(Context context, String title, Runnable onClick, Runnable onClose) {
        FrameLayout root = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        ImageView image = new ImageView(context);
        image.setImageBitmap(bitmap());
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        column.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView text = new TextView(context);
        text.setText(title);
        text.setTextColor(Color.BLACK);
        text.setPadding(16, 16, 16, 16);
        column.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (onClick != null) root.setOnClickListener(v -> onClick.run());
        if (onClose != null) {
            TextView close = new TextView(context);
            close.setText("×");
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(0x99000000);
            close.setPadding(24, 8, 24, 8);
            close.setOnClickListener(v -> onClose.run());
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        root.setMinimumHeight(180);
        return root;
    }

    public static void showFullScreen(Activity activity, String title, Runnable onClick, Runnable onClose) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View[] holder = new View[1];
        holder[0] = view(activity, title, onClick, () -> {
            content.removeView(holder[0]);
            if (onClose != null) onClose.run();
        });
        content.addView(holder[0], new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
