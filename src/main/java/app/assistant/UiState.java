package app.assistant;

/**
 * State of the assistant's request availability: ReadyUiState (requests may be sent, or no
 * connection) or a LoadableUiState such as FailedUiState (a request limit was reached).
 */
public interface UiState {
}
