package app.item;

/**
 * The "recents" entry at the head of a vibes or emoji section bar. It carries no name: the bar
 * shows it with the recent-section layout.
 */
public final class HeaderItem extends SelectableItem {
}
