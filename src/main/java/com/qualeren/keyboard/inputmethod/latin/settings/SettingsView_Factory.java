/*
 * Each get() call resolves the providers again and builds a new SettingsView from the context, the
 * theme, a PanelHost over the views handler's keyboardHost, and a callback that attaches an input
 * field to the editor.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.content.Context;

import javax.inject.Provider;

import app.di5.ThemeDrawableProvider;
import app.keyboard.components.ViewsHandlerImpl;
import components.PanelHost;
import ime.EditorImpl;

/**
 * Builds the settings panel's view (Dagger's factory form): its pickers open over the keyboard of
 * the views handler's input method, and its text rows type through the keyboard's editor.
 */
public final class SettingsView_Factory implements ll.c_2<SettingsView> {
    private final Provider<?> contextProvider;
    private final Provider<?> viewsHandlerProvider;
    private final Provider<?> editorProvider;
    private final Provider<?> lifecycleOwnerProvider;
    private final Provider<?> themeProvider;

    public SettingsView_Factory(Provider<?> contextProvider, Provider<?> viewsHandlerProvider,
            Provider<?> editorProvider, Provider<?> lifecycleOwnerProvider, Provider<?> themeProvider) {
        this.contextProvider = contextProvider;
        this.viewsHandlerProvider = viewsHandlerProvider;
        this.editorProvider = editorProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.themeProvider = themeProvider;
    }

    @Override
    public SettingsView get() {
        // The editor is resolved once, before construction, so the lambda handed to SettingsView
        // captures this one editor; each field is attached with a text callback that ignores the
        // text and returns Unit.
        EditorImpl editor = (EditorImpl) editorProvider.get();
        // Each cast throws ClassCastException if its provider yields another type.
        return new SettingsView((Context) contextProvider.get(), (ThemeDrawableProvider) themeProvider.get(),
                new PanelHost(((ViewsHandlerImpl) viewsHandlerProvider.get()).keyboardHost), field -> editor.attachInput(field, text -> kotlin.Unit.INSTANCE));
    }
}
