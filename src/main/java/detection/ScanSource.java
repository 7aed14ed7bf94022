/*
 * Getters give a code's format, type, text, raw bytes and geometry, and one typed entry for each
 * structured kind of value it may hold.
 */
package detection;

import android.graphics.Point;
import android.graphics.Rect;

import datetime.DateValue;
import messages.TextEntry;
import scanvalues.EmailEntry;
import scanvalues.GeoEntry;
import scanvalues.LicenseInfo;
import scanvalues.PhoneEntry;
import widget.FieldRecord;
import wifi.WifiInfo;

// The values of one detected barcode.
public interface ScanSource {
    int getFormat();

    int getValueType();

    String getRawValue();

    String getDisplayValue();

    byte[] getRawBytes();

    Point[] getCornerPoints();

    Rect getBoundingBox();

    EmailEntry getEmail();

    PhoneEntry getPhone();

    TextEntry getSms();

    WifiInfo getWifi();

    TextEntry getUrl();

    GeoEntry getGeoPoint();

    /**
     * Events and contacts both come as a FieldRecord, whose values keep the order they were given
     * in.
     */
    FieldRecord getCalendarEvent();

    FieldRecord getContactInfo();

    LicenseInfo getDriverLicense();
}
