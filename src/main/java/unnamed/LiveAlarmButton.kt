package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageButton
import com.hikvision.hikconnect.playui.base.page.WindowMode
import com.hikvision.hikconnect.sdk.device.DeviceInfoEx
import com.hikvision.hikconnect.sdk.pre.model.device.category.DeviceModel

class LiveAlarmButton(@JvmField val component: PlayComponent) : OperationItem(component) {
    public override fun getViewId(position: Int): Int {
        return LivePlayIds.main_live_alarm_operation_id
    }

    /**
     * The click is tracked even when no listener is set.
     */
    public override fun onClick(callback: Int, view: View?, clickView: PlayWindowInfo?) {
        val button = view as ImageButton?
        ClickEventTracker.track(button, "button", 110028)
        val presenter = component.operationListener as LiveAlarmListener?
        if (presenter == null) return
        presenter.onLiveAlarmClick()
    }

    public override fun createView(context: Context?, position: Int): View {
        // context must be non-null.
        val imageButton = ButtonFactory.newImageButton(context!!, "context", context)
        imageButton.setImageResource(LivePlayDrawables.live_alarm_selector)
        imageButton.setBackgroundDrawable(null)
        return imageButton
    }

    /**
     * Hidden (GONE) for an empty or restricted window, an ALARM_BOX model, or device add type 2. A
     * non-channel window shows only for an NVR/DVR with more than one supported channel; a device
     * that is not a DeviceInfoEx counts as 0 channels. A shown button is enabled only while the
     * device is online.
     */
    public override fun updateView(callback: Int, view: View?, clickView: PlayWindowInfo?, windowMode: WindowMode?) {
        val button = view as ImageButton
        var isAXIOM2 = false
        val clickViewDeviceInfo = clickView?.device
        val isSupportAXIOM2 = clickViewDeviceInfo != null && clickViewDeviceInfo.getDeviceAddType() == 2

        if (clickView == null || clickView.isRestricted() || (clickView).device.enumModel == DeviceModel.ALARM_BOX || isSupportAXIOM2) {
            button.setVisibility(8)
            return
        }
        if (!clickView.isChannel) {
            val camIndependentDeviceInfo = clickView.device
            val mDeviceInfoEx = camIndependentDeviceInfo as? DeviceInfoEx
            val supportChannelNum = mDeviceInfoEx?.supportChannelNum ?: 0
            if ((camIndependentDeviceInfo.enumModel == DeviceModel.NVR || camIndependentDeviceInfo.enumModel == DeviceModel.DVR) && supportChannelNum > 1) {
                isAXIOM2 = true
            }
            if (!isAXIOM2) {
                button.setVisibility(8)
                return
            }
        }
        button.setEnabled(clickView.device.isOnline)
        button.setVisibility(0)
    }
}
