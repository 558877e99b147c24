/*
 * Checks two RxJava operators with synchronous sources: RepeatUntilObservable, which subscribes to
 * its source again after each completion until the stop check returns true, and
 * SingleElementSource, which emits the source's last item, its default on empty, or an error.
 */
package unnamed

import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class RxOperatorsTest {
    private val boom = IllegalStateException()

    @Test fun repeatUntilResubscribesUntilTrueAndEndsOnErrors() {
        var n = 0
        // n counts calls to the stop check: it is false after the first and second runs and true
        // after the third, so 1 is emitted three times.
        RepeatUntilObservable(Observable.just(1)) { ++n == 3 }.test().assertResult(1, 1, 1)
        RepeatUntilObservable(Observable.error<Int>(boom)) { ++n > 0 }.test().assertError(boom)
        // The error ends the stream without a call to the stop check, so n is still 3.
        assertEquals(3, n)
        // When the stop check throws, the value already emitted stays and the thrown error ends
        // the stream.
        RepeatUntilObservable(Observable.just(2)) { throw boom }.test().assertValue(2).assertError(boom)
    }

    @Test fun singleElementGivesTheLastItemOrTheDefaultOrAnError() {
        SingleElementSource(Observable.just(1, 2), 9).test().assertResult(2)
        SingleElementSource(Observable.empty(), 9).test().assertResult(9)
        // With no default an empty source fails with NoSuchElementException.
        SingleElementSource(Observable.empty<Int>(), null).test().assertError(NoSuchElementException::class.java)
        SingleElementSource(Observable.error(boom), 9).test().assertError(boom)
    }
}
