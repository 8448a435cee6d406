package measurement;

import observers.ContextObserver;

/**
 * Stand-in for the Open Measurement SDK's device-volume publisher set-up: its configuration, the
 * factory of the handler it posts on, and the observer registered once activation runs.
 */
public final class MeasurementSetup {
    private static final MeasurementSetup INSTANCE = new MeasurementSetup();

    public Object config = new settings.Config();
    public Object handlerFactory;
    public ContextObserver observer;

    public static MeasurementSetup instance() {
        return INSTANCE;
    }
}
