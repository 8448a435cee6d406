package app.activation3;

/**
 * Common type of the onboarding steps' presenters; a step's fragment holds its presenter under
 * this type and casts it to the step's own presenter class.
 */
public interface ActivationPresenter {
}
