package app.emojipicker;

/**
 * Gives the emoji search databases by name, each opened once from the copy of the bundled asset
 * kept in app storage (see EmojiDatabaseCache).
 */
public interface EmojiDatabaseProvider {
    /** Copies the named database from the assets when needed and opens it. */
    void ensureDatabase(String name);
}
