/** Download records of the download worker: the saved path of each finished URL. */
package app.download.manager.core.util;

import app.asset.crypto.PrefsHelper;

public final class FileUtils {
    public static void saveDownloadRecord(String group, String url, String path) {
        PrefsHelper.putString4(group, url, path);
    }
}
