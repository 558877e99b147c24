/*
 * Shows an error's message as a short toast, using the context given at construction.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import hik.common.os.errorcode.management.ErrorInfo;
import hik.common.os.errorcode.management.ErrorManager;

/**
 * Reports errors to the user: the error's message in a toast.
 */
public class ErrorReporter {
    public final Context context;

    public ErrorReporter(Context context) {
        this.context = context;
    }

    /**
     * Static, so the reporter is passed in; its context both builds the ErrorManager and shows the
     * toast.
     */
    public static void handleError(ErrorReporter reporter, ErrorInfo errorInfo) {
        Toast.makeText(reporter.context, new ErrorManager(reporter.context).getErrorMessage(errorInfo.errorCode),
                Toast.LENGTH_SHORT).show();
    }
}
