/*
 * Copies a fixed list of EXIF tags from one image's ExifInterface to another's and then writes
 * them, so a scaled copy keeps its orientation, capture times, camera settings and GPS data.
 */
package exif;

import android.media.ExifInterface;

import java.io.IOException;

public class ExifCopier {

    // The tags that still hold for a scaled copy. Pixel sizes are left out, since the copy has its
    // own.
    static final String[] TAGS = {
            ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL,
            ExifInterface.TAG_DATETIME_DIGITIZED, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL,
            ExifInterface.TAG_EXPOSURE_TIME, ExifInterface.TAG_F_NUMBER, ExifInterface.TAG_ISO_SPEED_RATINGS,
            ExifInterface.TAG_FOCAL_LENGTH, ExifInterface.TAG_FLASH, ExifInterface.TAG_WHITE_BALANCE,
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF, ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF,
            ExifInterface.TAG_GPS_TIMESTAMP, ExifInterface.TAG_GPS_DATESTAMP, ExifInterface.TAG_GPS_PROCESSING_METHOD
    };

    /**
     * A tag that the source lacks is skipped rather than cleared, so the target keeps any value it
     * already had. saveAttributes runs once after the loop, and its IOException passes to the
     * caller.
     */
    public static void copyAttributes(ExifInterface from, ExifInterface to) throws IOException {
        for (String tag : TAGS) {
            String value = from.getAttribute(tag);
            if (value != null) {
                to.setAttribute(tag, value);
            }
        }
        to.saveAttributes();
    }
}
