/*
 * Tries to open a link in a non-browser app that can handle it and reports whether it did. On API
 * 30 and above it relies on the system to refuse browser handlers. Below that, it compares the
 * apps that resolve the link with those that resolve a generic http view intent, and it launches
 * only if some app outside that browser set remains. Navigation uses a false result to fall back
 * to its own handling.
 */
package com.qualeren.sdk.internal.framework.route;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.browser.customtabs.CustomTabsIntent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DeepLinkHandler {
    public final Context context;
    public final IntentHandler intentHandler;

    public DeepLinkHandler(Context context, IntentHandler intentHandler) {
        this.context = context;
        this.intentHandler = intentHandler;
    }

    public final boolean openDeepLink(Uri uri) {
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                // NEW_TASK lets the start work from a non-Activity context; REQUIRE_NON_BROWSER
                // makes the launch throw ActivityNotFoundException when only browsers match, which
                // ends as a false result.
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER);
                customTabsIntent.launchUrl(context, uri);
                return true;
            } catch (ActivityNotFoundException ignored) {
                // No app other than a browser handles the link
            }
        } else {
            final PackageManager packageManager = context.getPackageManager();
            // An http URI with an empty host matches apps that handle any http link, which are
            // taken as the browser packages to exclude.
            final Intent browserIntent = (new Intent()).setAction("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE").setData(Uri.fromParts("http", "", null));
            final List<ResolveInfo> browserActivities = packageManager.queryIntentActivities(browserIntent, 0);
            final Set<String> browserPackages = toPackageNames(browserActivities);
            final Intent linkIntent = (new Intent("android.intent.action.VIEW", uri)).addCategory("android.intent.category.BROWSABLE");
            final List<ResolveInfo> linkActivities = packageManager.queryIntentActivities(linkIntent, 0);
            final Set<String> linkPackages = toPackageNames(linkActivities);
            // Removing browser packages leaves the apps that claim this specific link; for
            // example, if both a browser and a shopping app resolve it, only the shopping app
            // remains and the launch goes ahead.
            linkPackages.removeAll(browserPackages);
            if (!linkPackages.isEmpty()) {
                linkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((IntentLauncher) intentHandler).launch(linkIntent);
                return true;
            }
        }
        return false;
    }

    /**
     * Collects the package name of each resolved activity, collapsing repeats from an app with
     * several matching activities and keeping first-seen order.
     */
    public static Set<String> toPackageNames(List<ResolveInfo> resolveInfos) {
        ArrayList<String> packageNames = new ArrayList<>(resolveInfos.size());
        for (ResolveInfo info : resolveInfos) {
            packageNames.add(info.activityInfo.packageName);
        }
        return new LinkedHashSet<>(packageNames);
    }
}
