/*
 * Shows short toasts, either the standard text toast or one whose view is a TextView inflated from
 * a layout resource and placed at the screen center.
 */
package app.ui.notify.util.toast;

import android.app.Activity;
import android.content.Context;
import android.tkhctsio.lrctspower.R;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

public class AdOpenType {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static Toast showCenteredToast(Activity activity, String msg) {
        Toast toast = new Toast(activity);
        toast.setDuration(Toast.LENGTH_SHORT);

        LayoutInflater inflater = activity.getLayoutInflater();
        // The layout's root must be a TextView or the cast fails. It is inflated with no parent,
        // and the toast is returned so the caller can cancel it early.
        TextView textView = (TextView) inflater
                .inflate(R.layout.ba8, null);
        textView.setText(msg);
        toast.setView(textView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return toast;
    }
}
