package imagedecoder;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageSourceTest {
    private final List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());
    private final LruArrayPool pool = new LruArrayPool();
    private byte[] jpeg;

    /** An 8x4 JPEG photo taken with the camera turned (EXIF orientation 6). */
    @Before
    public void makePhoto() throws Exception {
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "jpg", plain);
        byte[] body = plain.toByteArray();
        byte[] exif = {(byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
                'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0};
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        photo.write(body, 0, 2);
        photo.write(exif);
        photo.write(body, 2, body.length - 2);
        jpeg = photo.toByteArray();
    }

    private void assertReadsPhoto(ImageSource source) throws Exception {
        assertEquals(ImageHeaderParser.ImageType.JPEG, source.getImageType());
        assertEquals(6, source.getOrientation());
        Bitmap bitmap = source.decode(new BitmapFactory.Options());
        assertEquals(8, bitmap.getWidth());
        assertEquals(4, bitmap.getHeight());
        source.recycle();
    }

    @Test
    public void streamSourceReadsHeaderThenDecodes() throws Exception {
        assertReadsPhoto(new ImageSource.StreamImageSource(new ByteArrayInputStream(jpeg), parsers, pool));
    }

    @Test
    public void bufferSourceReadsHeaderThenDecodes() throws Exception {
        assertReadsPhoto(new ImageSource.ByteBufferImageSource(ByteBuffer.wrap(jpeg), parsers, pool));
    }
}
