/*
 * Creates a SettingsModel from its providers each time get is called, passing the context, the
 * input method manager and the language provider. Each call returns a new model rather than a
 * shared one.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.content.Context;

import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;

import javax.inject.Provider;

/** Builds the settings panel's model (Dagger's factory form). */
public final class SettingsModel_Factory implements ll.c_2<SettingsModel> {
    private final Provider<?> contextProvider;
    private final Provider<?> themeProvider;
    private final Provider<?> analyticsProvider;
    private final Provider<?> componentsProvider;
    private final Provider<?> richImmProvider;
    private final Provider<?> languagesProvider;

    public SettingsModel_Factory(Provider<?> contextProvider, Provider<?> themeProvider, Provider<?> analyticsProvider,
            Provider<?> componentsProvider, Provider<?> richImmProvider, Provider<?> languagesProvider) {
        this.contextProvider = contextProvider;
        this.themeProvider = themeProvider;
        this.analyticsProvider = analyticsProvider;
        this.componentsProvider = componentsProvider;
        this.richImmProvider = richImmProvider;
        this.languagesProvider = languagesProvider;
    }

    @Override
    public SettingsModel get() {
        // Each provider's value is cast to the constructor's parameter type, so a provider bound
        // to another type fails here with ClassCastException.
        return new SettingsModel((Context) contextProvider.get(), (RichInputMethodManager) richImmProvider.get(),
                (ImeLanguagesProvider) languagesProvider.get());
    }
}
