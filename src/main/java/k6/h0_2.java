package k6;

import com.bumptech.glide.load.model.ModelLoaderRegistry;

/** Glide's ModelLoaderRegistry, held under the name the code calls. */
public final class h0_2 {
    public final ModelLoaderRegistry registry;

    public h0_2(ModelLoaderRegistry registry) {
        this.registry = registry;
    }
}
