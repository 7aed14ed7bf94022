/*
 * Builds and upgrades the SQLite schema by replaying numbered steps: a new database runs every
 * step from 0 up to the requested version, and an upgrade runs only the steps between the old and
 * the new version. SQLiteOpenHelper chooses which callback runs by comparing the stored version
 * with the one passed in.
 */
package persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

// Stores the events that wait to be sent, with their metadata and the contexts they go to.
public class EventsDatabase extends SQLiteOpenHelper {
    // MIGRATIONS.get(n) takes the schema from version n to n + 1.
    public static final List<String[]> MIGRATIONS = List.of(
            new String[] {
                    "CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB NOT NULL)",
                    "CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)"},
            new String[] {
                    "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0)",
                    "ALTER TABLE events ADD COLUMN context_id INTEGER"},
            new String[] {
                    "ALTER TABLE events ADD COLUMN num_attempts INTEGER NOT NULL DEFAULT 0"},
            new String[] {
                    "ALTER TABLE events ADD COLUMN payload_encoding TEXT"});

    /**
     * The version the helper was opened with; onCreate builds the schema up to it.
     */
    private final int version;

    public EventsDatabase(int version, Context context, String name) {
        super(context, name, null, version);
        this.version = version;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        migrate(db, 0, this.version);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        migrate(db, oldVersion, newVersion);
    }

    /**
     * Steps run in order, and each step's statements in list order. From 1 to 3, for example, this
     * runs get(1), adding transport_contexts and context_id, then get(2), adding num_attempts.
     * When from is not below to, nothing runs, and a to above MIGRATIONS.size(), 4 here, makes get
     * throw IndexOutOfBoundsException.
     */
    private static void migrate(SQLiteDatabase db, int from, int to) {
        for (int step = from; step < to; step++) {
            for (String sql : MIGRATIONS.get(step)) {
                db.execSQL(sql);
            }
        }
    }
}
