// Stand-in for ExoPlayer's CacheDataSource (2.15), which no registry here serves: reads through
// the cache it was made by.
package cache;

public final class CachedSource {
    public final CacheProvider cache;

    public CachedSource(CacheProvider cache) {
        this.cache = cache;
    }
}
