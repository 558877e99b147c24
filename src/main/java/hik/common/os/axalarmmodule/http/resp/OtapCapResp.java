package hik.common.os.axalarmmodule.http.resp;

/**
 * The hub's capability answer.
 */
public class OtapCapResp {
    /** One capability; data is the capability object of its kind. */
    public static class PropActionCap {
        public Object data;
    }
}
