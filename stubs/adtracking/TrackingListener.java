package adtracking;

import java.util.List;

import adload.AdError;
import adrender.AdControllerListener;
import adrender.AdPlayerView;

/**
 * Stand-in for the Nimbus Open Measurement extension's controller listener: reports a measured
 * ad's player events to its OM session. The stand-in keeps the session, the verification
 * resources and the controller, and stops listening once the ad is destroyed (event 12).
 */
public final class TrackingListener implements AdControllerListener {
    public final Object session;
    public final List resources;
    public final AdPlayerView controller;

    public TrackingListener(Object session, List resources, AdPlayerView controller) {
        this.session = session;
        this.resources = resources;
        this.controller = controller;
    }

    @Override
    public void onAdEvent(int event) {
        if (event == 12) {
            controller.listeners.remove(this);
        }
    }

    @Override
    public void onError(AdError error) {
    }
}
