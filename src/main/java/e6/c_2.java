package e6;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import java.io.File;

/** Glide's Encoder, with encode under the name the code calls. */
public interface c_2 extends Encoder<Object> {

    boolean o(Object data, File file, m_2 options);

    @Override
    default boolean encode(Object data, File file, Options options) {
        return o(data, file, new m_2(options));
    }
}
