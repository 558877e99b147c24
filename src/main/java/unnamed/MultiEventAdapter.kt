/*
 * Routes callbacks from a time picker, RxJava, a Flutter message channel and a player listener set
 * to the object held in target. Only accept() depends on type. onPick, onMessage and invoke each
 * cast target to one fixed class and throw if it is another. accept() covers presenter results
 * such as audio config success, error toasts, captured bitmaps, ring results, door operations,
 * vehicle tracks and disposable registration.
 */
package unnamed

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.util.ListenerSet
import com.hikvision.hikconnect.audioprocess.base.BaseResponseStatusResp
import com.hikvision.hikconnect.audioprocess.v3.config.CustomAudioConfigV3Presenter
import com.hikvision.hikconnect.audioprocess.widget.CustomAudioConfigResultModel
import com.hikvision.hikconnect.cameralist.playback.line.page.PlaybackLineChannelListFragment
import com.hikvision.hikconnect.devicesetting.camera.MultiChannelActivity
import com.hikvision.hikconnect.liveplay.base.component.capture.page.CaptureFragment
import com.hikvision.hikconnect.liveplay.ring.page.RingLivePlayFragment
import com.hikvision.hikconnect.utils.Utils
import hik.business.os.cloudacs.bluetooth.http.bean.OperationResult
import hik.business.os.cloudacs.bluetooth.present.DoorlistPresent
import hik.business.os.cloudvehicle.ui.vehicle.presenter.VehicleTrackMapPresenter
import hik.common.os.axalarmmodule.setting.network.NetworkConfigActivity
import hik.common.os.errorcode.management.ErrorManager
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.videoplayer.Messages
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Calendar

// One callback object shared by several call sites; [type] selects what accept() does with [target].
class MultiEventAdapter(
    @JvmField val target: Any?,
    @JvmField val type: Int
) : ListenerSet.Event<Any?>, Consumer<Any?>, PickerDialog.OnPickListener, AsyncResult.Listener, BasicMessageChannel.MessageHandler<Any?> {

    override fun onPick(values: IntArray) {
        val fragment = target as PlaybackLineChannelListFragment?
        var hour = "" + values[0]
        var minute = "" + values[1]
        if (hour.length == 1) {
            hour = "0" + hour
        }
        if (minute.length == 1) {
            minute = "0" + minute
        }
        (fragment!!.`_$_findCachedViewById`(PlaybackIds.hour_select_tv) as TextView).text = "$hour:$minute"
        fragment.mPlaybackDate.set(Calendar.HOUR_OF_DAY, values[0])
        fragment.mPlaybackDate.set(Calendar.MINUTE, values[1])
    }

    override fun accept(t: Any?) {
        when (type) {
            1 -> {
                // The response body is not inspected. A single result with value "1" is always
                // reported for the target's channel.
                val target = target as CustomAudioConfigV3Presenter?
                val t = t as BaseResponseStatusResp?
                target!!.view.dismissWaitingDialog()
                val list = ArrayList<CustomAudioConfigResultModel>()
                val model = CustomAudioConfigResultModel()
                model.setChannelName(target.channelInfo.channelName)
                model.setResult("1")
                list.add(model)
                EventTracker.track(140048)
                target.view.showConfigResult(list)
            }

            3 -> {
                // The Throwable is not read; only a fixed failure toast is shown.
                val target = target as MultiChannelActivity?
                val t = t as Throwable?
                target!!.dismissWaitingDialog()
                Utils.showToast(target, SettingStrings.detail_modify_fail)
            }

            4 -> {
                val target = target as CaptureFragment?
                val t = t as Bitmap?
                if (target!!.isVisible) {
                    (target.`_$_findCachedViewById`(LivePlayIds.capture_image) as ImageView).setImageBitmap(t)
                }
            }

            5 -> {
                val target = target as RingLivePlayFragment?
                val t = t as Boolean?
                RingLivePlayFragment.onResultReceived(target, t)
            }

            6 -> {
                val target = target as CallbackPresenter?
                val t = t as Throwable?
                target!!.view.hideLoading()
                // Every ResultCallback gets -1 and other callbacks are skipped. State returns to 0
                // after the loop.
                val i: Iterator<PresenterCallback?> = target.callbacks.iterator()
                while (i.hasNext()) {
                    val next: Any? = i.next()
                    if (next is ResultCallback) {
                        next.onResult(-1)
                    }
                }
                target.state = 0
            }

            7 -> {
                val target = target as DoorlistPresent?
                val t = t as OperationResult?
                if (t?.elementId == null && t?.errorCode == null) {
                    val presenterView = target!!.view
                    if (presenterView != null) {
                        presenterView.onOperationSuccess(true)
                    }
                } else {
                    // Lazily create the shared ErrorManager instance.
                    if (ErrorManager.instance == null) {
                        // The second check inside the lock stops a thread that waited on the lock
                        // from replacing an instance another thread has just made.
                        synchronized(ErrorManager::class.java) {
                            if (ErrorManager.instance == null) {
                                ErrorManager.instance = ErrorManager(null)
                            }
                        }
                    }
                    val manager = ErrorManager.instance!!
                    val message = manager.getErrorMessage(t!!.errorCode)
                    val presenterView = target!!.view
                    if (presenterView != null) {
                        presenterView.showToast(message)
                    }
                }
            }

            9 -> {
                val target = target as VehicleTrackMapPresenter?
                val t = t as String?
                val presenterView = target!!.view
                if (presenterView != null) {
                    // The track string must be non-null whenever the view exists.
                    presenterView.onTrackResult(t!!)
                }
            }

            else -> {
                // Runs for every type not listed above, such as 0, 2 or 8.
                val target = target as NetworkConfigActivity?
                val t = t as Disposable?
                target!!.addDisposable(t!!)
            }
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // target must be an AndroidVideoPlayerApi. The message and reply go on unchanged.
        val target = target as Messages.AndroidVideoPlayerApi?
        io.flutter.plugins.videoplayer.a_2.b(target, message, reply)
    }

    override fun invoke(t: Any?) {
        // ListenerSet event entry: target must be a player state and t a Player.Listener.
        val target = target as SimpleBasePlayer.State?
        val t = t as Player.Listener?
        SimpleBasePlayer.p(target, t)
    }
}
