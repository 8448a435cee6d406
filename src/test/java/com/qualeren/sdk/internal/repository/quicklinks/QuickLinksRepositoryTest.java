/*
 * Limits quick links to the messaging context, then feeds two EditorInfos through the search
 * accessor's updateEditorInfo. It checks that the quick-links repository's isActive flag follows
 * the context each field resolves to.
 */
package com.qualeren.sdk.internal.repository.quicklinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import com.calsara.keyboard.CalsaraApplication;
import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.MochaSdk;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quick-links part shows quick links only in the keyboard contexts the app names. */
@RunWith(RobolectricTestRunner.class)
public class QuickLinksRepositoryTest {

    @Test
    public void quickLinksFollowTheKeyboardContextTheSearchPartResolves() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        QuickLinksRepository quickLinks = (QuickLinksRepository) MochaSdk.QuickLinks();

        quickLinks.setQuickLinksEnabledInContexts(Collections.singleton(KeyboardContext.MESSAGING.INSTANCE));
        // Enabling a context does not activate quick links by itself, because no field has been
        // resolved yet.
        assertFalse(quickLinks.isActive);

        EditorInfo message = new EditorInfo();
        // A multi-line short-message text field with a Send action is the field shape the search
        // part resolves to MESSAGING.
        message.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE;
        message.imeOptions = EditorInfo.IME_ACTION_SEND;
        message.packageName = "com.example.chat";
        assertEquals(KeyboardContext.MESSAGING.INSTANCE, MochaSdk.Search().updateEditorInfo(message));
        assertTrue(quickLinks.isActive);

        EditorInfo plain = new EditorInfo();
        plain.inputType = InputType.TYPE_CLASS_NUMBER;
        plain.packageName = "com.example.calculator";
        // A number-class field resolves to NONE, which is outside the enabled set, so quick links
        // turn off again.
        assertEquals(KeyboardContext.NONE.INSTANCE, MochaSdk.Search().updateEditorInfo(plain));
        assertFalse(quickLinks.isActive);
    }
}
