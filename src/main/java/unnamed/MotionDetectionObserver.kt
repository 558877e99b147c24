/*
 * Receives the result of saving a motion detection configuration. On success or failure it closes
 * the waiting dialog and reports to the presenter's view, passing a success flag or a failure
 * code.
 */
package unnamed

import com.google.common.base.Optional
import com.hikvision.hikconnect.devicesetting.detection.IPCMotionDetectionConfigPresenter
import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException
import com.hikvision.hikconnect.sdk.pre.http.bean.device.option.isapi.res.NormalIsapiRes
import io.reactivex.observers.DefaultObserver

class MotionDetectionObserver(
    @JvmField val presenter: IPCMotionDetectionConfigPresenter, @JvmField val data: ByteArray
) : DefaultObserver<Optional<NormalIsapiRes>?>() {
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        presenter.view.dismissWaitingDialog()
        // Errors that are not YSNetSDKException report code 0.
        var errorCode: Int = 0
        if (e is YSNetSDKException) {
            errorCode = e.errorCode
        }
        presenter.view.onSaveFailed(errorCode)
    }

    override fun onNext(isapiResOptional: Optional<NormalIsapiRes>?) {
        presenter.view.dismissWaitingDialog()
        // The Optional must be present, since get() throws when it is absent.
        val res = isapiResOptional!!.get()
        // Status 1 counts as success, and any other status is passed on as the failure code.
        if (res.statusCode == 1) {
            // Reports whether any area of the detection grid is enabled.
            presenter.view.onSaveSucceeded(data.contains(1.toByte()))
        } else {
            presenter.view.onSaveFailed(res.statusCode)
        }
    }
}
