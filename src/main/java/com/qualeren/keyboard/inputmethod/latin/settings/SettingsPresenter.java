package com.qualeren.keyboard.inputmethod.latin.settings;

import androidx.lifecycle.LifecycleOwner;

import app.di4.ErrorHandler;
import app.keyboard.components.ButtonState;

/**
 * Connects the settings panel's view to its model: it shows the model's rows, re-binds them when
 * values change, puts a nested page's back action on the toolbar button and reports errors (see
 * SettingsObserver for each of these).
 */
public final class SettingsPresenter {
    public final ButtonState button;
    public final ErrorHandler errorReporter;
    public SettingsContract.View view;
    public SettingsContract.Model model;

    public SettingsPresenter(SettingsContract.View view, SettingsContract.Model model, ButtonState button,
            ErrorHandler errorReporter) {
        this.view = view;
        this.model = model;
        this.button = button;
        this.errorReporter = errorReporter;
    }

    /** Shows the current rows and follows the model while owner is alive. */
    public void attach(LifecycleOwner owner) {
        SettingsContract.Model model = this.model;
        SettingsContract.View view = this.view;
        if (model == null) {
            return;
        }
        if (view != null && model.getItems() != null) {
            view.showItems(model.getItems());
        }
        model.getValuesChanged().observe(owner, new SettingsObserver(this, 0));
        model.getItemsChanged().observe(owner, new SettingsObserver(this, 1));
        model.getBackAction().observe(owner, new SettingsObserver(this, 2));
        model.getError().observe(owner, new SettingsObserver(this, 3));
    }

    /** Drops the view and takes the back action off the toolbar button. */
    public void detach() {
        this.view = null;
        ButtonState button = this.button;
        button.secondaryListener = null;
        button.hasBackButton = false;
        button.notifyChanged();
    }
}
