package jd;

import java.io.File;
import java.io.FilenameFilter;

/** Stand-in for Firebase Crashlytics' session file filter: matches the session files ("." prefix excluded). */
public final class h_2 implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}
