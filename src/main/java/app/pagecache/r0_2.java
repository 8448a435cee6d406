package app.pagecache;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A Kotlin Function0 lambda that picks its body by kind; kind 26 builds the network user agent. */
public final class r0_2 extends Lambda<Object> implements Function0<Object> {

    public final int kind;
    public final Object target;
    public final Object argument;

    public r0_2(int kind, Object target, Object argument) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        if (kind != 26) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        Context context = (Context) argument;
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 128);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // "<package>/<versionName> (Android; <sdk>; <brand>; <model>; <language tag>)" and a fixed suffix.
        return context.getPackageName() + "/" + packageInfo.versionName + " (Android; " + Build.VERSION.SDK_INT
                + "; " + Build.BRAND + "; " + Build.MODEL + "; " + Locale.getDefault().toLanguageTag()
                + ") com.example.keyboard";
    }
}
