package com.hikvision.hikconnect.axiom2.http.bean;

/**
 * The system management settings of an alarm hub, as sent to it; a setting left unset is not sent.
 */
public class SystemManageInfo {
    public Manage systemManage = new Manage();

    public static class Manage {
        /** Minutes of inactivity after which the hub logs the user out. */
        public Integer autoLogoutTime;

        public void setAutoLogoutTime(int autoLogoutTime) {
            this.autoLogoutTime = autoLogoutTime;
        }
    }
}
