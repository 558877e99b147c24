/*
 * Turns an ObservableSource into a Single that succeeds with the last item seen before completion,
 * or with the default when no item arrived, or fails with NoSuchElementException when the default
 * is null too. SingleElementObserver stores each item over the previous one and signals only on
 * the terminal event. It is also the Disposable given downstream, and isDisposed reports true once
 * dispose or any terminal event has replaced the upstream Disposable with the DISPOSED marker.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class SingleElementSource<T> extends Single<T> {
    public final T defaultValue;

    public final ObservableSource<T> source;

    public SingleElementSource(ObservableSource<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new SingleElementObserver<>(observer, this.defaultValue));
    }

    public static final class SingleElementObserver<T> implements Observer<T>, Disposable {

        public final SingleObserver<? super T> actual;
        public final T defaultValue;
        public Disposable s;
        public T value;

        public SingleElementObserver(final SingleObserver<? super T> actual, final T defaultValue) {
            this.actual = actual;
            this.defaultValue = defaultValue;
        }

        @Override
        public void onSubscribe(final Disposable s) {
            // Only the first upstream Disposable is accepted, so downstream onSubscribe happens
            // once.
            if (DisposableHelper.validate(this.s, s)) {
                this.s = s;
                this.actual.onSubscribe(this);
            }
        }

        @Override
        public void onNext(final T value) {
            // Each item overwrites the previous one; example: items 1 then 2 then completion give
            // onSuccess(2).
            this.value = value;
        }

        @Override
        public void onError(final Throwable e) {
            this.s = DisposableHelper.DISPOSED;
            // The stored item is released; the error wins over any item already seen.
            this.value = null;
            this.actual.onError(e);
        }

        @Override
        public void onComplete() {
            this.s = DisposableHelper.DISPOSED;

            // If there is an upstream value, we signal it and forget it
            final T v = value;
            if (v != null) {
                this.value = null;
                this.actual.onSuccess(v);
            }
            // otherwise fall back to the default item, or fail with a NoSuchElementException
            else {
                final T d = defaultValue;
                if (d != null) {
                    this.actual.onSuccess(d);
                }
                else {
                    this.actual.onError(new NoSuchElementException());
                }
            }
        }

        @Override
        public void dispose() {
            this.s.dispose();
            this.s = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.s == DisposableHelper.DISPOSED;
        }
    }
}
