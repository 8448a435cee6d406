/*
 * Each shared instance picks one branch of invoke() by its kind, and the value is computed anew on
 * every call rather than cached here.
 */
package app.device2;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The install properties that need nothing from the app: a new user id, today's date, the OS version. */
public final class DefaultPropertyProvider extends Lambda implements Function0 {
    public static final DefaultPropertyProvider USER_ID = new DefaultPropertyProvider(0);
    public static final DefaultPropertyProvider INSTALL_DATE = new DefaultPropertyProvider(1);
    public static final DefaultPropertyProvider PLATFORM_VERSION = new DefaultPropertyProvider(2);

    public final int kind;

    private DefaultPropertyProvider(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // A new random id on every invoke, so a caller must store the first result to keep
                // one id per install.
                return UUID.randomUUID().toString();
            case 1: {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // UTC keeps the recorded date from depending on the device's zone; near midnight
                // the local date can differ by a day.
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                return format.format(new Date());
            }
            // Kind 2, and any other kind, falls through to the OS release string.
            default:
                return Build.VERSION.RELEASE;
        }
    }
}
