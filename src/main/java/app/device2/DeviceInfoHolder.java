/*
 * Holds a no-argument supplier, set to DeviceInfoSupplier.CURRENT_TIME, whose invoke returns the
 * current time in milliseconds.
 */
package app.device2;

import kotlin.jvm.functions.Function0;

public final class DeviceInfoHolder {
    public final Function0 supplier;

    public DeviceInfoHolder() {
        DeviceInfoSupplier currentTime = DeviceInfoSupplier.CURRENT_TIME;
        this.supplier = currentTime;
    }
}
