package media;

/** Receives a media value that its owner hands back, e.g. a source holder to release. */
public interface MediaCallback {
    void accept(Object value);
}
