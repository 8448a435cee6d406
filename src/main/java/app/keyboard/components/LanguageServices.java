/*
 * Contract for reaching the input method manager and the provider of keyboard language subtypes.
 */
package app.keyboard.components;

import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;
import com.qualeren.keyboard.inputmethod.latin.settings.ImeLanguagesProvider;

public interface LanguageServices {
    RichInputMethodManager getRichInputMethodManager();

    ImeLanguagesProvider getImeLanguagesProvider();
}
