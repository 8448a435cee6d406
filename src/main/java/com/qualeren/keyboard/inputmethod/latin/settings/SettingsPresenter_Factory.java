/*
 * Creates a SettingsPresenter each time get is called, from the view, model and error handler its
 * providers supply. The presenter's button is not set here.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import javax.inject.Provider;

import app.di4.ErrorHandler;

/** Builds the settings panel's presenter over a new view and model (Dagger's factory form). */
public final class SettingsPresenter_Factory implements ll.c_2<SettingsPresenter> {
    private final Provider<?> viewProvider;
    private final Provider<?> errorHandlerProvider;
    private final Provider<?> analyticsProvider;
    private final Provider<?> modelProvider;

    public SettingsPresenter_Factory(Provider<?> viewProvider, Provider<?> errorHandlerProvider,
            Provider<?> analyticsProvider, Provider<?> modelProvider) {
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.analyticsProvider = analyticsProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public SettingsPresenter get() {
        // Each provider's value is cast to the parameter type, so a provider bound to a wrong type
        // throws ClassCastException.
        return new SettingsPresenter((SettingsContract.View) viewProvider.get(), (SettingsContract.Model) modelProvider.get(),
                (ErrorHandler) errorHandlerProvider.get());
    }
}
