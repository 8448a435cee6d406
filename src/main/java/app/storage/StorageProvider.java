package app.storage;

/**
 * The storage the app hands to the SDK's graph when it builds it; the SDK's banner and keyboard
 * theme repositories hold it.
 */
public interface StorageProvider {
}
