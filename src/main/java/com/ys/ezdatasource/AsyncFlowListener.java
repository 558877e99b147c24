package com.ys.ezdatasource;

/**
 * Receives the remote result, or the failure, of an asynchronous data request on the main thread.
 */
public interface AsyncFlowListener<T, E extends Exception> {
    void onRemote(T value);

    void onError(E e);
}
