package report;

/** Stand-in for Firebase Crashlytics' report of a signal: its name, code and fault address. */
public final class SignalRecord {
    public final String name;
    public final String code;
    public final Long address;

    public SignalRecord(String name, String code, Long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }
}
