package imagepicker;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.*;
import android.database.*;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;

import inject.InstanceHolder;

import java.util.*;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import parsing.FormatException;
import persistence.EventsDatabase;
import windowlayout.ListenerRegistration;

@RunWith(RobolectricTestRunner.class)
public class DataHelpersTest {
    /**
     * Robolectric's application context, used both to resolve content providers and as the home of
     * the database files.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    // Another app's font provider: it answers with the selection and its argument.
    public static class FontProvider extends ContentProvider {
        public boolean onCreate() {
            return true;
        }

        /**
         * Echoes the selection and its first argument as one row, so the test can read back
         * exactly what the delegate sent. A call with no selection arguments would throw here.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"selection", "argument"});
            cursor.addRow(new Object[] {selection, selectionArgs[0]});
            return cursor;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void fontQueryAsksProviderOrGivesNull() {
        // Registering under the authority "fonts.test" lets the content resolver reach this
        // provider for any uri with that authority.
        Robolectric.setupContentProvider(FontProvider.class, "fonts.test");
        Uri uri = Uri.parse("content://fonts.test/list");
        TypedDelegate fonts = new TypedDelegate(context, uri);
        Cursor cursor = fonts.query(uri, null, new String[] {"name=Serif"});
        cursor.moveToFirst();
        // The delegate queries with the selection "query = ?" and passes the caller's argument
        // through as its only value.
        assertEquals(List.of("query = ?", "name=Serif"), List.of(cursor.getString(0), cursor.getString(1)));
        fonts.close();

        // No provider holds this authority, so the query yields null rather than a cursor or an
        // exception.
        TypedDelegate missing = new TypedDelegate(context, Uri.parse("content://nobody/list"));
        assertNull(missing.query(uri, null, new String[] {"x"}));
        missing.close();
    }

    // The device's window layout component.
    public static class WindowComponent {
        /**
         * Kept so the test can check the activity and fire the registered listener itself, as the
         * device would.
         */
        Activity activity;
        Consumer<Object> listener;

        public void addWindowLayoutInfoListener(Activity activity, Consumer<Object> listener) {
            this.activity = activity;
            this.listener = listener;
        }

        /**
         * Left empty; the test only checks that the registration names this method for later
         * removal.
         */
        public void removeWindowLayoutInfoListener(Consumer<Object> listener) {
        }
    }

    @Test
    public void windowLayoutReachesConsumerThroughProxy() {
        WindowComponent component = new WindowComponent();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<Object> received = new ArrayList<>();

        // Role 1 builds a proxy through the class loader. The Kotlin class of String fixes the
        // type the consumer accepts, and the consumer returns Unit as a Kotlin function type
        // requires.
        ListenerRegistration registration = new TypedDelegate(1, getClass().getClassLoader())
                .registerWindowLayoutListener(component, JvmClassMappingKt.getKotlinClass(String.class), activity,
                        info -> { received.add(info); return Unit.INSTANCE; });
        component.listener.accept("folded");

        assertSame(activity, component.activity);
        assertEquals(List.of("folded"), received);
        assertEquals(List.of(component.listener, component, "removeWindowLayoutInfoListener"),
                List.of(registration.proxy, registration.component, registration.remove.getName()));
        // A value that is not a String fails the cast inside the proxy before the consumer sees
        // it.
        assertThrows(ClassCastException.class, () -> component.listener.accept(42));
    }

    static class Built {
        final String name;

        Built() {
            name = "constructed";
        }
    }

    enum Side { LEFT }

    @Test
    public void constructsWithoutConstructorOrAsEnumMap() {
        // Built's constructor would set name, so a null name shows that role 5 creates the
        // instance without running it.
        assertNull(((Built) new TypedDelegate(5, Built.class).construct()).name);
        // Role 6 reads the key type from the full generic type. The put with a Side key succeeds
        // on the empty map it returns.
        EnumMap map = (EnumMap) new TypedDelegate(6, new TypeToken<EnumMap<Side, String>>() {}.getType()).construct();
        assertTrue(map.isEmpty());
        map.put(Side.LEFT, "x");
        // A type that is not an EnumMap gets no such instance and ends in JsonIOException.
        assertThrows(JsonIOException.class, () -> new TypedDelegate(6, String.class).construct());
    }

    /**
     * LIMIT 0 returns no rows but still reports the table's columns in declared order. The table
     * name is pasted into the SQL, so callers pass only fixed names.
     */
    private static List<String> columns(SQLiteDatabase db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null)) {
            return Arrays.asList(cursor.getColumnNames());
        }
    }

    @Test
    public void eventsDatabaseOpensAtVersionFourOrUpgrades() {
        String name = "com.google.android.datatransport.events";
        List<String> events = List.of("_id", "transport_name", "timestamp_ms", "payload", "context_id", "num_attempts", "payload_encoding");
        InstanceHolder holder = new InstanceHolder();
        holder.instance = context;
        // The holder supplies the context, and opening the database writable creates it at version
        // 4 with both tables.
        SQLiteDatabase created = ((EventsDatabase) new TypedDelegate(1, holder).get()).getWritableDatabase();
        assertEquals(4, created.getVersion());
        assertEquals(events, columns(created, "events"));
        assertEquals(List.of("_id", "backend_name", "priority", "next_request_ms"), columns(created, "transport_contexts"));
        created.close();

        // The file is deleted so the next open starts from a version 2 schema instead of the
        // version 4 one just made.
        context.deleteDatabase(name);
        new EventsDatabase(2, context, name).getWritableDatabase().close();
        // Opening through the delegate again upgrades from 2 to 4, leaving the events table with
        // the same columns as a fresh create.
        SQLiteDatabase upgraded = ((EventsDatabase) new TypedDelegate(1, holder).get()).getWritableDatabase();
        assertEquals(4, upgraded.getVersion());
        assertEquals(events, columns(upgraded, "events"));
    }

    @Test
    public void readsLittleEndianAndRejectsTopBit() {
        TypedDelegate bytes = new TypedDelegate(1, new byte[] {0x34, 0x12, 0x56, 0x78, (byte) 0x80});
        // Bytes 0x34 then 0x12, low byte first, give 0x1234.
        assertEquals(0x1234, bytes.readUint16(0));
        // Four bytes are read from offset 0: 0x34 | 0x12<<8 | 0x56<<16 | 0x78<<24 = 0x78561234.
        assertEquals(0x78561234, bytes.readUint24(0));
        // From offset 1 the top byte is 0x80, whose high bit is set, so the read fails and the
        // message names the offset in hex.
        FormatException error = assertThrows(FormatException.class, () -> bytes.readUint24(1));
        assertTrue(error.getMessage().endsWith("offset 0x1"));
    }
}
