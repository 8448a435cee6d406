/*
 * Reports whether a context's storage is device-protected, via Context.isDeviceProtectedStorage.
 */
package app.workdb;

import android.content.Context;

public abstract class DeviceStorage {
    public static boolean isDeviceProtectedStorage(Context context) {
        return context.isDeviceProtectedStorage();
    }
}
