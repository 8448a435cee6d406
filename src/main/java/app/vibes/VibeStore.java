package app.vibes;

import android.content.Context;

import java.io.File;

/** Where downloaded vibes are stored: a directory under the app's files. */
public final class VibeStore {
    public final File directory;

    public VibeStore(Context context) {
        this.directory = new File(context.getFilesDir(), "vibes");
    }
}
