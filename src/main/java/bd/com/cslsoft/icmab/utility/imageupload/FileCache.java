package bd.com.cslsoft.icmab.utility.imageupload;

import android.content.Context;

import java.io.File;

/**
 * A folder in the app's cache directory for downloaded images.
 */
public class FileCache {
    private File cacheDir;

    public FileCache(Context context) {
        // The folder sits under the app's cache directory, so the system may clear it when storage
        // runs low.
        cacheDir = new File(context.getCacheDir(), "images");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }
}
