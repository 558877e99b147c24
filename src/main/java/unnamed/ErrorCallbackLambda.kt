/*
 * Single-argument callback that casts its argument to ErrorInfo and passes it with the stored
 * reporter to ErrorReporter.handleError.
 */
package unnamed

import hik.common.os.errorcode.management.ErrorInfo
import kotlin.jvm.internal.Lambda

class ErrorCallbackLambda(@JvmField val reporter: ErrorReporter) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(error: Any?): Unit {
        ErrorReporter.handleError(reporter, error as ErrorInfo)
    }
}
