package app.sheet;

/**
 * An event the upgrade sheet sends to its host, such as CloseState.
 */
public interface SheetState {
}
