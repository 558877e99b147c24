package com.ys.ezdatasource;

/**
 * Receives the outcome of an asynchronous data request on the main thread.
 */
public interface AsyncListener<T, E extends Exception> {
    void onResult(T value, From from);

    void onError(E e);
}
