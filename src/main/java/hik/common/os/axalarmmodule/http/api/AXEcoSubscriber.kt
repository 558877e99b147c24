package hik.common.os.axalarmmodule.http.api

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * An Observer of an alarm hub request: a failure is reported to the view, and finally() runs when
 * the stream ends either way.
 */
abstract class AXEcoSubscriber<T>(@JvmField val view: ErrorView) : Observer<T> {
    /** A screen that can be told a request failed. */
    interface ErrorView {
        fun showError(e: Throwable)
    }

    abstract fun finally()

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        view.showError(e)
        finally()
    }

    override fun onComplete() {
        finally()
    }
}
