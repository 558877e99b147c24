// Stand-in for ExoPlayer's SimpleBasePlayer: its State and the static p that tells a listener
// a state (the served ExoPlayer has no p).
package com.google.android.exoplayer2;

public abstract class SimpleBasePlayer {
    public static final class State {
        public final int playbackState;

        public State(int playbackState) {
            this.playbackState = playbackState;
        }
    }

    /** Tells the listener the state's playback state. */
    public static void p(State state, Player.Listener listener) {
        listener.onPlaybackStateChanged(state.playbackState);
    }
}
