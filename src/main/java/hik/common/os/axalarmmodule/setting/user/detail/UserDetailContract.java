package hik.common.os.axalarmmodule.setting.user.detail;

import hik.common.os.axalarmmodule.http.api.AXEcoSubscriber;
import hik.common.os.axalarmmodule.http.cap.user.UserCtrlParamsCap;
import hik.common.os.axalarmmodule.http.cap.user.UserInfoCfgListCap;
import hik.common.os.axalarmmodule.http.cap.user.UserPushParamsCap;

public interface UserDetailContract {
    /** The hub user's detail screen as its presenter sees it; an absent capability is null. */
    interface View extends AXEcoSubscriber.ErrorView {
        void showUserCaps(UserInfoCfgListCap info, UserPushParamsCap push, UserCtrlParamsCap ctrl);
    }
}
