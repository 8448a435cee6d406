package nd;

import java.io.File;
import java.util.List;

/** Firebase Crashlytics' report persistence, under the name the code calls: b is its FileStore. */
public final class a_2 {
    public b_2 b;

    /** Deletes each file, a folder with everything in it. */
    public static void a(List<File> files) {
        for (File file : files) {
            File[] children = file.listFiles();
            if (children != null) {
                a(b_2.q(children));
            }
            file.delete();
        }
    }
}
