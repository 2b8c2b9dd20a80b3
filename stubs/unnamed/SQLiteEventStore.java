// Stand-in for Firebase transport's SQLiteEventStore over events(_id, backend_name, priority, payload) and log_event_dropped.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class SQLiteEventStore {
    public final SQLiteDatabase db;
    public final EventStoreConfig config;

    public SQLiteEventStore(SQLiteDatabase db, EventStoreConfig config) {
        this.db = db;
        this.config = config;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /** Up to limit events of the context, oldest first. */
    public ArrayList loadEvents(SQLiteDatabase database, TransportContext context, int limit) {
        ArrayList events = new ArrayList();
        Cursor cursor = database.query("events", new String[]{"_id", "payload"}, "backend_name = ? AND priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority.ordinal())}, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                events.add(new PersistedEvent(cursor.getLong(0), context, new EventInternal(cursor.getString(1), new HashMap<>())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Adds count dropped events for the source and reason. */
    public void recordLogEventDropped(int count, LogEventDroppedReason reason, String source) {
        db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                new Object[]{source, reason.ordinal(), count});
    }

    /** The ids as an SQL list, such as (1, 2). */
    public static String toIdList(Iterable events) {
        StringBuilder list = new StringBuilder("(");
        for (Object event : events) {
            list.append(list.length() > 1 ? ", " : "").append(((PersistedEvent) event).id);
        }
        return list.append(')').toString();
    }
}
