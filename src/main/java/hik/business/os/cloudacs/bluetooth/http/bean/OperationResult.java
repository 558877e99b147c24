package hik.business.os.cloudacs.bluetooth.http.bean;

/**
 * The result of a door operation: the element and the error code of a failure.
 */
public class OperationResult {
    public String elementId;
    public Integer errorCode;
}
