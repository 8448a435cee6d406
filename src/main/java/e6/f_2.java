package e6;

import com.bumptech.glide.load.ImageHeaderParser;

/** Glide's ImageHeaderParser, under the name the code calls. */
public interface f_2 extends ImageHeaderParser {
}
