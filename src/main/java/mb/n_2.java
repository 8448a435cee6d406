package mb;

import java.io.File;

/** A disk cache (Glide's DiskCache get and put), under the names the code calls: J the file for key, or null; j writes key through writer. */
public interface n_2 {
    File J(e6.i_2 key);

    void j(e6.i_2 key, g6.k_2 writer);
}
