package unnamed;

import com.hikvision.hikconnect.sdk.app.BaseApplication;

/**
 * The app's storage folders.
 */
public final class StorageConfig {
    public static final StorageConfig instance = new StorageConfig();

    /** The app's cache folder on external storage. */
    public String getExternalStorageCachePath() {
        return BaseApplication.instance.getExternalCacheDir().getPath();
    }
}
