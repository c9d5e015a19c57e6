/** The recycle bin's file helper for the media stores: DCIM path, file names and copies, served by StorageDirs. */
package app.background.io;

import app.data.actions.StorageDirs;

public class FileUtils {
    public static final FileUtils instance = new FileUtils();

    public String getDcimPath() {
        return StorageDirs.INSTANCE.getDcimPath();
    }

    public String getFileName(String path) {
        return StorageDirs.INSTANCE.getFileName(path);
    }

    public boolean copyFile(String source, String dest) {
        return StorageDirs.INSTANCE.copyFile(source, dest);
    }
}
