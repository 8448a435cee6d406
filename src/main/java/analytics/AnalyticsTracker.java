/*
 * Forwards events and user properties from the app's analytics pipeline to Firebase Analytics,
 * writing each one to the Crashlytics log first. The constructor gets the Firebase instance and
 * runs AnalyticsInit. execute must then run before anything arrives, because it registers this
 * object as a consumer of the delegate. After that the delegate calls onEvent, onUserProperty and
 * onError.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calsara.keyboard.CalsaraApplication;

import app.core.ErrorReporter;
import app.core.Task2;
import app.device2.AnalyticsImpl;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.util.h_2;

import java.util.Map;
import java.util.Set;


import startup.AnalyticsInit;

import kotlin.text.StringsKt;

import text.SqlBuilders;

import analytics.Analytics;
import app.analytics.AnalyticsConsumer;
import analytics.AnalyticsEvent;

public final class AnalyticsTracker implements Task2, AnalyticsConsumer {
    /**
     * The process-wide Firebase instance, fetched once in the constructor and used for every event
     * and property.
     */
    public final FirebaseAnalytics firebaseAnalytics;
    public final Analytics delegate;

    public AnalyticsTracker(CalsaraApplication context, Analytics delegate) {
        h_2.i(context, "context");
        this.delegate = delegate;

        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        h_2.h(instance, "getInstance(...)");
        this.firebaseAnalytics = instance;
        AnalyticsInit.initialize(context);
    }

    /**
     * Casts the delegate to AnalyticsImpl, so a delegate of any other class fails here with a
     * ClassCastException.
     */
    @Override
    public final void execute() {
        ((AnalyticsImpl) this.delegate).addConsumer(this);
    }

    /**
     * Errors are ignored here and nothing is forwarded for them.
     */
    @Override
    public final void onError(Throwable throwable) {
        h_2.i(throwable, "throwable");
    }

    @Override
    public final void onEvent(AnalyticsEvent event) {
        String name = event.name;
        // Encrypted text events are never forwarded.
        if (h_2.b(name, "encrypted_text")) {
            return;
        }
        Bundle bundle = new Bundle();
        // Keys are cut to 40 characters and string values to 100, so a 120-character value keeps
        // only its first 100. Two keys that share their first 40 characters end up as one bundle
        // entry, and the later one in iteration order wins.
        for (Map.Entry entry : (Set<Map.Entry>) event.params.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            String trimmedKey = StringsKt.take(key, 40);
            if (value instanceof String) {
                bundle.putString(trimmedKey, StringsKt.take((String) value, 100));
                continue;
            }
            if (value instanceof Integer) {
                bundle.putInt(trimmedKey, ((Number) value).intValue());
                continue;
            }
            if (value instanceof Long) {
                bundle.putLong(trimmedKey, ((Number) value).longValue());
                continue;
            }
            if (value instanceof Float) {
                bundle.putFloat(trimmedKey, ((Number) value).floatValue());
                continue;
            }
            if (value instanceof Boolean) {
                bundle.putBoolean(trimmedKey, (Boolean) value);
                continue;
            }
            // Any other value, such as a Double or a null, is reported and left out of the bundle,
            // but the event itself is still sent.
            ErrorReporter.INSTANCE.report("Invalid analytics " + trimmedKey + " value type");
        }
        FirebaseCrashlytics router = FirebaseCrashlytics.getInstance();
        String message = "FirebaseAnalytics sendEvent: " + name + ", " + bundle;
        // Crash reporting stamps the line with the time since it started.
        router.log(message);
        this.firebaseAnalytics.logEvent(name, bundle);
    }

    @Override
    public final void onUserProperty(String name, String value) {
        FirebaseAnalytics analytics;
        // The user_id property becomes the Firebase user id and, unlike other properties, is not
        // written to the Crashlytics log.
        if (h_2.b(name, "user_id")) {
            analytics = this.firebaseAnalytics;
            analytics.setUserId(value);
        } else {
            FirebaseCrashlytics router = FirebaseCrashlytics.getInstance();
            String message = SqlBuilders.join("FirebaseAnalytics setUserProperty: '", name, "' -> '", value, "'");
            router.log(message);
            analytics = this.firebaseAnalytics;
            analytics.setUserProperty(name, value);
        }
    }
}
