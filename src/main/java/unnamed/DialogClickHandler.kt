/*
 * Handles a dialog button click by running one of several actions on target, picked by type. It
 * can log a page event and close the dialog, continue an AP device activation, save an extension
 * module with related cleared, or delete the bound installer account. Any other type forwards the
 * click to the first listener in a list. Each type expects a specific target class.
 */
package unnamed

import android.content.DialogInterface
import com.hikvision.hikconnect.add.activity.BatchAddActivity
import com.hikvision.hikconnect.add.component.activate.ActivateActivity
import com.hikvision.hikconnect.axiom2.extdev.extset.extmod.ExtensionSettingActivity
import com.hikvision.hikconnect.convergence.http.bean.DeleteBindAccountRequest
import com.hikvision.hikconnect.convergence.page.thirdpartbind.InstallerAccountInfoActivity
import com.hikvision.ys.pub.ap.AP_TYPE
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DialogClickHandler(
    @JvmField val target: Any?,
    @JvmField val type: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // A type paired with a target of a different class fails with ClassCastException on the
        // cast.
        when (type) {
            0 -> {
                val target = target as BatchAddActivity?
                PageEventTracker.track(target, 170051)
                dialog!!.dismiss()
            }

            1 -> {
                val target = target as ActivateActivity?
                val selectedDeviceExtraInfo = target!!.apDeviceInfo
                // AP devices with netConfigType 1 that need a verify code go back to step 4 while
                // the phone is not on the device's Wi-Fi. For serial X, that network is "HAP_X".
                if (selectedDeviceExtraInfo != null && selectedDeviceExtraInfo.netConfigType == 1 && selectedDeviceExtraInfo.apConfigType !== AP_TYPE.HIK_ISAPI_NO_VERIFY_CODE) {
                    if (!ApWifiChecker.isConnected("HAP_" + target.apDeviceInfo?.deviceSerialNo)) {
                        target.showStep(4)
                        return
                    }
                }
                val currentDeviceInfo = target.apDeviceInfo
                // Only no-verify-code AP devices activate from here. Other devices that pass the
                // Wi-Fi check get no further action in this handler.
                if (currentDeviceInfo != null && currentDeviceInfo.netConfigType == 1 && currentDeviceInfo.apConfigType === AP_TYPE.HIK_ISAPI_NO_VERIFY_CODE) {
                    target.activateWithoutCode()
                }
            }

            2 -> {
                val target = target as ExtensionSettingActivity?
                val copy = target!!.mPresenter.extensionModule?.copy()
                // When extensionModule is null, copy is null and nothing is saved.
                copy?.related = false
                if (copy != null) {
                    val extensionSettingPresenter = target.mPresenter
                    val deviceId = target.deviceId
                    val saveCallback = ExtensionSaveCallback(target)
                    extensionSettingPresenter.saveExtension(deviceId, copy, saveCallback)
                }
            }

            3 -> {
                val target = target as InstallerAccountInfoActivity?
                dialog!!.dismiss()
                val presenter = target!!.presenterLazy.value
                val adminUserInfo = BindAccountCache.bindAccount
                if (adminUserInfo == null) {
                    return
                }
                val adminId = adminUserInfo.getId()
                if (adminId == null) {
                    return
                }
                presenter.view.showWaitingDialog()
                // The delete request runs on the io scheduler and reports on the main thread.
                // PresenterConsumer type 2 takes success and PresenterErrorConsumer type 3 takes
                // errors.
                presenter.apiLazy.value.deleteBindAccount(DeleteBindAccountRequest(adminId)).asObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PresenterConsumer(presenter, 2), PresenterErrorConsumer(presenter, 3))
            }

            else -> {
                // Only element 0 of the list is called, with the same dialog and which. The list
                // must hold at least one element.
                val listeners = target as List<*>?
                if (listeners != null) {
                    val listener = listeners[0] as DialogInterface.OnClickListener?
                    if (listener != null) {
                        listener.onClick(dialog, which)
                    }
                }
            }
        }
    }
}
