package s8;

/**
 * The SDK a telemetry event came from. Events hold it unboxed, as ordinal + 1 (1 is android).
 */
public enum Source {
    ANDROID("android"),
    IOS("ios"),
    BROWSER("browser"),
    FLUTTER("flutter"),
    REACT_NATIVE("react-native"),
    UNITY("unity");

    public final String jsonValue;

    Source(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /** The unboxed source (ordinal + 1) for its JSON value; an unknown value throws NoSuchElementException. */
    public static int fromJson(String jsonString) {
        for (Source source : values()) {
            if (source.jsonValue.equals(jsonString)) {
                return source.ordinal() + 1;
            }
        }
        throw new java.util.NoSuchElementException("Array contains no element matching the predicate.");
    }
}
