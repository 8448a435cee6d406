package app.settings;

/**
 * The client app's settings handed to the SDK graph when it is built; the graph keeps the object
 * and calls none of its members.
 */
public interface ClientSettings {
}
