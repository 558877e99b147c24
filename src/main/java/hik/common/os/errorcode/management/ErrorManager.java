/*
 * Turns an error code into a message by putting the code into a fixed sentence.
 */
package hik.common.os.errorcode.management;

import android.content.Context;

/**
 * Gives the message for an error code.
 */
public class ErrorManager {
    public static ErrorManager instance;

    public final Context context;

    public ErrorManager(Context context) {
        this.context = context;
    }

    /**
     * A null code gives "Operation failed (null)", and 42 gives "Operation failed (42)".
     */
    public String getErrorMessage(Integer errorCode) {
        return "Operation failed (" + errorCode + ")";
    }
}
