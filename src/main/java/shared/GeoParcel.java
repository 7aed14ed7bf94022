/*
 * A point's latitude and longitude as plain mutable doubles, zero until set.
 */
package shared;

public class GeoParcel {
    public double lat;
    public double lng;
}
