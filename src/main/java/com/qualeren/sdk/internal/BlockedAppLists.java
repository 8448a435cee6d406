/*
 * Two fixed groups of Android package names, built once when the class loads: browserPackages, a
 * Set of browser and search apps, and excludedPackages, a List of two other apps.
 */
package com.qualeren.sdk.internal;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Set;

public abstract class BlockedAppLists {
    /**
     * Entries keep their exact case, and release and pre-release builds of one app appear as
     * separate names, so a lookup must match the full package string.
     */
    public static final Set browserPackages;
    public static final List excludedPackages;

    static {
        browserPackages = com.bumptech.glide.d_2.y1(new String[] { "acr.browser.barebones", "com.android.chrome", "com.apusapps.browser", "com.brave.browser", "com.cake.browser", "com.chrome.beta", "com.chrome.canary", "com.chrome.dev", "com.cloudmosa.puffinFree", "com.duckduckgo.mobile.android", "com.google.android.apps.searchlite", "com.google.android.googlequicksearchbox", "com.hsv.freeadblockerbrowser", "com.huawei.search", "com.kiwibrowser.browser", "com.ksmobile.cb", "com.mi.globalbrowser.mini", "com.microsoft.bing", "com.microsoft.emmx", "com.mx.browser", "com.noxgroup.app.browser", "com.opera.browser", "com.opera.browser.beta", "com.opera.gx", "com.opera.mini.android", "com.opera.mini.native", "com.opera.mini.native.beta", "com.opera.touch", "com.oppo.quicksearchbox", "com.sec.android.app.sbrowser", "com.transsion.phoenix", "com.UCMobile.intl", "com.ucturbo", "com.vivaldi.browser", "com.vivaldi.browser.snapshot", "com.yandex.browser", "com.yandex.browser.lite", "mark.via.gp", "mobi.mgeek.TunnyBrowser", "org.mozilla.firefox", "org.mozilla.firefox_beta", "org.mozilla.focus" });
        // This is a List rather than a Set, so a contains check walks both entries.
        excludedPackages = CollectionsKt.listOf(new String[] { "com.beatport.mobile", "com.glovo" });
    }
}
