package app.heartbeat;

/**
 * A library version source of the heartbeat's platform info (Firebase's
 * LibraryVersionComponent.VersionExtractor): HeartBeatComponent reads the value the extractor's
 * kind names from the app context.
 */
public interface VersionExtractor {
}
