package k6;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.FileLoader;

import java.io.File;

import app.util2.y_2;

/**
 * Glide's FileLoader as a model loader of the code's type (kind 0): a File model is loaded with
 * opener; other models are not handled.
 */
public final class e_2 implements y_2 {
    public final int kind;
    private final FileLoader<Object> loader;

    public e_2(FileLoader.FileOpener<Object> opener, int kind) {
        this.kind = kind;
        this.loader = new FileLoader<>(opener);
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        return loader.buildLoadData((File) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof File;
    }
}
