/*
 * A geographic point as latitude and longitude, both fixed when built.
 */
package scanvalues;

public class GeoEntry {
    public final double lat;
    public final double lng;

    public GeoEntry(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
