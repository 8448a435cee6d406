/*
 * Answers one of three app or device questions as a string, chosen by the kind fixed at
 * construction. Kind 0 gives the package's version name, kind 1 gives "true" or "false" from a
 * root check, and any other kind gives the current night-mode setting. invoke delegates to
 * readInfo, which switches on kind itself. Checked exceptions from the package manager leave
 * through rethrowUnchecked without being wrapped.
 */
package app.device2;

import android.os.Build;

import java.io.File;

import app.core.AppLog;

import app.text.StringUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppInfoProvider extends Lambda implements Function0 {
    /**
     * Holder whose own context field supplies both the package manager and the resources read
     * below.
     */
    public final PropertiesInstaller context;
    public final int kind;

    public AppInfoProvider(PropertiesInstaller context, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
    }

    public final String readInfo() {
        try {
            final int kind = this.kind;
            int n = 0;
            final PropertiesInstaller context = this.context;
            switch (kind) {
                case 0: {
                    String versionName = context.context.getPackageManager().getPackageInfo(context.context.getPackageName(), 0).versionName;
                    if (versionName == null) {
                        AppLog.rootTree.logError("Couldn't find version name in package");
                        // A missing version name is logged and replaced by "??", so this branch
                        // never returns null.
                        versionName = "??";
                    }
                    return versionName;
                }
                case 1: {
                    context.getClass();
                    // Rooted if the build is signed with test keys or a known su binary exists
                    final String tags = Build.TAGS;
                    // A null TAGS, or one without "test-keys", leads to the su path scan; a TAGS
                    // value containing "test-keys" skips the scan and falls straight through to
                    // "true".
                    if (tags == null || !StringUtils.contains(tags, "test-keys", false)) {
                        final String[] array = { "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su" };
                        while (true) {
                            // 10 is the length of the path array. Running past the end with no
                            // existing file yields "false"; the first path that exists breaks out
                            // of the loop to "true".
                            if (n >= 10) {
                                return "false";
                            }
                            final String s3 = array[n];
                            if (new File(s3).exists()) {
                                break;
                            }
                            n++;
                        }
                    }
                    return "true";
                }
                default: {
                    // Masking with 0x30 keeps only Android's night-mode bits, for example 0x21 &
                    // 0x30 = 32 gives "dark". 16 gives "light", 0 gives "unspecified", and any
                    // other value gives "unknown".
                    final int uiMode = context.context.getResources().getConfiguration().uiMode & 0x30;
                    return uiMode != 0 ? uiMode != 16 ? uiMode != 32 ? "unknown" : "dark" : "light" : "unspecified";
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.readInfo();
            case 1:
                return this.readInfo();
            default:
                return this.readInfo();
        }
    }

    /**
     * The cast to the type variable T is erased, so the original Throwable is rethrown unchanged
     * with no throws clause demanded. The RuntimeException return type only lets callers write
     * "throw"; it is never actually returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
