package ads.player;

import java.io.File;

import cache.CacheProvider;
import common.ContextHolder;
import kotlin.jvm.functions.Function0;
import source.MediaSourceFactory;

/**
 * Builds the player pool's shared pieces on first use (PlayerPool holds them lazily): CACHE the
 * video cache in the app's cache folder, LOADER the media source factory new players get.
 */
public final class Initializer implements Function0<Object> {
    public static final Initializer CACHE = new Initializer(0);
    public static final Initializer LOADER = new Initializer(1);

    /** The cache folder's name under the app's cache directory. */
    private static final String CACHE_FOLDER = "video_ads";

    public final int kind;

    private Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            return new CacheProvider(new File(ContextHolder.getContext().getCacheDir(), CACHE_FOLDER));
        }
        return new MediaSourceFactory() {
        };
    }
}
