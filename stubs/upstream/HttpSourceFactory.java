package upstream;

/** The media player's HTTP data source factory: the user agent its requests send. */
public final class HttpSourceFactory {
    public String userAgent;
}
