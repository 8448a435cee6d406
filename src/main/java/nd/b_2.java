package nd;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Firebase Crashlytics' FileStore, under the name the code calls: d, e and f are its report folders. */
public final class b_2 {
    public Object d;
    public Object e;
    public Object f;

    /** A null listing gives an empty list. */
    public static List<File> q(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
