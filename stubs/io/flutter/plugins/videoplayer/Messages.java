// Stand-in for the Flutter video player plugin's Messages: only the AndroidVideoPlayerApi that
// a_2.b calls.
package io.flutter.plugins.videoplayer;

public class Messages {
    /** The Android side of the video player: answers a message from the Dart side. */
    public interface AndroidVideoPlayerApi {
        Object handle(Object message);
    }
}
