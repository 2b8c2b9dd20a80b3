// Stand-in for Kotlin's StringsKt: trim, trim end, isBlank, split and indexOf from a start (Guava where it does the work).
package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;

import java.util.List;

public final class StringsKt {
    /** Indexes below start are skipped; mask is Kotlin's default-argument mask. */
    public static int indexOf(CharSequence text, char ch, int start, int mask) {
        return text.toString().indexOf(ch, start);
    }

    public static CharSequence trim(CharSequence text) {
        return text.toString().trim();
    }

    public static String trimEnd(String text, char... chars) {
        return CharMatcher.anyOf(new String(chars)).trimTrailingFrom(text);
    }

    public static boolean isBlank(CharSequence text) {
        return text.toString().isBlank();
    }

    /** Kotlin's split(delimiters): every piece, empty ones too. */
    public static List split(CharSequence text, String[] delimiters) {
        return Splitter.on(delimiters[0]).splitToList(text);
    }

    public static int indexOf(CharSequence text, String part, int start, int mask) {
        return text.toString().indexOf(part, start);
    }
}
