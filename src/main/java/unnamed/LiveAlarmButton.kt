/*
 * Live-play operation item that builds an alarm image button. It decides from the window's device
 * whether to show or enable the button, and passes clicks to the component's LiveAlarmListener.
 * Every click is tracked, even when no listener is set.
 */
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

    public override fun onClick(position: Int, view: View?, windowInfo: PlayWindowInfo?) {
        val button = view as ImageButton?
        ClickEventTracker.track(button, "button", 110028)
        // The cast throws if the component's listener is of another type.
        val listener = component.operationListener as LiveAlarmListener?
        if (listener == null) return
        listener.onLiveAlarmClick()
    }

    public override fun createView(context: Context?, position: Int): View {
        val imageButton = ImageButton(context!!)
        imageButton.setImageResource(LivePlayDrawables.live_alarm_selector)
        // Clearing the background leaves only the selector image.
        imageButton.setBackgroundDrawable(null)
        return imageButton
    }

    public override fun updateView(position: Int, view: View?, windowInfo: PlayWindowInfo?, windowMode: WindowMode?) {
        val button = view as ImageButton
        var isMultiChannelRecorder = false
        val windowDevice = windowInfo?.device
        val isSupportAXIOM2 = windowDevice != null && windowDevice.getDeviceAddType() == 2

        // Hidden for a missing or restricted window, alarm boxes, and devices whose add type is 2.
        if (windowInfo == null || windowInfo.isRestricted() || windowInfo.device.enumModel == DeviceModel.ALARM_BOX || isSupportAXIOM2) {
            button.setVisibility(View.GONE)
            return
        }
        // Device-level windows show the button only for an NVR or DVR with more than one channel.
        // For example, supportChannelNum 1, or a device that is not a DeviceInfoEx and so counts
        // as 0, hides it. Channel windows skip this check.
        if (!windowInfo.isChannel) {
            val device = windowInfo.device
            val deviceInfoEx = device as? DeviceInfoEx
            val supportChannelNum = deviceInfoEx?.supportChannelNum ?: 0
            if ((device.enumModel == DeviceModel.NVR || device.enumModel == DeviceModel.DVR) && supportChannelNum > 1) {
                isMultiChannelRecorder = true
            }
            if (!isMultiChannelRecorder) {
                button.setVisibility(View.GONE)
                return
            }
        }
        // An offline device keeps the button visible but disabled.
        button.setEnabled(windowInfo.device.isOnline)
        button.setVisibility(View.VISIBLE)
    }
}
