package app.list;

/** Base of the entries of a sectioned list (groups and the items in them). */
public abstract class ListEntry {
}
