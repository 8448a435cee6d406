/*
 * Reports whether the user is currently ad-free by reading the last ad-free click time from
 * preferences and comparing its age with the expiration in the current UpgradeConfig. Age is
 * measured against the current UTC time from Calendar. isAdFree casts the injected preferences
 * back to AdsPreferences to reach the raw SharedPreferences.
 */
package app.sheet;

import app.device.DeviceClock;
import kotlin.time.DurationKt;
import logging.Logger;
import timing.Duration;
import kotlin.time.DurationUnit;
import config.ConfigSource;
import callbacks.Action0;

import java.util.Calendar;

public final class AdFreeStatus implements AdFreeSource {
    public final Clock clock;
    public final PrefsSource adPrefs;
    public final Action0 configStore;

    public AdFreeStatus(AdsPreferences adPrefs, DeviceClock clock, ConfigSource configStore) {
        this.adPrefs = adPrefs;
        this.clock = clock;
        this.configStore = configStore;
    }

    // Ad-free while the last ad-free click is younger than the configured expiration.
    public final boolean isAdFree() {
        // The supplier may return null; with no config there is no expiration to compare against,
        // so the result is false.
        UpgradeConfig config = (UpgradeConfig) configStore.get();
        if (config != null) {
            Long lastClickTime = ((AdsPreferences)adPrefs)
                    .sharedPreferences.getLong("lastAdFreeClickTime", 0L);
            // A stored 0 (the default for a missing key) or any negative value means no click was
            // ever recorded.
            if (lastClickTime <= 0L) {
                lastClickTime = null;
            }

            if (lastClickTime != null) {
                long startTime = lastClickTime.longValue();
                // For example, 3600 seconds becomes 3,600,000 ms.
                long expirationMillis =
                        Duration.toMillis(DurationKt.toDuration(config.expirationSeconds, DurationUnit.SECONDS));

                long duration = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).getTimeInMillis() - startTime;

                Logger.debug();

                // The comparison is strict: a click at 1,000,000 ms checked at 4,600,000 ms has an
                // age of exactly 3,600,000, so it is not ad-free. A click time in the future gives
                // a negative age, which counts as ad-free.
                boolean isAdFree = duration < expirationMillis;

                Logger.debug();

                return isAdFree;
            }
        }
        return false;
    }
}
