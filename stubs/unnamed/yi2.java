// Stand-in for Kotlin's StringsKt: trim, trim end, isBlank, split and indexOf from a start (Guava where it does the work).
package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;

import java.util.List;

public final class yi2 {
    /** Indexes below start are skipped; mask is Kotlin's default-argument mask. */
    public static int c(CharSequence text, char ch, int start, int mask) {
        return text.toString().indexOf(ch, start);
    }

    public static CharSequence n(CharSequence text) {
        return text.toString().trim();
    }

    public static String o(String text, char... chars) {
        return CharMatcher.anyOf(new String(chars)).trimTrailingFrom(text);
    }

    public static boolean e(CharSequence text) {
        return text.toString().isBlank();
    }

    /** Kotlin's split(delimiters): every piece, empty ones too. */
    public static List j(CharSequence text, String[] delimiters) {
        return Splitter.on(delimiters[0]).splitToList(text);
    }

    public static int d(CharSequence text, String part, int start, int mask) {
        return text.toString().indexOf(part, start);
    }
}
