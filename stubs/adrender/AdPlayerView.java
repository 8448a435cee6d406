package adrender;

import adload.AdError;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the Nimbus SDK's ad controller (com.adsbynimbus.render.AdController): drives one
 * shown ad, tells its listeners of player events and errors, and is released when done.
 */
public abstract class AdPlayerView {
    public final CopyOnWriteArraySet<AdControllerListener> listeners = new CopyOnWriteArraySet<>();

    /** How often, in milliseconds, the controller checks the ad's exposure and progress. */
    public int updateInterval = 1000;

    public void setUpdateInterval(int millis) {
        this.updateInterval = millis;
    }

    /** Stops the ad and frees its views; no events follow. */
    public abstract void release();

    /** Passes one event (its ordinal plus one) to every listener. */
    protected void dispatchEvent(int event) {
        for (AdControllerListener listener : listeners) {
            listener.onAdEvent(event);
        }
    }

    /** Tells the listeners the ad loaded and made its impression. */
    public void dispatchLoaded() {
        dispatchEvent(AdEvent.LOADED.ordinal() + 1);
        dispatchEvent(AdEvent.IMPRESSION.ordinal() + 1);
    }

    protected void dispatchError(AdError error) {
        for (AdControllerListener listener : listeners) {
            listener.onError(error);
        }
    }
}
