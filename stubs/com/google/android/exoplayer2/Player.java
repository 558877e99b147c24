// Stand-in for ExoPlayer's Player: only Player.Listener, with the one callback that
// SimpleBasePlayer.p makes.
package com.google.android.exoplayer2;

public interface Player {
    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }
    }
}
