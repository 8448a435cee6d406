package e6;

import java.io.IOException;

/** Glide's orientation reader (ImageHeaderParserUtils.OrientationReader, not public there): asks one parser for the orientation. */
public interface h_2 {

    int e(f_2 imageParser) throws IOException;
}
