package pn;

import java.io.IOException;
import java.io.InputStream;

/** Minimal type for bringintoview.DispatchTask (kind 9): it stands for the protobuf-lite AbstractParser bundled in kotlin-reflect; a parses one message from the stream. */
public interface c_2 extends z_2 {
    Object a(InputStream input, j_2 extensionRegistry) throws IOException;
}
