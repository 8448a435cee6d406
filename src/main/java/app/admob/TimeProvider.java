package app.admob;

/** The clock the native ad loader measures its refresh interval with. */
public interface TimeProvider {
    /** Now, in milliseconds since the epoch. */
    long currentTimeMillis();
}
