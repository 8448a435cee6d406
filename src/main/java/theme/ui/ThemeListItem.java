package theme.ui;

/** A row of the in-keyboard themes grid: a placeholder or a theme. */
public interface ThemeListItem {
}
