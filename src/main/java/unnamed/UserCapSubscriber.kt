/*
 * Receives a list of capability responses and picks out the user info list, push parameter and
 * control parameter capabilities. All three go to the presenter's view in one call.
 */
package unnamed

import hik.common.os.axalarmmodule.http.api.AXEcoSubscriber
import hik.common.os.axalarmmodule.http.cap.user.UserCtrlParamsCap
import hik.common.os.axalarmmodule.http.cap.user.UserInfoCfgListCap
import hik.common.os.axalarmmodule.http.cap.user.UserPushParamsCap
import hik.common.os.axalarmmodule.http.resp.OtapCapResp
import hik.common.os.axalarmmodule.setting.user.detail.UserDetailContract
import hik.common.os.axalarmmodule.setting.user.detail.UserDetailPresenter

class UserCapSubscriber(
    @JvmField val presenter: UserDetailPresenter, view: UserDetailContract.View
) : AXEcoSubscriber<List<OtapCapResp.PropActionCap>>(view) {
    /**
     * Nothing runs when the stream finishes.
     */
    override fun finally() {
    }

    override fun onNext(caps: List<OtapCapResp.PropActionCap>) {
        var userInfoList: UserInfoCfgListCap? = null
        var userPushParamsCap: UserPushParamsCap? = null
        var userCtrlParamsCap: UserCtrlParamsCap? = null
        // Entries of other data types are ignored. If a kind appears more than once, the last one
        // wins, and a kind that is missing reaches the view as null.
        for (otapCap in caps) {
            if (otapCap.data is UserInfoCfgListCap) {
                userInfoList = otapCap.data as UserInfoCfgListCap
            } else if (otapCap.data is UserPushParamsCap) {
                userPushParamsCap = otapCap.data as UserPushParamsCap
            } else if (otapCap.data is UserCtrlParamsCap) {
                userCtrlParamsCap = otapCap.data as UserCtrlParamsCap
            }
        }
        presenter.view.showUserCaps(userInfoList, userPushParamsCap, userCtrlParamsCap)
    }
}
