package hik.common.os.errorcode.management;

/**
 * An error with its code; ErrorManager gives its message.
 */
public class ErrorInfo {
    public final int errorCode;

    public ErrorInfo(int errorCode) {
        this.errorCode = errorCode;
    }
}
