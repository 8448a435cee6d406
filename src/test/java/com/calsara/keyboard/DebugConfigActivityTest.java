/*
 * Opens the debug configuration screen, reads its rows as text and picks the default variant. It
 * checks that the choice is stored, that the screen closes and that a later instance no longer
 * offers the variant section.
 */
package com.calsara.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DebugConfigActivityTest {

    /**
     * The rows sit in the first child of the ScrollView that is the content view's first child.
     */
    private static ViewGroup options(DebugConfigActivity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        return (ViewGroup) ((ScrollView) content.getChildAt(0)).getChildAt(0);
    }

    /**
     * Every row is cast to TextView, so a row of another type throws.
     */
    private static List<String> rows(DebugConfigActivity activity) {
        ViewGroup options = options(activity);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < options.getChildCount(); i++) {
            texts.add(((TextView) options.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void showsAdsConfigAndStoresTheChosenVariant() {
        DebugConfigActivity activity = Robolectric.buildActivity(DebugConfigActivity.class).setup().get();
        List<String> texts = rows(activity);
        assertEquals("AdsConfig", texts.get(0));
        // The trailing newline makes the value match a whole line.
        assertTrue(texts.get(1).contains("gmsAdsAppId=ca-app-pub-3940256099942544~3347511713\n"));
        assertEquals("TestVariant", texts.get(2));
        assertEquals("control (default)", texts.get(3));

        options(activity).getChildAt(3).performClick();
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("control", app.getSharedPreferences("InstallVariant", 0).getString("install_variant", ""));
        assertTrue(activity.isFinishing());

        List<String> again = rows(Robolectric.buildActivity(DebugConfigActivity.class).setup().get());
        // With a variant stored, only the AdsConfig heading and its text remain.
        assertEquals(2, again.size());
        assertFalse(again.contains("TestVariant"));
    }
}
