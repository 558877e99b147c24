package unnamed;

import android.content.Context;

/**
 * The app's storage folders; the Application sets the instance.
 */
public final class StorageConfig {
    public static StorageConfig instance;

    private final Context context;

    public StorageConfig(Context context) {
        this.context = context;
    }

    /** The app's cache folder on external storage. */
    public String getExternalStorageCachePath() {
        return context.getExternalCacheDir().getPath();
    }
}
