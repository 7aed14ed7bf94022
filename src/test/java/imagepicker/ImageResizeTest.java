/*
 * Checks TypedDelegate's image resize on images written with ImageIO into the activity's files
 * directory. It covers scaling that keeps the aspect ratio and the orientation tag, and getting
 * the input path back when nothing is to be done or the file is not an image. It also covers PNG
 * output for images with alpha. Robolectric's native graphics mode makes the bitmap decoding real.
 */
package imagepicker;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageResizeTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Built with no EXIF copier; the orientation test still expects the tag to carry over.
     */
    private final TypedDelegate resizer = new TypedDelegate(activity, (exif.ExifCopier) null);

    private String image(String name, int width, int height, int type, String format) throws Exception {
        File file = new File(activity.getFilesDir(), name);
        // The pixels are all zero; only size, pixel type and format matter to these tests.
        ImageIO.write(new BufferedImage(width, height, type), format, file);
        return file.getPath();
    }

    @Test
    public void scalesJpegKeepingRatioAndExif() throws Exception {
        String source = image("photo.jpg", 4000, 3000, BufferedImage.TYPE_INT_RGB, "jpg");
        ExifInterface exif = new ExifInterface(source);
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();

        // Only the width is limited: 1000 / 4000 = 0.25, so 3000 becomes 750. The result goes to
        // the cache directory as scaled_ plus the source name.
        String scaled = resizer.resizeImage(source, 1000.0, null, 80);

        assertEquals(new File(activity.getCacheDir(), "scaled_photo.jpg").getPath(), scaled);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(scaled, bounds);
        assertEquals(1000, bounds.outWidth);
        assertEquals(750, bounds.outHeight);
        assertEquals("image/jpeg", bounds.outMimeType);
        assertEquals("6", new ExifInterface(scaled).getAttribute(ExifInterface.TAG_ORIENTATION));
    }

    @Test
    public void keepsPathWithoutWorkOrImage() throws Exception {
        String source = image("same.jpg", 40, 30, BufferedImage.TYPE_INT_RGB, "jpg");
        // With neither limit set the resize has nothing to do and returns the source path.
        assertEquals(source, resizer.resizeImage(source, null, null, 100));
        File text = new File(activity.getFilesDir(), "notes.jpg");
        Files.writeString(text.toPath(), "not an image");
        // A file that does not decode as an image is handed back by path unchanged, even with
        // limits set.
        assertEquals(text.getPath(), resizer.resizeImage(text.getPath(), 10.0, 10.0, 50));
    }

    @Test
    public void savesImageWithAlphaAsPng() throws Exception {
        String source = image("icon.png", 40, 30, BufferedImage.TYPE_INT_ARGB, "png");
        // The source has an alpha channel, so the output is PNG despite the quality of 50. Bytes 1
        // to 3 of the PNG signature spell PNG.
        String scaled = resizer.resizeImage(source, 20.0, null, 50);
        byte[] head = Files.readAllBytes(new File(scaled).toPath());
        assertTrue(head[1] == 'P' && head[2] == 'N' && head[3] == 'G');
    }
}
