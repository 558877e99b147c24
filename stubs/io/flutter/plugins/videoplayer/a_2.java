// Stand-in for the Flutter video player plugin's a_2 (static b): hands a channel message to the
// API and replies with its answer.
package io.flutter.plugins.videoplayer;

import io.flutter.plugin.common.BasicMessageChannel;

public final class a_2 {
    public static void b(Messages.AndroidVideoPlayerApi api, Object message, BasicMessageChannel.Reply<Object> reply) {
        reply.reply(api.handle(message));
    }
}
