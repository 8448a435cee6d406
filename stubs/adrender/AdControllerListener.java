package adrender;

import adload.AdError;

/**
 * Stand-in for the Nimbus SDK's ad controller listener (AdController.Listener): player events
 * arrive as the event's ordinal plus one (2 impression, 3 click, 11 completed), failures as an
 * AdError.
 */
public interface AdControllerListener {
    void onAdEvent(int event);

    void onError(AdError error);
}
