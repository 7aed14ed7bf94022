/*
 * Logs a warning with a tag, message and throwable through android.util.Log.
 */
package shared;

import android.util.Log;

public class Logs {

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
