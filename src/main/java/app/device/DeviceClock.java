package app.device;

/** The device's wall clock. */
public class DeviceClock implements app.sheet.Clock {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
