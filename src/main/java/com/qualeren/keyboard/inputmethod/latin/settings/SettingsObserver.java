/*
 * An androidx.lifecycle Observer whose kind decides how a changed value is applied to the
 * presenter. Kind 0 refreshes the view, kind 1 reloads the model's items into the view and
 * refreshes it, kind 2 installs the value as the button's secondary action, and any other kind
 * reports an error string. Every branch reads the presenter's fields at the moment of the change,
 * and kinds 0 and 1 return without effect while the view is null.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import androidx.lifecycle.Observer;
import androidx.lifecycle.r0_2;

import java.util.List;

import app.keyboard.components.ButtonState;
import zl.a_2;

public final class SettingsObserver implements Observer
{
    public final int kind;
    public final SettingsPresenter presenter;

    public SettingsObserver(SettingsPresenter settingsPresenter, int kind) {
        this.kind = kind;
        this.presenter = settingsPresenter;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object owner = this.presenter;
        switch(kind) {
            case 0:
                SettingsContract.View view = ((SettingsPresenter) owner).view;
                if (view != null) {
                    view.refresh();
                    return;
                }
                return;

            case 1:
                SettingsContract.View view2 = ((SettingsPresenter) owner).view;
                if (view2 != null) {
                    SettingsContract.Model model = ((SettingsPresenter) owner).model;
                    if (model != null) {
                        List<SettingItemData> itemsData = model.getItems();
                        if (itemsData != null) {
                            view2.showItems(itemsData);
                        }
                    }
                    // refresh runs even when the model or its item list is null, so the view is
                    // redrawn with what it already holds.
                    view2.refresh();
                    return;
                }
                return;

            case 2:
                a_2 action = (a_2) value;
                ButtonState buttonState = ((SettingsPresenter) owner).button;
                buttonState.secondaryListener = action;
                // A non-null action also turns hasBackButton on, and null clears both; for
                // example, a null value leaves the button with no secondary listener and no back
                // button.
                buttonState.hasBackButton = action != null;
                buttonState.notifyChanged();
                return;

            default:
                String error = (String) value;
                // A null string is ignored and nothing is reported.
                if (error != null) {
                    Throwable throwable = new Throwable(error);
                    SettingsPresenter presenter = (SettingsPresenter) owner;
                    presenter.errorReporter.report(throwable);
                    SettingsContract.Model model2 = presenter.model;
                    r0_2 errorData;
                    if (model2 != null) {
                        errorData = model2.getError();
                    } else {
                        errorData = null;
                    }
                    if (errorData != null) {
                        // After reporting, j is called with null on the model's error holder; this
                        // step is skipped when the model or its holder is null.
                        errorData.j(null);
                    }
                    return;
                }
                return;

        }
    }
}
