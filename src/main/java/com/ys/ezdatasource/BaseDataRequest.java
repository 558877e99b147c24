package com.ys.ezdatasource;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A request for one value of type T that fails with E. A subclass says how the value is fetched
 * (rawRemote) and how it is got in each mode; asynchronous modes run on mExecutor and report on
 * the main thread.
 */
public abstract class BaseDataRequest<T, E extends Exception> {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    protected final Executor mExecutor = EXECUTOR;

    /** Fetches the value from the remote side, not wrapped. */
    public T remote() throws E {
        return rawRemote(null);
    }

    public abstract T localRemote() throws E;

    public abstract T remoteLocal() throws E;

    /** Fetches the raw value; rawLocal is the locally held one, if any. */
    public abstract T rawRemote(T rawLocal) throws E;

    public abstract T get() throws E;

    public abstract void asyncRemote(AsyncListener<T, E> listener);

    public abstract void asyncGet(AsyncListener<T, E> listener);

    public abstract void asyncGet(AsyncFlowListener<T, E> listener);

    /** Makes a fetched value ready for the caller; the base gives it back as it is. */
    public T wrap(T raw) {
        return raw;
    }

    /** Runs the runnable on the main thread. */
    public void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
