/*
 * Collects flags, extras and a link URI, then builds a ContentPayload from them.
 */
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setFlags(int flags);

    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);

    ContentPayload build();
}
