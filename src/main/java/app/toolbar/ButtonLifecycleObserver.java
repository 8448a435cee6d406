/*
 * Ties a ButtonNotificationHandler to a keyboard lifecycle. onStart marks the handler started,
 * adds its count listener to the button and creates a ButtonStartJob for the handler's IO scope.
 * onStop reverses this: it records that the first open is over, cancels the main scope's job and
 * unregisters this observer. The other callbacks do nothing.
 */
package app.toolbar;

import app.keyboard.components.LifecycleListener;
import app.keyboard.components.LifecycleListenerRegistry;

import kotlinx.coroutines.JobKt;

import com.bumptech.glide.d_2;

public final class ButtonLifecycleObserver implements LifecycleListener {
    public final ButtonNotificationHandler handler;
    
    public ButtonLifecycleObserver(final ButtonNotificationHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public final void onCreate() {
    }
    
    @Override
    public final void onDestroy() {
    }
    
    @Override
    public final void onDetach() {
    }
    
    @Override
    public final void onPause() {
    }
    
    @Override
    public final void onRestart() {
    }
    
    @Override
    public final void onResume() {
    }
    
    @Override
    public final void onStart() {
        final ButtonNotificationHandler handler = this.handler;
        handler.log("onStart");
        handler.isStarted = true;
        handler.button.listeners.add(handler.countListener);
        final ButtonStartJob startJob = new ButtonStartJob(handler, null);
        // The job receives the handler, so it works on the same shared state as the listener
        // registered above.
        d_2.L0(handler.ioScope, null, 0, startJob, 3);
    }
    
    @Override
    public final void onStop() {
        final ButtonNotificationHandler handler = this.handler;
        handler.log("onStop");
        handler.isStarted = false;
        // Writing false here is what ends the first-open treatment for Themes and Stickers in
        // ButtonCountUpdater.
        handler.preferences.edit().putBoolean("app_first_open", false).apply();
        handler.button.listeners.remove(handler.countListener);
        // Only the job in mainScope's context is cancelled here; ioScope is left running. The
        // observer then removes itself and gets no more callbacks until it is registered again.
        JobKt.cancel(handler.mainScope.getCoroutineContext(), null);
        ((LifecycleListenerRegistry)handler.lifecycleOwner).removeLifecycleListener(this);
    }
}
