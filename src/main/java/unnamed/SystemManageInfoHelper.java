package unnamed;

import com.hikvision.hikconnect.axiom2.http.bean.SystemManageInfo;

public final class SystemManageInfoHelper {
    private SystemManageInfoHelper() {
    }

    /** The settings block of the info. */
    public static SystemManageInfo.Manage getManage(SystemManageInfo info) {
        return info.systemManage;
    }
}
