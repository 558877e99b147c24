package unnamed

import hik.common.os.errorcode.management.ErrorInfo
import kotlin.jvm.internal.Lambda

class ErrorCallbackLambda(@JvmField val status: ErrorReporter) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override
    /**
     * error must be a non-null ErrorInfo, or the cast throws.
     */
    fun invoke(error: Any?): Unit {
        ErrorReporter.handleError(status, error as ErrorInfo)
    }
}
