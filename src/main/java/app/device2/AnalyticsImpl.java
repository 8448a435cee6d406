/*
 * Central analytics hub that keeps user properties in the BaseAnalytics preferences under a
 * property_ prefix, pushes property changes to registered consumers and queues events on a
 * Handler. The constructor does the startup work in a fixed order. It registers the logs consumer,
 * copies the legacy analytics preferences when BaseAnalytics is empty, and attaches itself to
 * PropertiesInstaller to write install-time properties. It then posts the default-keyboard and
 * first-open events and registers a process lifecycle observer. Consumers receive property changes
 * synchronously, while events go through the Handler.
 */
package app.device2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;

import androidx.lifecycle.ProcessLifecycleOwner;

import analytics.Analytics;
import app.analytics.AnalyticsConsumer;
import analytics.AnalyticsEvent;
import app.analytics.LogsAnalyticsConsumer;
import collections.CollectionUtilsKt;
import kotlin.collections.CollectionsKt;
import app.core.AppLog;
import experiments.TestVariant;
import app.factory.LazyProvider;
import sqlutil.PlaceholderUtils;
import app.text.StringUtils;
import app.util.Intrinsics;
import app.workdb.PostEventRunnable;

import com.bumptech.glide.FeatureFlags;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnalyticsImpl implements Analytics {
    /**
     * Events are posted here, so they are handled later on the Handler's thread and not inside the
     * caller.
     */
    public final Handler handler;
    /**
     * setProperty walks this list on every change, and addConsumer appends without a duplicate
     * check, so a consumer added twice is called twice per change.
     */
    public final ArrayList consumers;
    /**
     * Holds property_ keys as Strings and only_once_ keys as Booleans; addConsumer replays only
     * the String property_ entries.
     */
    public final SharedPreferences preferences;

    public AnalyticsImpl(Context context, PropertiesInstaller installer, AnalyticsPreferences socialSource, InfoItemData data, LogsAnalyticsConsumer logsAnalyticsConsumer, Handler handler) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(installer, "propertiesInstaller");
        Intrinsics.checkNotNullParameter(socialSource, "defaultEventsSender");
        Intrinsics.checkNotNullParameter(data, "lifecycleObserver");
        Intrinsics.checkNotNullParameter(logsAnalyticsConsumer, "logsAnalyticsConsumer");
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
        this.consumers = new ArrayList();
        this.preferences = PlaceholderUtils.getPreferences(context, "BaseAnalytics");
        // Added before the migration, so its replay sees only what BaseAnalytics already held;
        // migrated values reach consumers only through later setProperty calls.
        addConsumer(logsAnalyticsConsumer);
        Map all = this.preferences.getAll();
        Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
        // keyboards_count and analytics_version are written on every construction, so after the
        // first one this store is never empty and migration is skipped.
        if (!all.isEmpty()) {
            // Preferences already exist, skipping migration.
        } else {
            // Migrate entries from the legacy "analytics" preferences.
            SharedPreferences sharedPreferences = context.getSharedPreferences("analytics", 0);
            if (!sharedPreferences.getAll().isEmpty()) {
                // All copied entries go into one editor and are committed together by the apply
                // below.
                SharedPreferences.Editor edit = this.preferences.edit();
                Map allProps = sharedPreferences.getAll();
                Intrinsics.checkNotNullExpressionValue(allProps, "getAll(...)");
                for (Map.Entry rawProp : (Set<Map.Entry>) allProps.entrySet()) {
                    String rawKey = (String) rawProp.getKey();
                    Object value = rawProp.getValue();
                    // Checked first because this key also carries the kmAnalytics_only_once_
                    // prefix; without this check it would be copied as
                    // only_once_our_app_first_open. Writing false here also makes the first-open
                    // block below skip migrated installs.
                    if (Intrinsics.areEqual(rawKey, "kmAnalytics_only_once_our_app_first_open")) {
                        socialSource.preferences.edit().putBoolean("app_first_open", false).apply();
                    } else {
                        Intrinsics.checkNotNullObject(rawKey);
                        // The comparison below treats an unchanged key as missing the prefix.
                        // Example: kmAnalytics_only_once_tutorial with a Boolean value becomes
                        // only_once_tutorial, and a non-Boolean value is dropped.
                        String onceKey = StringUtils.removePrefix("kmAnalytics_only_once_", rawKey);
                        if (!Intrinsics.areEqual(onceKey, rawKey)) {
                            if (value instanceof Boolean) {
                                edit.putBoolean("only_once_".concat(onceKey), ((Boolean) value).booleanValue());
                            }
                        } else {
                            // Example: kmAnalytics_up_locale with a String value becomes
                            // property_locale; keys matching neither prefix are dropped.
                            String key = StringUtils.removePrefix("kmAnalytics_up_", rawKey);
                            if (!Intrinsics.areEqual(key, rawKey) && (value instanceof String)) {
                                edit.putString("property_".concat(key), (String) value);
                            }
                        }
                    }
                }
                // The legacy user id does not use the kmAnalytics_up_ prefix, so it is copied on
                // its own.
                String userId = sharedPreferences.getString("kmAnalytics_user_id", null);
                if (userId != null) {
                    edit.putString("property_user_id", userId);
                }
                edit.apply();
            }
        }
        PropertiesInstaller pi = installer;
        // Must come before any installProperty call, which throws while analytics is unset.
        pi.analytics = this;
        // installProperty writes only a missing key, so user_id and the install_ values keep their
        // first-run or migrated value.
        pi.installProperty("user_id", DefaultPropertyProvider.USER_ID);
        pi.installProperty("install_date", DefaultPropertyProvider.INSTALL_DATE);
        pi.installProperty("install_version", new AppInfoProvider(installer, 0));
        pi.installProperty("install_platform_version", DefaultPropertyProvider.PLATFORM_VERSION);
        pi.installProperty("install_is_jailbroken", new AppInfoProvider(installer, 1));
        pi.installProperty("install_ui_appearance", new AppInfoProvider(installer, 2));
        // The variant is read on every construction, but its provider is invoked only when
        // install_variant is missing.
        TestVariant testVariant = pi.monetizationConfig.getTestVariant();
        pi.installProperty("install_variant", new LazyProvider(testVariant, 7));
        Context context2 = pi.context;
        // setProperty overwrites on every construction; for example, three enabled keyboards store
        // 3.
        String num = String.valueOf(FeatureFlags.getEnabledKeyboards(context2).size());
        setProperty("keyboards_count", num);
        String defaultKeyboard = FeatureFlags.getDefaultKeyboard(context2);
        // With no default keyboard, nothing is written, so a later construction that finds one can
        // still install it.
        if (defaultKeyboard != null) {
            pi.installProperty("install_default_keyboard", new AdDialog(defaultKeyboard, 0));
        }
        setProperty("analytics_version", "2.3");
        Context context3 = socialSource.context;
        String defaultKeyboardName = FeatureFlags.getDefaultKeyboard(context3);
        if (defaultKeyboardName != null) {
            // The true flag is handed to PostEventRunnable together with the event.
            AnalyticsEvent event = new AnalyticsEvent("our_app_default_keyboard", 4);
            event.put("name", defaultKeyboardName);
            postEvent(event, true);
        }
        SharedPreferences preferences = socialSource.preferences;
        // A missing key reads as true, so a fresh install sends the event; the flag is cleared
        // before posting so later constructions skip it.
        if (preferences.getBoolean("app_first_open", true)) {
            preferences.edit().putBoolean("app_first_open", false).apply();
            AnalyticsEvent event = new AnalyticsEvent("our_app_first_open", 4);
            int count = 0;
            Iterator itr = FeatureFlags.getEnabledKeyboards(context3).iterator();
            while (itr.hasNext()) {
                // count goes negative only after int overflow; keys run installed_keyboard_0,
                // installed_keyboard_1 and so on in iteration order.
                if (count < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                event.put("installed_keyboard_" + count, (String) itr.next());
                count++;
            }
            PackageManager pm = context3.getPackageManager();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com"));
            // The activity that handles a plain web URL by default is resolved.
            ResolveInfo resolvedDefault = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            List resolveInfoList = new ArrayList();
            if (resolvedDefault != null) {
                resolveInfoList.add(resolvedDefault);
            }
            Intrinsics.checkNotNullExpressionValue(resolveInfoList, "queryIntentActivities(...)");
            Iterable iterableList = (Iterable) resolveInfoList;
            ArrayList packageNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableList, 10));
            Iterator itr2 = iterableList.iterator();
            while (true) {
                boolean hasNext = itr2.hasNext();
                String pkg = null;
                if (!hasNext) {
                    break;
                }
                Object elem = itr2.next();
                ResolveInfo resolveInfo = (ResolveInfo) elem;
                String packageName = resolveInfo.activityInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                // Example: com.brave.browser yields brave; any other package is logged and adds
                // null.
                switch (packageName) {
                    case "com.android.chrome":
                        pkg = "chrome";
                        break;
                    case "com.sec.android.app.sbrowser":
                        pkg = "samsung";
                        break;
                    case "com.microsoft.emmx":
                        pkg = "edge";
                        break;
                    case "com.opera.browser":
                        pkg = "opera";
                        break;
                    case "com.vivaldi.browser":
                        pkg = "vivaldi";
                        break;
                    case "com.brave.browser":
                        pkg = "brave";
                        break;
                    case "com.duckduckgo.mobile.android":
                        pkg = "duckduckgo";
                        break;
                    default:
                        AppLog.rootTree.logInfo("Found undetected default browser " + packageName);
                }
                packageNames.add(pkg);
            }
            // Only the resolved default activity counts. If its package is unrecognized, the entry
            // is null and default_browser is omitted.
            String defaultBrowser = (String) CollectionUtilsKt.firstOrNull(packageNames);
            if (defaultBrowser != null) {
                event.put("default_browser", defaultBrowser);
            }
            postEvent(event, false);
        }
        // Registered last, after startup properties and events are queued; AppLaunchTracker
        // receives this instance.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLaunchTracker(this));
    }

    /**
     * Appends the consumer, then replays each stored String entry whose key starts with property_,
     * with the prefix removed; property_user_id=42 becomes onProperty(user_id, 42). Non-String
     * values are skipped.
     */
    public final void addConsumer(AnalyticsConsumer consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        this.consumers.add(consumer);
        Set entries = this.preferences.getAll().entrySet();
        Iterator itr = entries.iterator();
        while (itr.hasNext()) {
            Map.Entry entry = (Map.Entry) itr.next();
            Object value = entry.getValue();
            String str = value instanceof String ? (String) value : null;
            if (str == null) {
                continue;
            }
            Object keyPart = entry.getKey();
            Intrinsics.checkNotNullExpressionValue(keyPart, "<get-key>(...)");
            String rawKey = (String) keyPart;
            if (StringUtils.startsWith(rawKey, "property_", false)) {
                Object key = entry.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
                String key2 = StringUtils.removePrefix("property_", (String) key);
                consumer.onProperty(key2, str);
            }
        }
    }

    /**
     * Always sends with onlyOnce false.
     */
    public final void trackEvent(AnalyticsEvent event) {
        postEvent(event, false);
    }

    /**
     * Returns at once; PostEventRunnable receives the flag, this instance and the event, and runs
     * when the Handler reaches it.
     */
    public final void postEvent(AnalyticsEvent event, boolean onlyOnce) {
        PostEventRunnable postEventRunnable = new PostEventRunnable(onlyOnce, this, event);
        this.handler.post(postEventRunnable);
    }

    /**
     * A null value removes property_<name>. Either way, every consumer is then called on the
     * calling thread with the bare name and the same value, null included. Example:
     * setProperty(keyboards_count, 2) stores property_keyboards_count=2.
     */
    public final void setProperty(String propertyName, String value) {
        String keyStr = "property_".concat(propertyName);
        SharedPreferences prefs = this.preferences;
        if (value != null) {
            prefs.edit().putString(keyStr, value).apply();
        } else {
            prefs.edit().remove(keyStr).apply();
        }
        Iterator itr = this.consumers.iterator();
        while (itr.hasNext()) {
            AnalyticsConsumer consumer = (AnalyticsConsumer) itr.next();
            consumer.onProperty(propertyName, value);
        }
    }
}
