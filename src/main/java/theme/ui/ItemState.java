package theme.ui;

/**
 * State of a theme row in the in-keyboard themes grid. Selected and Available apply the theme on
 * tap, Downloadable starts its download, Downloading ignores the tap. Callers branch on the
 * ordinal, so the order matters.
 */
public enum ItemState {
    Selected,
    Available,
    Downloadable,
    Downloading
}
