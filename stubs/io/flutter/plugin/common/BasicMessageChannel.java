// Stand-in for Flutter's BasicMessageChannel: only its MessageHandler and Reply interfaces.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
    /** Handles a message from the Dart side and answers it through the reply. */
    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    /** Sends an answer back to the Dart side. */
    public interface Reply<T> {
        void reply(T reply);
    }
}
