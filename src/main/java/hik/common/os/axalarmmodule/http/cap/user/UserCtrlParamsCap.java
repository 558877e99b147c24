package hik.common.os.axalarmmodule.http.cap.user;

/**
 * The capability of a hub user's control parameters, as the hub reports it.
 */
public class UserCtrlParamsCap {
}
