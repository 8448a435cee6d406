package imaging;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Reads an image's EXIF orientation with one header parser (Glide's
 * ImageHeaderParserUtils.OrientationReader); the caller tries each registered parser in turn.
 */
public interface OrientationCallback {
    int readOrientation(ImageHeaderParser parser) throws IOException;
}
