// Stand-in for Kotlin's StringsKt: trim, trim end, isBlank, split and indexOf from a start.
package unnamed;

public final class yi2 {
    /** Indexes below start are skipped; mask is Kotlin's default-argument mask. */
    public static int c(CharSequence text, char ch, int start, int mask) {
        return text.toString().indexOf(ch, start);
    }

    public static CharSequence n(CharSequence text) {
        return text.toString().trim();
    }

    public static String o(String text, char... chars) {
        int end = text.length();
        while (end > 0 && new String(chars).indexOf(text.charAt(end - 1)) >= 0) {
            end--;
        }
        return text.substring(0, end);
    }

    public static boolean e(CharSequence text) {
        return text.toString().isBlank();
    }

    /** Kotlin's split(delimiters): every piece, empty ones too. */
    public static java.util.List j(CharSequence text, String[] delimiters) {
        return java.util.Arrays.asList(text.toString().split(java.util.regex.Pattern.quote(delimiters[0]), -1));
    }

    public static int d(CharSequence text, String part, int start, int mask) {
        return text.toString().indexOf(part, start);
    }
}
