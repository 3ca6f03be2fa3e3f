/*
 * Gives one way to read an image whether its bytes come from a file descriptor, an input stream or
 * a ByteBuffer. A decoder can ask for the image type and EXIF orientation and then decode a
 * Bitmap. Each implementation goes back to the start of its data before every read, so these calls
 * can come in any order and be repeated on the same source. Header parsing goes through Glide's
 * ImageHeaderParserUtils with the given parser list and byte pool. recycle releases whatever the
 * source holds once decoding is done.
 */
package imagedecoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Preconditions;

public interface ImageSource {
    Bitmap decode(BitmapFactory.Options options) throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    int getOrientation() throws IOException;

    void recycle();

    /**
     * Reads from a ParcelFileDescriptor. The rewinder seeks the descriptor back to the start
     * before each use, so the header reads and the decode all begin at the first byte.
     */
    final class ParcelImageSource implements ImageSource {
        public final ParcelFileDescriptorRewinder descriptorRewinder;
        public final ArrayPool byteArrayPool;
        public final List<ImageHeaderParser> parsers;

        public ParcelImageSource(ParcelFileDescriptor descriptor, List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
            this.byteArrayPool = Preconditions.checkNotNull(byteArrayPool);
            this.parsers = Preconditions.checkNotNull(parsers);
            this.descriptorRewinder = new ParcelFileDescriptorRewinder(descriptor);
        }

        /**
         * Does nothing, so the descriptor is not closed here; whoever passed it in must close it.
         */
        @Override
        public void recycle() {
        }

        @Override
        public int getOrientation() throws IOException {
            return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(this.parsers, this.descriptorRewinder, this.byteArrayPool);
        }

        @Override
        public Bitmap decode(BitmapFactory.Options options) throws IOException {
            // Decodes straight from the raw file descriptor after the rewind. The null argument
            // means no padding rectangle is reported.
            return BitmapFactory.decodeFileDescriptor(this.descriptorRewinder.rewindAndGet().getFileDescriptor(), null, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return com.bumptech.glide.load.ImageHeaderParserUtils.getType(this.parsers, this.descriptorRewinder, this.byteArrayPool);
        }
    }

    /**
     * Reads from an InputStream. InputStreamRewinder buffers the stream with buffers from the pool
     * and marks the start, so each rewindAndGet resets to the beginning instead of continuing
     * where the last read stopped.
     */
    final class StreamImageSource implements ImageSource {
        public final InputStreamRewinder rewinder;
        public final ArrayPool byteArrayPool;
        public final List<ImageHeaderParser> parsers;

        public StreamImageSource(InputStream is, List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
            this.byteArrayPool = Preconditions.checkNotNull(byteArrayPool);
            this.parsers = Preconditions.checkNotNull(parsers);
            this.rewinder = new InputStreamRewinder(is, byteArrayPool);
        }

        @Override
        public void recycle() {
            // cleanup releases the rewinder's pooled buffer, so this source should not be read
            // after recycle.
            this.rewinder.cleanup();
        }

        @Override
        public int getOrientation() throws IOException {
            return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(this.parsers, this.rewinder.rewindAndGet(), this.byteArrayPool);
        }

        @Override
        public Bitmap decode(BitmapFactory.Options options) throws IOException {
            return BitmapFactory.decodeStream(this.rewinder.rewindAndGet(), null, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return com.bumptech.glide.load.ImageHeaderParserUtils.getType(this.parsers, this.rewinder.rewindAndGet(), this.byteArrayPool);
        }
    }

    /**
     * Reads from an in-memory ByteBuffer. Nothing needs releasing, so recycle is empty.
     */
    final class ByteBufferImageSource implements ImageSource {
        public final ByteBuffer buffer;
        public final List<ImageHeaderParser> parsers;
        public final ArrayPool byteArrayPool;

        public ByteBufferImageSource(ByteBuffer buffer, List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
            this.buffer = buffer;
            this.parsers = parsers;
            this.byteArrayPool = byteArrayPool;
        }

        @Override
        public void recycle() {
        }

        @Override
        public int getOrientation() throws IOException {
            // rewind sets the buffer position back to 0 before parsing. Without it, a read that
            // had already advanced the position would make the parser see the middle of the image.
            return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(this.parsers, ByteBufferUtil.rewind(this.buffer), this.byteArrayPool);
        }

        @Override
        public Bitmap decode(BitmapFactory.Options options) throws IOException {
            return BitmapFactory.decodeStream(openStream(), null, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            // Calls the type lookup overload that takes no byte pool, unlike getOrientation on the
            // line above.
            return com.bumptech.glide.load.ImageHeaderParserUtils.getType(this.parsers, ByteBufferUtil.rewind(this.buffer));
        }

        /**
         * Wraps the buffer in a stream that starts at position 0. Reading from it moves the
         * buffer's position, which is why every method rewinds first.
         */
        public final InputStream openStream() {
            return ByteBufferUtil.toStream(ByteBufferUtil.rewind(this.buffer));
        }
    }
}
