/*
 * Runs as a WorkManager worker: it checks whether any enabled input method belongs to this app's
 * package and, if none does, shows the activation reminder. The job always reports success, so it
 * is not retried.
 */
package com.qualeren.keyboard.notifications.activation.internal;

import android.content.Context;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import wi.ActivationNotifier;

/**
 * A delayed one-time job (input "trigger" names which one): if the keyboard is still not enabled
 * in the system settings, posts the activation reminder.
 */
public final class ActivationNotificationsScheduler extends Worker {
    public ActivationNotificationsScheduler(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        if (!isKeyboardEnabled(context)) {
            new ActivationNotifier(context).showReminder();
        }
        return Result.success();
    }

    private static boolean isKeyboardEnabled(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without the input method service the keyboard counts as not enabled, so the reminder is
        // shown.
        if (imm == null) {
            return false;
        }
        for (InputMethodInfo info : imm.getEnabledInputMethodList()) {
            // Matching by package name counts any input method of this app, not one particular
            // class.
            if (context.getPackageName().equals(info.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
