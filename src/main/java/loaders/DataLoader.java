package loaders;

import android.net.Uri;

import java.io.IOException;

/** Loads the data behind a Uri. */
public interface DataLoader {
    Object load(Uri model, LoadOptions options) throws IOException;
}
