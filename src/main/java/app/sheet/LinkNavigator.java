package app.sheet;

/**
 * Opens the sheet's campaign link (see LinkNavigatorHolder).
 */
public interface LinkNavigator {
}
