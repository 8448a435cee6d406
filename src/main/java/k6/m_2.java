package k6;

import com.bumptech.glide.load.model.FileLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Glide's FileLoader.FileOpener, under the names the code calls: r open, e close, a the data class. */
public interface m_2 extends FileLoader.FileOpener<Object> {
    Object r(File file) throws FileNotFoundException;

    void e(Object data) throws IOException;

    Class a();

    @Override
    default Object open(File file) throws FileNotFoundException {
        return r(file);
    }

    @Override
    default void close(Object data) throws IOException {
        e(data);
    }

    @Override
    @SuppressWarnings("unchecked")
    default Class<Object> getDataClass() {
        return (Class<Object>) a();
    }
}
