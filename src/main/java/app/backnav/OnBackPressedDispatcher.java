/*
 * Keeps a deque of OnBackPressedCallback objects and sends each back press to the last enabled
 * one, or to the fallback Runnable when none is enabled. On API 33 and later it also holds a
 * platform OnBackInvokedCallback, registered with dispatcher while at least one callback is
 * enabled and unregistered otherwise. updateEnabledState has to run after callbacks are added,
 * removed or toggled, because registration only follows hasEnabledCallbacks. dispatcher must be
 * set before any registration can take place.
 */
package app.backnav;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;

import kotlin.collections.ArrayDeque;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class OnBackPressedDispatcher {
    /**
     * Cleared on every onBackPressed call, whether or not a callback handles the press.
     */
    public OnBackPressedCallback currentCallback;
    public final Runnable fallbackAction;
    public OnBackInvokedCallback backCallback;
    public OnBackInvokedDispatcher dispatcher;
    /**
     * Tracks whether backCallback is currently registered, so register and unregister each run
     * only on a change.
     */
    public boolean registered;
    public boolean hasEnabledCallbacks;
    public final ArrayDeque callbacks = new ArrayDeque();

    public OnBackPressedDispatcher(Runnable fallbackAction) {
        this.fallbackAction = fallbackAction;
        if (Build.VERSION.SDK_INT >= 33) {
            // API 34 and later build the callback from four handlers bound to this dispatcher, and
            // API 33 uses one FeedTab. Below 33 backCallback stays null and platform registration
            // never happens.
            this.backCallback = Build.VERSION.SDK_INT >= 34 ? InfoItemData.api34.create(new SocialSource(this, 0), new SocialSource(this, 1), new FeedTab(this, 0), new FeedTab(this, 1)) : MiviLorView.api33.create(new FeedTab(this, 2));
        }
    }

    public final void onBackPressed() {
        // Find the last enabled callback.
        List callbackList = this.callbacks;
        // Because the walk runs backwards from the end, the most recently added enabled callback
        // wins; with [A enabled, B disabled], A handles the press.
        ListIterator listIterator = callbackList.listIterator(callbackList.size());
        Object candidate;
        do {
            if (!listIterator.hasPrevious()) {
                candidate = null;
                break;
            }
            candidate = listIterator.previous();
        } while (!((OnBackPressedCallback) candidate).isEnabled());
        OnBackPressedCallback lastEnabled = (OnBackPressedCallback) candidate;
        this.currentCallback = null;
        if (lastEnabled != null) {
            lastEnabled.handleOnBackPressed();
            return;
        }
        Runnable runnable = this.fallbackAction;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Does nothing until both dispatcher and backCallback are set.
     */
    public final void setBackInvokedCallbackEnabled(boolean enabled) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.dispatcher;
        if (onBackInvokedDispatcher != null) {
            OnBackInvokedCallback onBackInvokedCallback = this.backCallback;
            if (onBackInvokedCallback != null) {
                MiviLorView api33 = MiviLorView.api33;
                if (enabled && !this.registered) {
                    api33.register(onBackInvokedDispatcher, 0, onBackInvokedCallback);
                    this.registered = true;
                } else if (!enabled && this.registered) {
                    api33.unregister(onBackInvokedDispatcher, onBackInvokedCallback);
                    this.registered = false;
                }
            }
        }
    }

    public final void updateEnabledState() {
        boolean wasEnabled = this.hasEnabledCallbacks;
        ArrayDeque callbacks = this.callbacks;
        boolean enabled = false;
        if (!(callbacks instanceof Collection) || !callbacks.isEmpty()) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                if (((OnBackPressedCallback) iterator.next()).isEnabled()) {
                    enabled = true;
                    break;
                }
            }
        }
        this.hasEnabledCallbacks = enabled;
        // Platform registration is touched only when the computed value differs from the previous
        // one, and only on API 33 and later.
        if (enabled != wasEnabled && Build.VERSION.SDK_INT >= 33) {
            setBackInvokedCallbackEnabled(enabled);
        }
    }
}
