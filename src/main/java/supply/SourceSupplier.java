package supply;

/** Supplies the source a decode job reads from (e.g. the disk cache); answers it on each call. */
public interface SourceSupplier {
    Object get();
}
