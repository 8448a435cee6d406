package j6;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/** Glide's GlideExecutor.UncaughtThrowableStrategy, with handle under the name the code calls. */
public interface c_2 extends GlideExecutor.UncaughtThrowableStrategy {
    void H(Throwable t);

    @Override
    default void handle(Throwable t) {
        H(t);
    }
}
