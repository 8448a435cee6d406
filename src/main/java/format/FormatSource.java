package format;

/**
 * A source type that only selects a TaggedHolder constructor (the holder keeps it as its value);
 * no members are called on it.
 */
public interface FormatSource {
}
