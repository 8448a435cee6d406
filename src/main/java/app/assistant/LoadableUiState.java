/*
 * Marker subtype of UiState with no members; FailedUiState implements it.
 */
package app.assistant;

public interface LoadableUiState extends UiState {
}
