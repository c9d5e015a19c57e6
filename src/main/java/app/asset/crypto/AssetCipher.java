// Reads the app's asset files as text (one file, or every file of an asset folder) and decodes their Base64 text.
package app.asset.crypto;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class AssetCipher {
    private AssetCipher() {
    }

    public static List<String> listAssets(Context context, String path) throws IOException {
        List<String> texts = new ArrayList<>();
        String[] names = context.getAssets().list(path);
        if (names != null) {
            for (String name : names) {
                texts.add(readResourceText(context, path.isEmpty() ? name : path + "/" + name));
            }
        }
        return texts;
    }

    public static String readResourceText(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return "";
        }
    }

    public static byte[] decodeText(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
