package app.util2;

import com.bumptech.glide.load.model.ModelLoader;

/** Glide's ModelLoader, under the name the code calls. */
public interface y_2 extends ModelLoader<Object, Object> {
}
