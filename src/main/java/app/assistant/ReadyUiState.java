/*
 * Ready state with two distinct singleton instances; it implements UiState directly, not
 * LoadableUiState.
 */
package app.assistant;

public final class ReadyUiState implements UiState {

    public static final ReadyUiState INSTANCE = new ReadyUiState();

    public static final ReadyUiState ALTERNATE_INSTANCE = new ReadyUiState();

    private ReadyUiState() {}

}
