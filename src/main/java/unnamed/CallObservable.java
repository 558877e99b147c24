/*
 * Turns a ServiceCall into an RxJava Observable that, per subscription, enqueues its Retrofit call
 * asynchronously, emits the Response it receives and then completes, or errors on failure. Each
 * subscriber works on the result of clone() and gets one CallCallback, which is both the
 * Disposable handed to the observer and the object that turns call results into signals. Disposing
 * sets a volatile flag and cancels the call, after which responses are dropped and the resulting
 * cancellation failure is not reported.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallObservable<T> extends Observable<Response<T>> {

    public final ServiceCall<T> call;

    public CallObservable(ServiceCall<T> call) {
        this.call = call;
    }

    @Override
    public void subscribeActual(Observer<? super Response<T>> observer) {
        final ServiceCall<T> call = this.call.clone();

        final CallCallback<T> callback = new CallCallback<>(call, observer);
        observer.onSubscribe(callback);
        // The observer may dispose inside onSubscribe; in that case the call is never enqueued.
        if (!callback.isDisposed()) {
            call.call.enqueue(new CallbackAdapter<>(call, callback, callback));
        }
    }

    public static final class CallCallback<T> implements Disposable, Callback<T> {
        public boolean terminated = false;

        public final ServiceCall<?> call;
        public final Observer<? super Response<T>> observer;

        public volatile boolean disposed;

        public CallCallback(ServiceCall<?> call, Observer<? super Response<T>> observer) {
            this.call = call;
            this.observer = observer;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (disposed) return;

            try {
                observer.onNext(response);
                if (!disposed) {
                    // Set before onComplete so that a throw from onComplete goes to RxJavaPlugins
                    // instead of a second terminal onError.
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                if (terminated) {
                    RxJavaPlugins.onError(t);
                } else {
                    if (!disposed) {
                        try {
                            observer.onError(t);
                        } catch (Throwable inner) {
                            Exceptions.throwIfFatal(inner);
                            // If onError itself throws, both throwables reach the global handler
                            // together as one CompositeException.
                            RxJavaPlugins.onError(new CompositeException(t, inner));
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // A failure caused by dispose() cancelling the call is swallowed, since the observer
            // has already disposed.
            if (call.isCanceled()) return;

            try {
                observer.onError(t);
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                RxJavaPlugins.onError(new CompositeException(t, inner));
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            call.call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
