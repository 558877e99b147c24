/*
 * Reports the outcome of saving an extension module as a short toast on the context it was made
 * with.
 */
package unnamed;

import android.content.Context;

import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.utils.Utils;

/**
 * Shows on the screen whether an extension module was saved.
 */
public class ExtensionSaveCallback {
    private final Context context;

    public ExtensionSaveCallback(Context context) {
        this.context = context;
    }

    public void onSaved() {
        Utils.showToast(context, R.string.extension_saved);
    }

    /**
     * Any failure shows the same string resource, whatever the throwable.
     */
    public void onFailed(Throwable e) {
        Utils.showToast(context, R.string.extension_save_failed);
    }
}
