/*
 * A cursor query on a provider URI, with close to release the wrapper.
 */
package fonts;

import android.database.Cursor;
import android.net.Uri;

// Queries a font provider.
public interface QueryWrapper {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
