package app.admob;

/** TimeProvider reading the system clock. */
public final class SystemTimeProvider implements TimeProvider {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
