/*
 * Builds the User-Agent string once from the app's package name and version name, the Android SDK
 * level, the device brand and model, and the default locale tag. Construction throws
 * NameNotFoundException if the package manager cannot find the app's own package.
 */
package com.qualeren.sdk.ml.internal.framework.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

import app.util.Intrinsics;

public final class NetworkUserAgent  {

    public final String userAgent;

    public NetworkUserAgent(Context context) throws PackageManager.NameNotFoundException {

        Intrinsics.checkParameterNotNull(context, "context");
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 128);
        // Example: "pkg/1.2 (Android; 33; brand; model; en-US) com.qualeren.sdk.ml". Built once, so
        // later locale changes are not reflected.
        userAgent = context.getPackageName() + "/" + packageInfo.versionName + " (Android; " + Build.VERSION.SDK_INT + "; " + Build.BRAND + "; " + Build.MODEL + "; " + Locale.getDefault().toLanguageTag() + ") com.qualeren.sdk.ml";
    }
}
