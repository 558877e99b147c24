package hik.common.os.axalarmmodule.http.cap.user;

/**
 * The capability of a hub user's settings list, as the hub reports it.
 */
public class UserInfoCfgListCap {
}
