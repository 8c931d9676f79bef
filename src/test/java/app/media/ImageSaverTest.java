/*
 * Encodes a blank landscape PNG in memory and checks that ImageSaver.saveImage, given a 90-degree
 * turn, returns the target file and writes a 720 by 1080 image to it.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

/** Saving a captured card image: scaled down, turned, written as JPEG. */
@RunWith(RobolectricTestRunner.class)
public class ImageSaverTest {

    /**
     * An all-black RGB image of the given size, encoded as PNG bytes, serves as the captured data.
     */
    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Test
    public void largeImageIsScaledTurnedAndSaved() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.jpg");

        // The 2000x1000 landscape input comes out in portrait at 720x1080 after the 90-degree
        // turn. The returned file is the target itself.
        assertSame(target, ImageSaver.saveImage(RuntimeEnvironment.getApplication(), png(2000, 1000), 90, target));

        BufferedImage saved = ImageIO.read(target);
        assertEquals(720, saved.getWidth());
        assertEquals(1080, saved.getHeight());
    }
}
