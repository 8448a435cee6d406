/*
 * Button state that, when activated, pushes a chat view model onto the navigator. Construction
 * stores the injected collaborators, sets the icon and registers the panel for lifecycle
 * callbacks. activate logs an analytics event and pushes a new ChatViewModel, wiring in two
 * ToggleActions that let the chat screen mark this button selected or not. On onDetach the panel
 * re-checks FeatureFlags support; when support is missing it highlights the button and, if the
 * button was selected, clears the navigator stack.
 */
package clipboard;

import android.content.ClipboardManager;
import android.content.Context;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.chat.controller.ChatViewModel;
import app.chat.controller.ChatStyles;
import app.chat.controller.JalbedorTextViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import app.core.LinkOpener;

import app.support.SdkHelpers;

import app.keyboard.components.ButtonState;
import app.keyboard.components.Editor;
import app.keyboard.components.LifecycleListener;
import app.keyboard.components.LifecycleListenerRegistry;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.keyboard.components.TaskStack;
import app.keyboard.components.ViewsHandler;

import app.util.Intrinsics;

import com.bumptech.glide.FeatureFlags;

import androidx.core.content.ContextCompat;

import analytics.Analytics;

import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;

import storage.ItemStorage;

public final class ClipboardPanel extends ButtonState implements LifecycleListener {

    public final Navigator navigator;
    public final ViewsHandler viewsHandler;
    public final JalbedorTextViewModel viewModel;
    public final CoroutineDispatcher mainDispatcher;
    public final Editor editor;
    public final LinkOpener linkNavigator;
    public final ChatStyles styles;
    public final Context context;
    public final Analytics analytics;
    public final ItemStorage storage;

    public ClipboardPanel(
            Navigator navigator,
            ViewsHandler viewsHandler,
            JalbedorTextViewModel viewModel,
            CoroutineDispatcher mainDispatcher,
            Editor editor,
            LinkOpener linkNavigator,
            ChatStyles styles,
            Context context,
            Analytics analytics,
            LifecycleOwner lifecycleOwner,
            ItemStorage storage
    ) {
        super();
        // A null argument throws here, before any field is set or the listener is registered.
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(viewsHandler, "viewsHandler");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
        Intrinsics.checkNotNullParameter(editor, "editor");
        Intrinsics.checkNotNullParameter(linkNavigator, "linkNavigator");
        Intrinsics.checkNotNullParameter(styles, "styles");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(storage, "storage");

        this.navigator = navigator;
        this.viewsHandler = viewsHandler;
        this.viewModel = viewModel;
        this.mainDispatcher = mainDispatcher;
        this.editor = editor;
        this.linkNavigator = linkNavigator;
        this.styles = styles;
        this.context = context;
        this.analytics = analytics;
        this.storage = storage;

        setIconResId(R.drawable.mocha_jalbedor_text_icon);
        ((LifecycleListenerRegistry) lifecycleOwner).addLifecycleListener(this);
    }

    /**
     * Tracking happens before the view model is built, so the event is logged even if that
     * construction fails.
     */
    @Override
    public void activate() {
        Analytics analyticsTracker = analytics;
        analyticsTracker.track(SdkHelpers.createEvent(
                AnalyticsEvent.Companion,
                "openai",
                AnalyticsScreen.DEFAULT,
                null,
                null,
                12
        ));

        // A fresh ChatViewModel is built on every activation. ToggleAction index 0 sets this
        // button selected and index 1 clears it, and the clipboard manager may be null when the
        // system service is unavailable.
        ChatViewModel chatViewModel = new ChatViewModel(
                viewsHandler,
                new ToggleAction(this, 0),
                new ToggleAction(this, 1),
                viewModel,
                mainDispatcher,
                editor,
                linkNavigator,
                styles,
                context,
                ContextCompat.getSystemService(context, ClipboardManager.class),
                storage
        );

        ((TaskStack) navigator).push(chatViewModel);
    }

    /**
     * Only onDetach reacts to lifecycle events; this and the other callbacks are empty.
     */
    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onDetach() {
        // The highlight tracks the lack of support. Unsupported while selected also empties the
        // navigator stack and deselects, while unsupported but unselected only highlights.
        boolean notSupported = !FeatureFlags.isSupported(context);
        setHighlighted(notSupported);
        if (notSupported && selected) {
            ((TaskStack) navigator).clear();
            setSelected(false);
        }
    }

    @Override
    public void onDestroy() {
    }
}
