/*
 * Placeholder implementation of LanguageServices: both getters execute throw null, which raises
 * NullPointerException on every call, so neither returns a value.
 */
package app.keyboard.components;

import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;
import com.qualeren.keyboard.inputmethod.latin.settings.ImeLanguagesProvider;

public final class LanguageServicesStub implements LanguageServices {

    @Override
    public final RichInputMethodManager getRichInputMethodManager() {
        throw null;
    }

    @Override
    public final ImeLanguagesProvider getImeLanguagesProvider() {
        throw null;
    }
}
