/*
 * Reacts to keyboard lifecycle events for the browser screen: onPause restyles the drag bar from
 * the selected theme, and onStop, also run by onDetach, unhooks what the open browser attached.
 * The binding is assigned from outside; the methods that use it check it for null, and onStop
 * clears it at the end. stopListener is a kind-0 DispatchTask that resets the views handler and
 * calls onStop when run, so it reaches the same teardown.
 */
package app.keyboard.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.keyboard.compose.f0_2;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import com.jalbedor.browser.presentation.screen.ExpandableBrowserView;

import app.databinding2.BrowserScreenBinding;

import app.emoji.SearchController;
import app.emoji.SearchScreen;
import app.emoji.FunctionRefAdapter;

import keyboard.ScreenHost;
import app.keyboard.components.ImeHolder;
import app.keyboard.components.LifecycleListenerRegistry;
import app.keyboard.components.ViewsHandlerImpl;
import app.keyboard.components.KeysHandler;
import app.keyboard.components.LifecycleListener;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.ViewsHandler;

import ol.t_2;

import app.theme2.ThemeRepository;

public final class DragBarController implements LifecycleListener {
    public BrowserScreenBinding binding;
    public final BrowserFocusListener focusListener;
    public final BrowserHost host;
    /**
     * Held as one instance so onStop can remove this exact callback from the IME's key-pressed
     * callbacks.
     */
    public final f0_2 keyCallback;
    public final LifecycleOwner navigator;
    public final KeysHandler parentRef;
    public final ListenerRegistry registry;
    /**
     * Created once per controller so onStop passes the same object to the browser view's listener
     * removal.
     */
    public final DispatchTask stopListener;
    public final ViewsHandler stateHolder;

    public DragBarController(Context context, BrowserHost host, ViewsHandler stateHolder, LifecycleOwner navigator, KeysHandler parentRef, ListenerRegistry registry) {
        this.host = host;
        this.stateHolder = stateHolder;
        this.navigator = navigator;
        this.parentRef = parentRef;
        this.registry = registry;
        this.stopListener = new DispatchTask(this, 0);
        this.focusListener = new BrowserFocusListener(this, stateHolder);
        this.keyCallback = new f0_2(this, 11);
    }

    public final void updateDragBar() {
        View dragBar = null;
        BrowserScreenBinding currentBinding = this.binding;
        if (currentBinding != null) {
            dragBar = (View) currentBinding.dragBar;
        }
        if (dragBar != null) {
            int color = ((ThemeRepository) this.host.themeRepository).getSelectedTheme().attributes.getMainElementsColor();
            // 40% of the theme colour's alpha
            int it = (int) ((((float) Color.alpha(color)) * 40.0f) * 0.01f);
            // For an opaque theme colour (alpha 255) the computed alpha comes to about 102 after
            // truncation to int; a resulting tint of 0 leaves the drawable untinted.
            int tint = v2.a_2.d(color, it);
            Context context = this.host.context;
            gg.h_2.i(context, "context");
            Drawable drawable = t2.k_2.getDrawable(context, R.drawable.mocha_screen_drag_bar);
            gg.h_2.f(drawable);
            // mutate() gives this drawable its own state, so tinting it does not change other
            // drawables loaded from the same resource.
            Drawable mutated = drawable.mutate();
            if (tint != 0) {
                mutated.setTint(tint);
            }
            gg.h_2.h(mutated, "let(...)");
            dragBar.setBackground(mutated);
        }
        Group group = null;
        BrowserScreenBinding groupBinding = this.binding;
        if (groupBinding != null) {
            group = (Group) groupBinding.curvedDragBarGroup;
        }
        if (group != null) {
            // 0 is View.VISIBLE; the curved drag bar group is shown whenever a binding exists.
            group.setVisibility(0);
        }
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
        // Pausing refreshes the drag bar so it matches the currently selected theme.
        updateDragBar();
    }

    @Override
    public final void onRestart() {
    }

    @Override
    public final void onDetach() {
        // Detaching runs the full teardown of onStop.
        onStop();
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        ExpandableBrowserView expandableBrowserView;
        BrowserScreenBinding currentBinding = this.binding;
        // Removing stopListener from the browser view's listener list means later browser events
        // no longer run this controller's teardown.
        if (!(currentBinding == null || (expandableBrowserView = (ExpandableBrowserView) currentBinding.expandableBrowser) == null)) {
            DispatchTask listener = this.stopListener;
            gg.h_2.i(listener, "listener");
            expandableBrowserView.listeners.remove(listener);
        }
        ((LifecycleListenerRegistry) this.navigator).removeLifecycleListener(this);
        ((ViewsHandlerImpl) this.stateHolder).reset();
        ImeHolder keysHandler = (ImeHolder) this.parentRef;
        f0_2 callback = this.keyCallback;
        gg.h_2.i(callback, "callback");
        keysHandler.ime.keyPressedCallbacks.remove(callback);
        // Each registered search controller gets its own focus listener back on its search field,
        // and its text listener (added when the browser opened) is removed from the editor.
        for (Object item : t_2.C2(this.registry.items)) {
            SearchController controller = (SearchController) item;
            View view = null;
            SearchScreen screen = controller.screen;
            if (screen != null) {
                view = screen.getSearchField();
            }
            if (view != null) {
                view.setOnFocusChangeListener(controller.focusChangeListener);
            }
            // Function references compare by receiver and target, so this removes the listener
            // added for the same controller.
            FunctionRefAdapter action = new FunctionRefAdapter(controller, 0);
            ((ScreenHost) controller.editor).removeListener((kotlin.jvm.functions.Function1) action);
        }
        // With the binding gone, a repeated onStop skips the browser-view step and updateDragBar
        // does nothing until a new binding is set.
        this.binding = null;
    }
}
