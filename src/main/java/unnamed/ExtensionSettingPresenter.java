package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Holds the extension module being set and saves it to the alarm hub.
 */
public class ExtensionSettingPresenter {
    public ExtensionModule extensionModule;

    public void saveExtension(String deviceId, ExtensionModule module, ExtensionSaveCallback callback) {
        new ApiHolder(SessionManager.current()).alarmHubApi.saveExtension(deviceId, module).asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> callback.onSaved(), callback::onFailed);
    }
}
