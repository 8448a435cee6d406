package com.qualeren.keyboard.inputmethod.latin.utils;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/** Whether this app's input method is enabled, and whether it is the current one, read fresh each call. */
public final class UncachedInputMethodManagerUtils {
    private UncachedInputMethodManagerUtils() {
    }

    /** True when an input method of this app's package is among the enabled ones. */
    public static boolean isImeEnabled(Context context, InputMethodManager inputMethodManager) {
        return findEnabledIme(context, inputMethodManager) != null;
    }

    /** True when this app's input method is enabled and is the device's current default input method. */
    public static boolean isImeFullyEnabled(Context context, InputMethodManager inputMethodManager) {
        InputMethodInfo ime = findEnabledIme(context, inputMethodManager);
        if (ime == null) {
            return false;
        }
        String currentId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        if (currentId == null) {
            return false;
        }
        ComponentName current = ComponentName.unflattenFromString(currentId);
        return current != null && current.equals(ime.getComponent());
    }

    private static InputMethodInfo findEnabledIme(Context context, InputMethodManager inputMethodManager) {
        String packageName = context.getPackageName();
        for (InputMethodInfo info : inputMethodManager.getEnabledInputMethodList()) {
            if (packageName.equals(info.getPackageName())) {
                return info;
            }
        }
        return null;
    }
}
