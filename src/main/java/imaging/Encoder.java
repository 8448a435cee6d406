package imaging;

import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * A resource encoder as the bitmap-drawable encoder calls it (Glide's ResourceEncoder): writes
 * data to file, and reports its encode strategy as the EncodeStrategy ordinal.
 */
public interface Encoder {
    boolean encode(Object data, File file, Options options);

    int encodeStrategy(Options options);
}
