package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Reads one image source for the bitmap downsampler: its EXIF orientation, its image type and the
 * decoded bitmap. freezeBuffer stops the buffered stream from dropping bytes once the header has
 * been read.
 */
public interface ImageReader {
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    ImageHeaderParser.ImageType readImageType() throws IOException;

    int readOrientation() throws IOException;

    void freezeBuffer();
}
