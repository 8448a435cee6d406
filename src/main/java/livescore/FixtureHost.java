package livescore;

/**
 * The view side of the live score panel, as the presenter holds it; LiveScoreCard is the one
 * implementation.
 */
public interface FixtureHost {
}
