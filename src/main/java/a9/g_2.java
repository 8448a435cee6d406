package a9;

import java.io.File;
import java.util.Set;

/**
 * The orchestrator of batch files on disk, under the name the code calls: C the readable file that
 * is not among the excluded ones, D the root folder, w the metadata file of a batch file, x the
 * writable file (a new one when create is true). Each answers null when there is none.
 */
public interface g_2 {
    File C(Set excludeFiles);

    File D();

    File w(File file);

    File x(boolean create);
}
