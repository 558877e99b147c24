package unnamed;

/**
 * StringBuilder helpers.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A new builder that starts with the text. */
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
