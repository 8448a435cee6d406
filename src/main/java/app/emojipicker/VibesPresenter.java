/*
 * Drives the vibes emoji search. Sections and the category list come from the emoji repository.
 * Selecting a section loads its emojis on the IO scheduler and delivers them on the main thread. A
 * typed query is searched in English and in the current keyboard locale, with the hits merged, and
 * picking an item sends the emoji and then records it as recent. onAttach and detach bracket the
 * screen's life, posting a screen-shown event and disabling key -11 while attached. Apart from
 * selectSection, the loaders return deferred Single or Completable values that do work only when
 * subscribed.
 */
package app.emojipicker;

import android.content.Context;

import app.core.Schedulers2;
import app.device2.AnalyticsImpl;
import app.di4.ErrorHandler;
import app.emoji.PreviewContentType;
import app.emoji.SearchController;
import app.emoji.SearchScreen;
import app.item.CategoryItem;
import app.item.HeaderItem;
import app.item.SelectableItem;
import app.keyboard.components.ButtonState;
import app.keyboard.components.Editor;
import app.keyboard.components.LifecycleOwner;
import ime.EditorImpl;
import app.keyboard.components.Navigator;
import app.keyboard.components.Toolbar;
import app.keyboard.components.ViewsHandler;
import app.keyboard.ui.ListenerRegistry;
import app.pagecache.DispatchLambda;
import app.screens.FunctionRef;
import app.support.SdkHelpers;
import app.ui2.KeyboardBackgroundProvider;
import app.vibes.SwitchedCallback;
import app.wiring.MappingFunction;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemeListCombiner;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import app.rx.AppSchedulers;
import keyboard.startup.FunctionConsumer;
import javax.inject.Provider;
import kotlin.collections.CollectionsKt;
import p9.QueryEmitter;
import kotlin.coroutines.Continuation;
import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;

/**
 * Search screen for the vibes emoji section. Its dependencies are stored as interfaces, and each
 * use casts them to the concrete type (EmojiRepository, EditorImpl, AppSchedulers), so other
 * implementations fail with ClassCastException.
 */
public final class VibesPresenter extends SearchController {
    /**
     * This field keeps the uncast Editor. The base class receives the same object cast to
     * KeyboardEditor, and queryItems, onAttach and detach cast it to EditorImpl.
     */
    public final Editor editor2;

    public final Schedulers2 schedulers2;

    public final Navigator navigator2;

    public final ChatLayoutBinding emojiRepo;

    public final EmojiPickerDeps sendEmoji;

    public final Analytics analytics;

    /**
     * This field is returned as the minimum query length.
     */
    public final int viewType = 1;

    public VibesPresenter(
            kotlinx.coroutines.CoroutineDispatcher mainDispatcher,
            Context context,
            Toolbar toolbar,
            Editor editor,
            LifecycleOwner lifecycleOwner,
            Schedulers2 schedulers,
            Navigator navigator,
            ErrorHandler errorPresenter,
            ViewsHandler viewsHandler,
            ButtonState button,
            KeyboardBackgroundProvider styles,
            ChatLayoutBinding emojiRepo,
            Provider viewProvider,
            EmojiPickerDeps sendEmoji,
            Analytics analytics,
            ListenerRegistry browserPopupLifecycleOwner
    ) {
        super(mainDispatcher, context, toolbar, (app.keyboard.components.KeyboardEditor) editor, lifecycleOwner, schedulers, navigator, errorPresenter, viewsHandler, button, styles, viewProvider, browserPopupLifecycleOwner);

        this.editor2 = editor;
        this.schedulers2 = schedulers;
        this.navigator2 = navigator;
        this.emojiRepo = emojiRepo;
        this.sendEmoji = sendEmoji;
        this.analytics = analytics;
    }

    @Override
    public final Single loadSections() {
        EmojiRepository repository = (EmojiRepository) this.emojiRepo;
        // Mode 1 of EmojiSingleSource supplies the sections. Single.create runs the load once per
        // subscription, so each subscriber triggers its own repository read.
        return Single.create(new EmojiSingleSource(repository, 1));
    }

    @Override
    public final Single loadItems() {
        EmojiRepository repository = (EmojiRepository) this.emojiRepo;
        // The fixed CATEGORIES list is zipped with a fresh sections load, and ThemeListCombiner
        // with CategoryListBuilder merges the pair into one list. If the sections load fails, the
        // zipped Single fails too.
        Single defaults = Single.just(EmojiRepository.CATEGORIES);
        Single sections = Single.create(new EmojiSingleSource(repository, 1));
        return defaults.zipWith(sections, new ThemeListCombiner(CategoryListBuilder.INSTANCE, 1));
    }

    public final AnalyticsScreen getDefaultSection() {
        return AnalyticsScreen.VIBES;
    }

    @Override
    public final Object getValue() {
        return null;
    }

    @Override
    public final int getMinQueryLength() {
        return viewType;
    }

    /** A failed section load: the error goes to the error presenter and the results are cleared. */
    public final void showErrorAndReset(Throwable error) {
        handleError(error);
        clearResults();
    }

    @Override
    public final void clearResults() {
        com.bumptech.glide.d_2.L0(this.scope, null, 0, new AdVideoPlayer(this, null), 3);
    }

    @Override
    public final ArrayList createItems(int index, List vibes) {
        List<Emoji> all = vibes;
        // The capacity equals the list's size and index is ignored. For example, three emojis
        // yield their three labels in the same order.
        ArrayList<String> textItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(all, 10));
        for (Emoji emoji : all) {
            textItems.add(emoji.label);
        }
        return textItems;
    }

    @Override
    public final Object search(CharSequence query, Continuation continuation) {
        return null;
    }

    @Override
    public final Single queryItems(CharSequence text) {
        // Searches cover English plus the current input subtype's locale. When that subtype is
        // also English, English appears twice and the same search runs twice.
        List<Locale> langs = CollectionsKt.listOf(new Locale[]{
                Locale.ENGLISH,
                ((com.qualeren.keyboard.framework.MochaIME) ((EditorImpl) this.editor2).service).getRichInputMethodManager().getCurrentSubtype().locale
        });
        String query = text.toString();
        EmojiRepository repository = (EmojiRepository) this.emojiRepo;
        // This cache is shared by the preparation step and every per-locale query.
        EmojiDatabaseCache searchSource = (EmojiDatabaseCache) repository.databaseProvider;
        // One search per locale, zipped together once the source is prepared
        ArrayList searches = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(langs, 10));
        for (Locale locale : langs) {
            // Each locale is passed as a language tag, for example en for Locale.ENGLISH.
            searches.add(Single.create(new QueryEmitter(6, searchSource, locale.toLanguageTag(), query)));
        }
        Completable prepare = Completable.create(new SwitchedCallback(15, langs, searchSource));
        // If preparation fails, no search runs at all. If any single locale's search fails,
        // Single.zip fails the whole result rather than returning partial hits.
        Single results = prepare.andThen(Single.zip(searches, new MappingFunction(4, SearchResultFunctions.COMBINE_RESULTS)));
        // The merged value passes through MAP_RESULTS before it reaches the caller.
        return results.map(new MappingFunction(5, SearchResultFunctions.MAP_RESULTS));
    }

    @Override
    public final Completable performAction(Object item) {
        // Items are the emoji labels produced by createItems, so this cast expects a String.
        String vibeView = (String) item;
        EmojiPickerDeps deps = this.sendEmoji;
        Completable send = Completable.create(new SwitchedCallback(17, deps, vibeView));
        Emoji recent = new Emoji(vibeView, "recent");
        EmojiRepository repository = (EmojiRepository) deps.repository;
        Completable saveRecent = Completable.create(new SwitchedCallback(16, repository, recent));
        // With andThen, saving to the recent category runs only after the send completes. If
        // sending fails, nothing is recorded as recent.
        return send.andThen(saveRecent);
    }

    @Override
    public final void onShown() {
        SearchScreen screen = this.screen;
        // When no screen is set, the content-preview setup is skipped.
        if (screen != null) {
            screen.setupContentPreview(PreviewContentType.EMOJIS);
        }
    }

    @Override
    public final void selectSection(SelectableItem section, Integer itemIndex, boolean animate) {
        // The base selection runs first, even for a section type that the else branch then rejects
        // with IllegalArgumentException.
        super.selectSection(section, itemIndex, animate);
        Single namedSingle;
        // A CategoryItem loads that category's emojis by its id, while a HeaderItem uses mode 0 of
        // EmojiSingleSource.
        if (section instanceof CategoryItem) {
            String categoryId = ((CategoryItem) section).category.id;
            EmojiRepository repository = (EmojiRepository) this.emojiRepo;
            namedSingle = Single.fromCallable(() -> repository.loadEmojis(categoryId));
        } else if (section instanceof HeaderItem) {
            namedSingle = Single.create(new EmojiSingleSource((EmojiRepository) this.emojiRepo, 0));
        } else
            throw new IllegalArgumentException();
        AppSchedulers appSchedulers = (AppSchedulers) this.schedulers2;
        // Loading runs on the IO scheduler and results arrive on the main scheduler. Success goes
        // to a DispatchLambda bound to this presenter and section, and errors go to a FunctionRef
        // bound to this presenter.
        Disposable newDisposable = namedSingle.subscribeOn(appSchedulers.ioScheduler())
                .observeOn(appSchedulers.mainScheduler())
                .subscribe(
                        new FunctionConsumer(25, new DispatchLambda(25, this, section)),
                        new FunctionConsumer(26, new FunctionRef(this, 26))
                );
        // The subscription is tracked both in the shared disposable set and as the current
        // sectionDisposable.
        this.getDisposables().add(newDisposable);
        this.sectionDisposable = newDisposable;
    }

    @Override
    public final void detach() {
        ((EditorImpl) this.editor2).setKeyEnabled(-11, true);
        // Key -11 is re-enabled just before the base detach, undoing the disable done in onAttach.
        super.detach();
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        // After the base attach, a screen-shown event for VIBES is posted, and key -11 is then
        // disabled for as long as this screen stays attached.
        AnalyticsEvent event = SdkHelpers.buildScreenShownEvent(AnalyticsScreen.VIBES, null);
        ((AnalyticsImpl) this.analytics).postEvent(event, false);
        ((EditorImpl) this.editor2).setKeyEnabled(-11, false);
    }
}
