package common;

import com.qualeren.sdk.SdkProvider;
import com.qualeren.sdk.events.MochaEventsSdk;

/** Reaches the SDK's events log (the events component's MochaEventsSdk) from anywhere in the SDK. */
public final class AppUtils {

    private AppUtils() {
    }

    public static MochaEventsSdk getEventsSdk() {
        return (MochaEventsSdk) SdkProvider.EVENTS.invoke();
    }

    /** The same as getEventsSdk. */
    public static MochaEventsSdk getInstance() {
        return getEventsSdk();
    }

    /** The same as getEventsSdk. */
    public static MochaEventsSdk getAnalytics() {
        return getEventsSdk();
    }
}
