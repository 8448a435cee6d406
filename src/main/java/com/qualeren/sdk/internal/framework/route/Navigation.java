/*
 * Opens a clicked link, choosing among an app deep link, an installed app's launcher, a store page
 * and a browser. With no package name the link goes straight to openUri. With a package name,
 * DeepLinkHandler is tried first. If that fails, the package's launch intent is used when the app
 * is installed. Otherwise a play.google.com fallback is tried as a deep link and, failing that,
 * the fallback or the original link opens in a browser.
 */
package com.qualeren.sdk.internal.framework.route;

import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

public final class Navigation {
    public final DeepLinkHandler deepLinkHandler;
    public final PackageNameHandler packageNameHandler;
    public final IntentHandler intentHandler;

    public Navigation(DeepLinkHandler deepLinkHandler, PackageNameHandler packageNameHandler, IntentHandler intentHandler) {
        this.deepLinkHandler = deepLinkHandler;
        this.packageNameHandler = packageNameHandler;
        this.intentHandler = intentHandler;
    }

    public final void navigate(String brandLinkUrl, String packageName, String fallbackUrl) {
        Uri brandUri = Uri.parse(brandLinkUrl);
        Uri uri = null;
        if (fallbackUrl != null) {
             uri = Uri.parse(fallbackUrl);
        }
        if (packageName != null) {
            if (!deepLinkHandler.openDeepLink(brandUri)) {
                Intent intent = packageNameHandler.context.getPackageManager().getLaunchIntentForPackage(packageName);
                String host = null;
                if (intent == null) {
                    if (uri != null) {
                        host = uri.getHost();
                    }

                    // Objects.equals handles a null host, as when no fallback URL was given; only
                    // a play.google.com fallback is tried as a deep link.
                    if (Objects.equals(host, "play.google.com") && deepLinkHandler.openDeepLink(uri)) {
                        return;
                    }

                    openUri((uri != null) ? uri : brandUri);
                } else {
                    ((IntentLauncher) packageNameHandler.intentHandler).launch(intent);
                }
            }
        } else {
            openUri(brandUri);
        }
    }

    public final void openUri(Uri uri) {
        final Intent browserIntent = new Intent()
                .setAction("android.intent.action.VIEW")
                .addCategory("android.intent.category.BROWSABLE")
                .setData(Uri.fromParts("http", "", (String) null));
        final Intent viewIntent = new Intent()
                .setAction("android.intent.action.VIEW")
                .addCategory("android.intent.category.BROWSABLE")
                .setData(uri)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The selector limits the activity lookup to browsers while the data stays the target URI,
        // so the link opens in a browser rather than in another app.
        viewIntent.setSelector(browserIntent);
        ((IntentLauncher) intentHandler).launch(viewIntent);
    }
}
