package metadata;

import android.media.ExifInterface;

import java.io.IOException;

// The Exif data of one image file.
public class ExifData extends ExifInterface {

    public ExifData(String path) throws IOException {
        super(path);
    }
}
