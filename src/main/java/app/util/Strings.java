/*
 * builder starts a StringBuilder with the opening text; build appends the value, then the closing
 * text, and returns the result.
 */
package app.util;

/** Builds the toString() texts of the models. */
public final class Strings {
    private Strings() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String build(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
