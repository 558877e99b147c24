package unnamed;

/**
 * Builds messages from exceptions.
 */
public final class ExceptionText {
    private ExceptionText() {
    }

    /** Appends the throwable's message to the builder and returns the whole text. */
    public static String appendMessage(Throwable throwable, StringBuilder builder) {
        return builder.append(throwable.getMessage()).toString();
    }
}
