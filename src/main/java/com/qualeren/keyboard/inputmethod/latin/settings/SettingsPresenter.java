package com.qualeren.keyboard.inputmethod.latin.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.di4.ErrorHandler;
import app.keyboard.components.ButtonState;
import app.keyboard.components.StackEntry;

/**
 * Connects the settings panel's view to its model: it shows the model's rows, re-binds them when
 * values change, puts a nested page's back action on the toolbar button and reports errors (see
 * SettingsObserver for each of these). A screen on the keyboard's task stack: pushed by its
 * toolbar button (SettingsButtonState, which sets button), it shows the panel in place of the keys.
 */
public final class SettingsPresenter implements StackEntry {
    public ButtonState button;
    public final ErrorHandler errorReporter;
    public SettingsContract.View view;
    public SettingsContract.Model model;
    private final SettingsObserver[] observers = new SettingsObserver[4];

    public SettingsPresenter(SettingsContract.View view, SettingsContract.Model model, ErrorHandler errorReporter) {
        this.view = view;
        this.model = model;
        this.errorReporter = errorReporter;
    }

    @Override
    public void onPush() {
        view.show();
        attach();
    }

    @Override
    public void onPop() {
        detach();
        view.hide();
    }

    /** Shows the top page's rows and follows the model until detach. */
    public void attach() {
        SettingsContract.Model model = this.model;
        if (model.getItems() != null) {
            view.showItems(model.getItems());
        }
        LiveData<?>[] streams = streams();
        for (int kind = 0; kind < streams.length; kind++) {
            observers[kind] = new SettingsObserver(this, kind);
            ((LiveData<Object>) streams[kind]).observeForever(observers[kind]);
        }
    }

    /** Stops following the model and takes the back action off the toolbar button. */
    public void detach() {
        LiveData<?>[] streams = streams();
        for (int kind = 0; kind < streams.length; kind++) {
            ((LiveData<Object>) streams[kind]).removeObserver((Observer<Object>) observers[kind]);
        }
        ButtonState button = this.button;
        button.secondaryListener = null;
        button.hasBackButton = false;
        button.notifyChanged();
    }

    private LiveData<?>[] streams() {
        return new LiveData<?>[] {model.getValuesChanged(), model.getItemsChanged(), model.getBackAction(), model.getError()};
    }
}
