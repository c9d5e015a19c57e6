/*
 * Launches an external viewer for a file and picks the URI scheme by platform level. From API 24
 * it uses a FileProvider content URI with a read grant; earlier levels use a raw file URI. Each
 * branch has its own decoded action and MIME type.
 */
package app.asset.crypto;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.codec.Base64Decoder;
import com.x.t.NativeStrings;

import java.io.File;

public class FileOpener {
    public static final String defaultMimeType = NativeStrings.decodeString(new byte[]{}, 5);

    public static void openFile(Context context, File file) {
        if (file == null) {
            return;
        }
        Intent intent;
        Uri uri;
        String mime;
        if (Build.VERSION.SDK_INT >= 24) {
            intent = new Intent(NativeStrings.decodeString(new byte[]{},23));
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is the package name plus a decoded suffix. It must match a
            // FileProvider declared for this app, and the file must lie under that provider's
            // configured paths, or the call throws.
            uri = FileProvider.getUriForFile(context,
                    context.getPackageName() + Base64Decoder.decodeString(new byte[]{}, 33),
                    file);
            mime = NativeStrings.decodeString(new byte[]{}, 237);
        }
        else {
            intent = new Intent(NativeStrings.decodeString(new byte[]{}, 228));
            uri = Uri.fromFile(file);
            mime = NativeStrings.decodeString(new byte[]{}, 5);
        }
        intent.setDataAndType(uri, mime);
        // addFlags keeps the read grant set earlier, and NEW_TASK lets a non-Activity context
        // start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
