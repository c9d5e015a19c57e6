/*
 * Wipes the app's local storage in one call. clearAll runs a fixed sequence of targets and then
 * each caller-supplied path, all through deleteRecursively. That method walks a directory tree
 * depth-first, logging each entry and the result of each file delete, and removes each directory
 * after its contents. Two targets are paths built by placing the package name between a decoded
 * prefix and a decoded suffix. The external cache is cleared only when the storage state equals a
 * decoded expected string.
 */
package app.asset.crypto;

import android.content.Context;
import android.os.Environment;

import app.binding.logging.Logger;
import app.codec.Base64Decoder;
import app.strings.decode.StringDecoder;
import com.x.t.NativeStrings;

import java.io.File;

public class CacheCleaner {
    /**
     * The order of targets is fixed, and an empty varargs list simply skips the loop. An exception
     * thrown while handling a single entry is caught inside deleteRecursively, so later entries
     * and targets still run.
     */
    public static void clearAll(Context context, String... pathList) {
        clearInternalCache(context);
        clearExternalCache(context);
        clearPackageFolder(context);
        clearAppDataFolder(context);
        clearFilesDir(context);

        for (String path : pathList) {
            clearPath(path);
        }
    }

    private static void clearFilesDir(Context context) {
        deleteRecursively(context.getFilesDir());
    }

    private static void clearAppDataFolder(Context context) {
        StringBuilder builder = new StringBuilder()
                .append(Base64Decoder.decodeString(new byte[]{}, 213))
                .append(context.getPackageName());
        // appendDecoded adds a decoded suffix to the builder, so the folder deleted is prefix +
        // package name + suffix.
        String appDataFolderPath = StringDecoder.appendDecoded(new byte[]{}, 118, builder);
        deleteRecursively(new File(appDataFolderPath));
    }

    private static void clearPackageFolder(Context context) {
        StringBuilder builder = new StringBuilder()
                .append(Base64Decoder.decodeString(new byte[]{}, 122))
                .append(context.getPackageName());
        String packageFolderPath = StringDecoder.appendDecoded(new byte[]{}, 128, builder);
        deleteRecursively(new File(packageFolderPath));
    }

    private static void clearInternalCache(Context context) {
        deleteRecursively(context.getCacheDir());
    }

    private static void clearExternalCache(Context context) {
        // getExternalCacheDir is consulted only when the storage state matches, and a null result
        // is absorbed by the null check in deleteRecursively.
        if (Environment.getExternalStorageState().equals(
                Base64Decoder.decodeString(new byte[]{}, 172))) {
            deleteRecursively(context.getExternalCacheDir());
        }
    }

    private static void clearPath(String path) {
        deleteRecursively(new File(path));
    }

    /**
     * Returns at once for null, missing or non-directory arguments. Child directories recurse and
     * then continue, so each directory is deleted only at the end of its own call, after its
     * contents. The result of that final delete is not checked.
     */
    private static void deleteRecursively(File file) {
        if (null == file || !file.exists() || !file.isDirectory()) {
            return;
        }

        File[] files = file.listFiles();
        for (File f : files) {
            Logger.log(
                    NativeStrings.decodeString(new byte[]{}, 168),
                    Base64Decoder.decodeString(new byte[]{}, 145) + f.getPath());
            try {
                if (f.isDirectory()) {
                    deleteRecursively(f);
                    continue;
                }
                boolean deleted = f.delete();
                Logger.log(
                        Base64Decoder.decodeString(new byte[]{}, 3),
                        Base64Decoder.decodeString(new byte[]{}, 49) + deleted);
            }
            catch (Exception exception) {
                Logger.log(
                        NativeStrings.decodeString(new byte[]{}, 186),
                        Base64Decoder.decodeString(new byte[]{}, 255) + exception.toString());
            }
        }
        file.delete();
    }
}
