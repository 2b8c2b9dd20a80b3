// Stand-in for Firebase transport's SQLiteEventStore over events(_id, backend_name, priority, payload) and log_event_dropped.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class h42 {
    public final SQLiteDatabase db;
    public final pg s;

    public h42(SQLiteDatabase db, pg config) {
        this.db = db;
        this.s = config;
    }

    public SQLiteDatabase a() {
        return db;
    }

    /** Up to limit events of the context, oldest first. */
    public ArrayList g(SQLiteDatabase database, ii context, int limit) {
        ArrayList events = new ArrayList();
        Cursor cursor = database.query("events", new String[]{"_id", "payload"}, "backend_name = ? AND priority = ?",
                new String[]{context.a, String.valueOf(context.c.ordinal())}, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                events.add(new kh(cursor.getLong(0), context, new og(cursor.getString(1), new HashMap<>())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Adds count dropped events for the source and reason. */
    public void h(int count, ae1 reason, String source) {
        db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                new Object[]{source, reason.ordinal(), count});
    }

    /** The ids as an SQL list, such as (1, 2). */
    public static String j(Iterable events) {
        StringBuilder list = new StringBuilder("(");
        for (Object event : events) {
            list.append(list.length() > 1 ? ", " : "").append(((kh) event).a);
        }
        return list.append(')').toString();
    }
}
