/*
 * Resubscribes to its source each time the source completes until the BooleanSupplier returns
 * true, then completes downstream; items and errors pass straight through. The supplier is checked
 * only after a completion, so the source is always subscribed at least once. One
 * SequentialDisposable goes downstream and each new upstream Disposable replaces the last, so
 * disposing cancels the running round. The AtomicInteger counts pending resubscriptions so
 * synchronous completions loop instead of recursing.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicInteger;

public final class RepeatUntilObservable<T> extends AbstractObservableWithUpstream<T, T> {
    public final BooleanSupplier until;

    public RepeatUntilObservable(Observable<T> source, BooleanSupplier until) {
        super(source);
        this.until = until;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        SequentialDisposable sd = new SequentialDisposable();
        observer.onSubscribe(sd);
        RepeatUntilObserver<T> rus = new RepeatUntilObserver<T>(observer, this.until, sd, source);
        rus.subscribeNext();
    }

    public static final class RepeatUntilObserver<T> extends AtomicInteger implements Observer<T> {

        public final Observer<? super T> actual;
        public final SequentialDisposable sd;
        public final ObservableSource<? extends T> source;
        public final BooleanSupplier stop;

        public RepeatUntilObserver(Observer<? super T> actual, BooleanSupplier until,
                                   SequentialDisposable sd, ObservableSource<? extends T> source) {
            this.actual = actual;
            this.sd = sd;
            this.source = source;
            this.stop = until;
        }

        @Override
        public void onSubscribe(Disposable d) {
            sd.replace(d);
        }

        @Override
        public void onNext(T t) {
            actual.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            actual.onError(e);
        }

        @Override
        public void onComplete() {
            boolean b;
            try {
                // If the supplier throws, the error ends the stream instead of a completion.
                b = stop.getAsBoolean();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                actual.onError(e);
                return;
            }
            if (b) {
                actual.onComplete();
            } else {
                subscribeNext();
            }
        }

        public void subscribeNext() {
            // Example: the counter goes 0 to 1 and the source is subscribed; if it completes
            // during subscribe, the nested call only raises it to 2, addAndGet(-1) leaves 1, and
            // the loop subscribes again; once a round does not complete synchronously, addAndGet
            // brings it to 0 and the loop ends.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (; ; ) {
                    source.subscribe(this);
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }
    }
}
