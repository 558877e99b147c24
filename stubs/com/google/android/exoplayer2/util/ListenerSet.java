// Stand-in for ExoPlayer's util.ListenerSet: only its Event interface.
package com.google.android.exoplayer2.util;

public final class ListenerSet<T> {
    /** An event sent to one listener. */
    public interface Event<T> {
        void invoke(T listener);
    }
}
