/*
 * Coroutine body that recomputes a toolbar button's notification badge from the shared
 * ButtonNotificationHandler. When the button is unselected, and is not Themes or Stickers during
 * the first open, the badge is the number of items in handler.seenItems missing from the set
 * stored under the button name. Otherwise that whole set is stored and the badge is reset to 0.
 * Either way the button is told it changed.
 */
package app.toolbar;

import app.keyboard.components.ButtonState;

import java.util.Set;

import kotlin.Unit;

import app.collections.CollectionUtils2;
import collections.CollectionUtilsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.CoroutineSupplier;

import com.bumptech.glide.d_2;

import android.content.SharedPreferences;

public final class ButtonCountUpdater extends SuspendLambda implements CoroutineSupplier {
    public final ButtonNotificationHandler handler;
    
    public ButtonCountUpdater(final ButtonNotificationHandler handler, final Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ButtonCountUpdater(this.handler, continuation);
    }
    
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Each invoke builds a fresh instance bound to the given continuation and runs its body
        // straight away.
        final ButtonCountUpdater updater = (ButtonCountUpdater)this.create(p1, (Continuation)p2);
        final Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        d_2.J1(o);
        final ButtonNotificationHandler handler = this.handler;
        handler.log("update");
        final ButtonState button = handler.button;
        final SharedPreferences preferences = handler.preferences;
        final String buttonName = handler.buttonName;
        // app_first_open reads as true until ButtonLifecycleObserver.onStop writes false. Until
        // then Themes and Stickers always take the store-and-reset branch, whether or not they are
        // selected.
        if (!button.selected && (!CollectionUtils2.containsString(new String[] { "Themes", "Stickers" }, buttonName) || !preferences.getBoolean("app_first_open", true))) {
            // Count the items that have not been marked as viewed yet
            final Set<String> stringSet = preferences.getStringSet(buttonName, null);
            // For example, seenItems {a, b, c} with stored {a} leaves {b, c}, giving a count of 2;
            // with nothing stored, all 3 count.
            button.notificationCount = Math.max(SetsKt.minus(handler.seenItems, (Iterable)(stringSet != null ? CollectionUtilsKt.toSet((Iterable)stringSet) : EmptySet.INSTANCE)).size(), 0);
            button.notifyChanged();
        } else {
            handler.log("mark content as viewed");
            // Storing the full current set means the next count only includes items added after
            // this point.
            preferences.edit().putStringSet(buttonName, handler.seenItems).apply();
            button.notificationCount = 0;
            button.notifyChanged();
        }
        return Unit.INSTANCE;
    }
}
