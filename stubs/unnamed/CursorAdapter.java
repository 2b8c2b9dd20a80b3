// Stand-in for androidx CursorAdapter: mCursor the current cursor, convertToString a row as text, changeCursor.
package unnamed;

import android.database.Cursor;

public abstract class CursorAdapter {
    public Cursor mCursor;

    public abstract CharSequence convertToString(Cursor cursor);

    /** Takes the new cursor and closes the one it replaces. */
    public void changeCursor(Cursor cursor) {
        Cursor old = mCursor;
        mCursor = cursor;
        if (old != null && old != cursor) {
            old.close();
        }
    }
}
