// Stand-in for androidx CursorAdapter: c the current cursor, c(Cursor) a row as text, b(Cursor) changeCursor.
package unnamed;

import android.database.Cursor;

public abstract class b50 {
    public Cursor c;

    public abstract CharSequence c(Cursor cursor);

    /** Takes the new cursor and closes the one it replaces. */
    public void b(Cursor cursor) {
        Cursor old = c;
        c = cursor;
        if (old != null && old != cursor) {
            old.close();
        }
    }
}
