/*
 * Holds the shared state for one toolbar button's notification badge. That state is the button,
 * its name (the preferences key), the current item set, the started flag, two coroutine scopes and
 * a preferences file named "ButtonNotificationCountHandler". The constructor builds a
 * CountChangeListener and a ButtonLifecycleObserver with a reference back to this object, and
 * ButtonCountUpdater reads the same fields to compute the badge.
 */
package app.toolbar;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.h0_2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import app.keyboard.components.ButtonState;
import app.keyboard.components.LifecycleOwner;

import sqlutil.PlaceholderUtils;

import java.util.Set;

import mq.a_2;
import mq.b_2;

import kotlin.collections.EmptySet;

import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;

import kotlin.jvm.functions.Function1;

public final class ButtonNotificationHandler {
    /**
     * Sixty seconds, kept in the long form that toDuration returns.
     */
    public static final long TIMEOUT;
    public final ButtonState button;
    public final String buttonName;
    public final CountChangeListener countListener;
    public final CoroutineScope ioScope;
    public boolean isStarted;
    public final ButtonLifecycleObserver lifecycleObserver;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 updateCallback;
    public final CoroutineScope mainScope;
    public final SharedPreferences preferences;
    /**
     * Starts empty, so a count made before it is replaced comes out as 0.
     */
    public Set seenItems;
    
    static {
        TIMEOUT = DurationKt.toDuration(60, DurationUnit.SECONDS);
    }
    
    public ButtonNotificationHandler(final Context context, final LifecycleOwner lifecycleOwner, final ButtonState button, final String buttonName, final Function1 updateCallback) {
        this.lifecycleOwner = lifecycleOwner;
        this.button = button;
        this.buttonName = buttonName;
        this.updateCallback = updateCallback;
        this.mainScope = h0_2.d();
        // Adding Dispatchers.getIO() to the context makes work in this scope run on the IO
        // dispatcher.
        this.ioScope = h0_2.c(h0_2.f().plus(Dispatchers.getIO()));
        this.preferences = PlaceholderUtils.getSharedPreferences(context, "ButtonNotificationCountHandler");
        this.seenItems = EmptySet.INSTANCE;
        // Both helpers receive this, so they read and change the fields above directly.
        this.countListener = new CountChangeListener(this);
        this.lifecycleObserver = new ButtonLifecycleObserver(this);
    }
    
    public final void log(String message) {
        final a_2 instance = b_2.a;
        final Object[] array = new Object[0];
        instance.getClass();
        a_2.a(array);
    }
}
