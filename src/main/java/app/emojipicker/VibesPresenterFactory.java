/*
 * Supplies a new VibesPresenter on every get() call. Fifteen of its sixteen stored providers are
 * resolved at that moment and cast to the constructor's parameter types. viewProvider is passed
 * through unresolved, so the presenter can resolve it later itself. The constructor only stores
 * the providers, which means no dependency is created until get() runs. A provider that yields the
 * wrong type surfaces as a ClassCastException inside get(), not at construction.
 */
package app.emojipicker;

import android.content.Context;

import app.core.Schedulers2;
import app.di4.ErrorHandler;
import app.keyboard.components.ButtonState;
import app.keyboard.components.Editor;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.keyboard.components.Toolbar;
import app.keyboard.components.ViewsHandler;
import app.keyboard.ui.ListenerRegistry;
import app.ui2.KeyboardBackgroundProvider;
import javax.inject.Provider;
import javax.inject.Provider;
import analytics.Analytics;

public final class VibesPresenterFactory implements Provider {
    public final Provider mainDispatcher;

    public final Provider context;

    public final Provider toolbar;

    public final Provider editor;

    public final Provider lifecycleOwner;

    public final Provider schedulers;

    public final Provider navigator;

    public final Provider errorPresenter;

    public final Provider viewsHandler;

    public final Provider button;

    public final Provider styles;

    public final Provider emojiRepo;

    /**
     * This provider is the only one never resolved here; the presenter receives the Provider
     * itself.
     */
    public final Provider viewProvider;

    public final Provider sendEmoji;

    public final Provider analytics;

    public final Provider browserPopupLifecycleOwner;


    /**
     * The providers are stored without calling get() on any of them, so building the factory
     * creates no dependencies.
     */
    public VibesPresenterFactory(
            Provider mainDispatcher,
            Provider context,
            Provider toolbar,
            Provider editor,
            Provider lifecycleOwner,
            Provider schedulers,
            Provider navigator,
            Provider errorPresenter,
            Provider viewsHandler,
            Provider button,
            Provider styles,
            Provider emojiRepo,
            Provider viewProvider,
            Provider sendEmoji,
            Provider analytics,
            Provider browserPopupLifecycleOwner
    ) {
        this.mainDispatcher = mainDispatcher;
        this.context = context;
        this.toolbar = toolbar;
        this.editor = editor;
        this.lifecycleOwner = lifecycleOwner;
        this.schedulers = schedulers;
        this.navigator = navigator;
        this.errorPresenter = errorPresenter;
        this.viewsHandler = viewsHandler;
        this.button = button;
        this.styles = styles;
        this.emojiRepo = emojiRepo;
        this.viewProvider = viewProvider;
        this.sendEmoji = sendEmoji;
        this.analytics = analytics;
        this.browserPopupLifecycleOwner = browserPopupLifecycleOwner;
    }

    @Override
    public final Object get() {
        // Each call resolves every provider again, so the presenter receives whatever each
        // provider returns at that time, whether that is a shared instance or a new one.
        return new VibesPresenter(
                (kotlinx.coroutines.CoroutineDispatcher) this.mainDispatcher.get(),
                (Context) this.context.get(),
                (Toolbar) this.toolbar.get(),
                (Editor) this.editor.get(),
                (LifecycleOwner) this.lifecycleOwner.get(),
                (Schedulers2) this.schedulers.get(),
                (Navigator) this.navigator.get(),
                (ErrorHandler) this.errorPresenter.get(),
                (ViewsHandler) this.viewsHandler.get(),
                (ButtonState) this.button.get(),
                (KeyboardBackgroundProvider) this.styles.get(),
                (ChatLayoutBinding) this.emojiRepo.get(),
                this.viewProvider,
                (EmojiPickerDeps) this.sendEmoji.get(),
                (Analytics) this.analytics.get(),
                (ListenerRegistry) this.browserPopupLifecycleOwner.get()
        );
    }
}
