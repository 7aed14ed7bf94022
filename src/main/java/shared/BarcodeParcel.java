/*
 * Mutable barcode data with one field per value, each null or zero until set. In the test,
 * TypedDelegate reads it and gives null for each structured part left unset.
 */
package shared;

import android.graphics.Point;

public class BarcodeParcel {
    public int format;
    public int valueType;
    public String rawValue;
    public String displayValue;
    public byte[] rawBytes;
    public Point[] cornerPoints;
    public EmailParcel email;
    public PhoneParcel phone;
    public SmsParcel sms;
    public WifiParcel wifi;
    public UrlParcel url;
    public GeoParcel geoPoint;
    public EventParcel calendarEvent;
    public ContactParcel contactInfo;
    public LicenseParcel driverLicense;
}
