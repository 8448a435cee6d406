package api;

/**
 * The SDK backend's Retrofit service, created from the graph's Retrofit instance; the calls are
 * declared by the repositories that use it.
 */
public interface ApiService {
}
