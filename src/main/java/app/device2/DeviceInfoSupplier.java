/*
 * Supplies one value per kind. Kind 0 gives the current epoch time in milliseconds as a Long, kind
 * 1 a fresh upper-cased random UUID, kind 2 today's UTC date as yyyy-MM-dd, and kind 3 or any
 * other kind the OS release string. The four shared instances cover kinds 0 to 3. invoke returns
 * the time itself for kind 0 and calls readValue for every other kind.
 */
package app.device2;

import android.os.Build;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.Intrinsics;

public final class DeviceInfoSupplier extends Lambda implements Function0 {
    public static final DeviceInfoSupplier CURRENT_TIME = new DeviceInfoSupplier(0);
    public static final DeviceInfoSupplier UUID_UPPER = new DeviceInfoSupplier(1);
    public static final DeviceInfoSupplier DATE_UTC = new DeviceInfoSupplier(2);
    public static final DeviceInfoSupplier OS_RELEASE = new DeviceInfoSupplier(3);
    public final int kind;

    public DeviceInfoSupplier(int kind) {
        super(0);
        this.kind = kind;
    }

    public final String readValue() {
        final String s;
        switch (kind) {
            case 2: {
                // The format uses the default locale, but its zone is set to UTC, so the date
                // follows UTC rather than the device zone. For example, 01:30 UTC on a given day
                // formats as that day even on a device that is five hours behind.
                final DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                s = format.format(new Date());
                Intrinsics.checkNotNullMessage(s, "run(...)");
                break;
            }
            case 1: {
                final String string = UUID.randomUUID().toString();
                Intrinsics.checkNotNullMessage(string, "toString(...)");
                // Locale.ROOT keeps upper-casing independent of the device language.
                final String upperCase = string.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullMessage(upperCase, "toUpperCase(...)");
                return upperCase;
            }
            default: {
                final String release = Build.VERSION.RELEASE;
                Intrinsics.checkNotNullMessage(release, "RELEASE");
                return release;
            }
        }
        return s;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A boxed Long, not a String like the other kinds.
                return System.currentTimeMillis();
            case 1:
                return this.readValue();
            case 2:
                return this.readValue();
            default:
                return this.readValue();
        }
    }
}
