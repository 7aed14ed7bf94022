/*
 * Runs TypedDelegate's image resize once on a file named by system properties. It prints the
 * output path, its pixel size and its file size, with Robolectric's native graphics decoding and
 * encoding real pixels.
 */
package imagepicker;

import android.app.Activity;
import android.graphics.BitmapFactory;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

// Resizes -Dimage within -DmaxWidth and -DmaxHeight at -Dquality, each optional but the image, and
// prints what came back. Run as the README says.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageResizeExample {

    /**
     * Returns null when the property is unset, which resizeImage takes as no limit on that side. A
     * value that is not a number throws NumberFormatException.
     */
    private static Double limit(String name) {
        String value = System.getProperty(name);
        return value == null ? null : Double.valueOf(value);
    }

    @Test
    public void resize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String path = new TypedDelegate(activity, (exif.ExifCopier) null).resizeImage(System.getProperty("image"),
                limit("maxWidth"), limit("maxHeight"), Integer.parseInt(System.getProperty("quality", "100")));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the header is read, which is enough for the width and height.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        System.out.println(path + ": " + bounds.outWidth + "x" + bounds.outHeight + ", " + new File(path).length() + " bytes");
    }
}
