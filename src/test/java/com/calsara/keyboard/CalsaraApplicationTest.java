/*
 * Exercises the application's start in three cases. It checks the error handlers installed on the
 * first start, the one-time copy of preferences from the package-named file into the empty default
 * file, and, once an install variant is stored, the dependency bootstrap whose injector fills the
 * main activity.
 */
package com.calsara.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppLog;
import com.calsara.keyboard.features.mainApp.MainAppActivity;
import io.reactivex.plugins.RxJavaPlugins;
import keyboard.startup.ErrorHandlerFunction;

@RunWith(RobolectricTestRunner.class)
public class CalsaraApplicationTest {

    /**
     * Robolectric has already run onCreate once with nothing stored, so these checks see the state
     * that first start left.
     */
    @Test
    public void firstLaunchInstallsTheErrorHandlersAndStopsBeforeTheBootstrapWithoutAVariant() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        assertSame(ErrorHandlerFunction.crashHandler, AppLog.errorHandler);
        assertNotNull(RxJavaPlugins.getErrorHandler());
        // The default preferences file, named as the package name plus _preferences, stays empty
        // when there is nothing to copy.
        assertTrue(app.getSharedPreferences(app.getPackageName() + "_preferences", 0).getAll().isEmpty());
        assertFalse(app.getSharedPreferences("InstallVariant", 0).contains("install_variant"));
    }

    @Test
    public void copiesOldPreferencesOfEachTypeOnceIntoTheEmptyDefaults() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        Set<String> set = new HashSet<>(Collections.singleton("a"));
        app.getSharedPreferences(app.getPackageName(), 0).edit()
                .putString("s", "text").putInt("i", 7).putLong("l", 8L).putFloat("f", 1.5f)
                .putBoolean("b", true).putStringSet("set", set).commit();
        // The copy happens inside onCreate, so the old file must be written before it runs.
        app.onCreate();

        SharedPreferences defaults = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        assertEquals("text", defaults.getString("s", null));
        assertEquals(7, defaults.getInt("i", 0));
        assertEquals(8L, defaults.getLong("l", 0));
        assertEquals(1.5f, defaults.getFloat("f", 0), 0f);
        assertTrue(defaults.getBoolean("b", false));
        assertEquals(set, defaults.getStringSet("set", null));

        // Non-empty defaults are not overwritten on the next launch.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putString("s", "changed").commit();
        app.onCreate();
        // The old file now holds changed, but the defaults already have entries, so the value
        // stays text.
        assertEquals("text", defaults.getString("s", null));
    }

    @Test
    public void withAVariantTheBootstrapGivesTheApplicationTheInjectorOfTheMainApp() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();

        // The activity is only built, not created, so the fields checked below come from the
        // manual injection alone.
        MainAppActivity activity = Robolectric.buildActivity(MainAppActivity.class).get();
        app.androidInjector().inject(activity);
        assertNotNull(activity.collectData);
        assertNotNull(activity.navigator);
        assertNotNull(activity.androidInjector);
        assertEquals(4, activity.screens.size());
    }
}
