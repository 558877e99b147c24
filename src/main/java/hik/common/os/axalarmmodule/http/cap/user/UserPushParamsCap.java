package hik.common.os.axalarmmodule.http.cap.user;

/**
 * The capability of a hub user's push parameters, as the hub reports it.
 */
public class UserPushParamsCap {
}
