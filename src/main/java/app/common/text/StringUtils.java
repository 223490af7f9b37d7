/*
 * Static helpers over StringBuilder.
 */
package app.common.text;

/**
 * String building helpers.
 */
public class StringUtils {

    /** A builder that starts with the given text. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** The parts joined in order. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        // A null part is appended as the text "null", and a null array throws.
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
