package util;

/**
 * Starts the builders that the type adapter factories' labels and messages are written into.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder that already holds text. */
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
