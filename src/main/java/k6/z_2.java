package k6;

import app.util2.d0_2;
import app.util2.y_2;

/** Glide's ModelLoaderFactory, under the names the code calls: B builds the loader, n tears the factory down. */
public interface z_2 {
    y_2 B(d0_2 multiFactory);

    void n();
}
