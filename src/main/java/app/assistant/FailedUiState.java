/*
 * Error state with three distinct singleton instances; the private constructor allows no others,
 * and equality is by identity.
 */
package app.assistant;

public final class FailedUiState implements LoadableUiState {

    public static final FailedUiState INSTANCE = new FailedUiState();

    public static final FailedUiState ALTERNATE_INSTANCE = new FailedUiState();

    public static final FailedUiState EMPTY_INSTANCE = new FailedUiState();

    private FailedUiState() {}

}
