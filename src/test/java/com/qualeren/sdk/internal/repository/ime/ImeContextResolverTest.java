/*
 * Drives the IME context resolver with two URI text fields from the same package that differ only
 * in their content MIME types. It checks the context the resolver returns and which EditorInfo it
 * keeps as the current field.
 */
package com.qualeren.sdk.internal.repository.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.internal.framework.ime.ImeFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The keyboard context of a field, and a new field that differs only in its content types. */
@RunWith(RobolectricTestRunner.class)
public class ImeContextResolverTest {

    @Test
    public void anAddressFieldIsABrowserAndAFieldWithOtherContentTypesIsANewField() {
        ImeContextResolver resolver = new ImeContextResolver();
        // The resolver reads and updates this context object, so it must be set before the first
        // resolve call.
        resolver.imeContext = ImeFactory.INSTANCE.get();
        EditorInfo address = field(new String[]{"image/png"});
        assertEquals(KeyboardContext.BROWSER.INSTANCE, resolver.resolveContext(address));

        EditorInfo other = field(new String[]{"image/gif"});
        resolver.resolveContext(other);
        assertSame(other, resolver.imeContext.editorInfo);
        // A new EditorInfo with the same content types as the current one does not replace it, so
        // the held reference is still the earlier field.
        resolver.resolveContext(field(new String[]{"image/gif"}));
        assertSame(other, resolver.imeContext.editorInfo);
    }

    private static EditorInfo field(String[] contentTypes) {
        EditorInfo info = new EditorInfo();
        info.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
        info.packageName = "com.example.app";
        info.contentMimeTypes = contentTypes;
        return info;
    }
}
