/*
 * A mutable slot holding one Function0 callback. The slot starts as null.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import kotlin.jvm.functions.Function0;

public final class ThemesObserverHolder {
    public Function0 callback;
}
