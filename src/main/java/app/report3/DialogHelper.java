/*
 * Builds two chained AlertDialogs on an Activity. The confirm dialog's positive button opens the
 * exit dialog. The exit dialog's positive button clears cached data, finishes the activity and
 * ends the process, while either negative button only dismisses.
 */
package app.report3;

import app.asset.crypto.CacheCleaner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.tkhctsio.lrctspower.R;
import android.util.DisplayMetrics;

import app.codec.Base64Decoder;
import app.text.StringDecoder;

import com.x.t.NativeStrings;

public class DialogHelper {
    public static void showExitDialog(final Activity activity){
        AlertDialog.Builder exitDialog = new AlertDialog.Builder(activity, 4);
        exitDialog.setTitle(activity.getResources().getString(R.string.exit_dialog_title));

        String messageFormat = activity.getResources().getString(R.string.exit_dialog_message);
        // The shared title is appended through StringDecoder into messageArg, and the built result
        // is substituted into the resource format and rendered as HTML.
        String title = ShareConfig.fetchInstance().getTitle();
        StringBuilder messageArg = new StringBuilder();
        StringDecoder.appendDecoded(new byte[]{}, 3, messageArg, title);
        exitDialog.setMessage(Html.fromHtml(String.format(messageFormat,
                        StringDecoder.buildDecoded(new byte[]{}, 95, messageArg))));

        // Screen metrics are read before showing so the window height can be set afterwards.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        exitDialog.setPositiveButton(NativeStrings.decodeString(
                new byte[]{},132), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The cache is cleared before finish and System.exit, because System.exit stops
                // the process and nothing after it runs.
                CacheCleaner.clearAll(activity.getApplicationContext());
                activity.finish();
                System.exit(0);
            }
        });


        exitDialog.setNegativeButton( Base64Decoder.decodeString(
                new byte[]{},174), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        AlertDialog alertDialog = exitDialog.create();
        alertDialog.show();
        // setLayout runs after show, once the window exists. A width of -1 fills the parent. The
        // height treats a quarter of the screen's pixel height as dp, e.g. 1920 px / 4 = 480 dp,
        // times density 2 = 960 px.
        alertDialog.getWindow().setLayout(-1, dpToPx(activity, dm.heightPixels / 4.0F));
    }

    public static void showConfirmDialog(final Activity activity){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, 4);
        dialogBuilder.setTitle(activity.getResources().getString(R.string.confirm_dialog_title));
        dialogBuilder.setMessage(activity.getResources().getString(R.string.confirm_dialog_message));

        dialogBuilder.setPositiveButton(Base64Decoder.decodeString(
                new byte[]{},87), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Chains to the exit dialog rather than exiting here.
                showExitDialog(activity);
            }
        });


        dialogBuilder.setNegativeButton(NativeStrings.decodeString(
                new byte[]{},25), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }
    private static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10.3 dp at density 1.5 gives
        // 15.45 + 0.5 = 15.95, which becomes 15.
        return (int) (dp * density + 0.5f);
    }
}
