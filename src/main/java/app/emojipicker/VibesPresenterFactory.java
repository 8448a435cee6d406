package app.emojipicker;

import android.content.Context;

import app.core.Schedulers2;
import app.di4.ErrorHandler;
import app.keyboard.components.Editor;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.keyboard.components.Toolbar;
import app.keyboard.components.ViewsHandler;
import app.keyboard.ui.ListenerRegistry;
import app.ui2.KeyboardBackgroundProvider;
import ll.InstanceProvider;
import ll.Provider;
import analytics.Analytics;

/**
 * Provider that builds a VibesPresenter from sixteen injected providers. The constructor takes
 * InstanceProvider arguments but stores them as ml.Provider fields.
 */
public final class VibesPresenterFactory implements Provider {
    public final ml.Provider mainDispatcher;

    public final ml.Provider context;

    public final ml.Provider toolbar;

    public final ml.Provider editor;

    public final ml.Provider lifecycleOwner;

    public final ml.Provider schedulers;

    public final ml.Provider navigator;

    public final ml.Provider errorPresenter;

    public final ml.Provider viewsHandler;

    public final ml.Provider button;

    public final ml.Provider styles;

    public final ml.Provider emojiRepo;

    public final ml.Provider viewProvider;

    public final ml.Provider sendEmoji;

    public final ml.Provider analytics;

    public final ml.Provider browserPopupLifecycleOwner;


    public VibesPresenterFactory(
            InstanceProvider mainDispatcher,
            InstanceProvider context,
            InstanceProvider toolbar,
            InstanceProvider editor,
            InstanceProvider lifecycleOwner,
            InstanceProvider schedulers,
            InstanceProvider navigator,
            InstanceProvider errorPresenter,
            InstanceProvider viewsHandler,
            InstanceProvider button,
            InstanceProvider styles,
            InstanceProvider emojiRepo,
            InstanceProvider viewProvider,
            InstanceProvider sendEmoji,
            InstanceProvider analytics,
            InstanceProvider browserPopupLifecycleOwner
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
        // Every get() creates a new presenter and resolves each dependency provider again; nothing
        // is cached here. viewProvider is the one exception: the presenter receives the provider
        // itself rather than a value from it. The casts must match what each provider yields, or
        // get() throws ClassCastException.
        return new VibesPresenter(
                (qo.w_2) this.mainDispatcher.get(),
                (Context) this.context.get(),
                (Toolbar) this.toolbar.get(),
                (Editor) this.editor.get(),
                (LifecycleOwner) this.lifecycleOwner.get(),
                (Schedulers2) this.schedulers.get(),
                (Navigator) this.navigator.get(),
                (ErrorHandler) this.errorPresenter.get(),
                (ViewsHandler) this.viewsHandler.get(),
                (LiveScorePreferences) this.button.get(),
                (KeyboardBackgroundProvider) this.styles.get(),
                (ChatLayoutBinding) this.emojiRepo.get(),
                this.viewProvider,
                (EmojiPickerDeps) this.sendEmoji.get(),
                (Analytics) this.analytics.get(),
                (ListenerRegistry) this.browserPopupLifecycleOwner.get()
        );
    }
}
