package com.jalbedor.buttons;

import android.content.Context;

import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton;

import app.keyboard.components.ButtonState;

/**
 * Builds the state of one keyboard toolbar button (settings, remove ads, social hub ...) from the
 * keyboard's components and the button's entry in the toolbar configuration. C is the components
 * type the adapters are given: app.keyboard.components.KeyboardComponents.
 */
public interface ToolbarButtonAdapter<C> {
    ButtonState create(Context context, C components, KeyboardToolbarButton button);
}
