package com.ys.ezdatasource;

/**
 * Where a data request's result came from.
 */
public enum From {
    REMOTE
}
