/*
 * Base for a keyboard search panel: subclasses supply the items, sections, query search and the
 * action for a picked value, and this class wires them to a SearchScreen, the toolbar, the editor
 * and the lifecycle. onAttach must run first, because it creates the CompositeDisposable that
 * every Rx subscription is added to and saves the toolbar state that detach restores. Queries go
 * through onQueryChanged, which cancels the previous search job and then either restores the
 * initial items or launches a new search in scope. detach cancels the jobs, disposes the
 * subscriptions, drops the cached lists and puts the toolbar, button and editor back.
 */
package app.emoji;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.work.h0_2;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.actions.CompletionAction;
import app.callbacks.ErrorCallback;

import app.core.AppLog;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import app.di4.ErrorHandler;
import keyboard.startup.FunctionConsumer;
import javax.inject.Provider;
import app.item.SelectableItem;
import app.keyboard.ValueHolder;
import app.keyboard.components.ButtonState;
import app.keyboard.components.KeyboardEditor;
import app.keyboard.components.KeyboardLifecycleListener;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Toolbar;
import app.keyboard.components.LifecycleListenerRegistry;
import app.keyboard.components.Navigator;
import app.keyboard.components.TaskStack;
import app.keyboard.components.ToolbarScreenState;
import app.keyboard.components.ToolbarState;
import app.keyboard.components.ToolbarStateController;
import app.keyboard.components.ViewsController;
import app.keyboard.components.ViewsHandler;
import app.keyboard.ui.ListenerRegistry;
import app.keyboard.ui.BrowserPopupListener;
import app.listeners.FocusChangeHandler;
import app.rx.AppSchedulers;
import app.text.StringUtils;
import app.ui2.KeyboardBackgroundProvider;
import app.util.Intrinsics;

public abstract class SearchController implements ValueHolder, KeyboardLifecycleListener, BrowserPopupListener {

    /**
     * Set on the search field of each screen that attachScreen builds, and taken off that field
     * again in detach.
     */
    public final FocusChangeHandler focusChangeListener;

    public final Context context;
    public final Toolbar toolbar;
    public final KeyboardEditor editor;
    public final LifecycleOwner lifecycleOwner;
    public final AppSchedulers schedulers;
    public final Navigator navigator;
    public final ErrorHandler errorPresenter;
    public final ViewsHandler viewsHandler;
    public final ButtonState button;
    public final KeyboardBackgroundProvider styles;
    public final Provider viewProvider;
    public final ListenerRegistry browserPopupLifecycleOwner;
    /**
     * Coroutine scope on the main dispatcher. detach cancels only its children and keeps the scope
     * itself, so a later attach can launch into it again.
     */
    public final CoroutineScope scope;
    /**
     * The latest search launched by onQueryChanged; it is cancelled before each new query and on
     * detach.
     */
    public Job searchJob;
    /**
     * Replaced in every onAttach. A disposed CompositeDisposable disposes anything added to it
     * later, so each attach needs a fresh one.
     */
    public CompositeDisposable compositeDisposable;

    /**
     * Removed from the disposables, which also disposes it, at the start of selectSection.
     */
    public Disposable sectionDisposable;

    /** Items displayed with no query. */
    public List initialItems;

    /**
     * Marked selected again whenever the query falls back to the initial items, and deselected
     * while a real search runs; detach sets it to null.
     */
    public SelectableItem selectedSection;

    /**
     * Replaced by attachScreen and set to null by detach, so every use first checks it for null.
     */
    public SearchScreen screen;

    /** Selectable sections. */
    public List sections;

    /**
     * The live loadSections subscription. refresh removes, and so disposes, the previous one
     * before subscribing again, so repeated refreshes do not stack section loads.
     */
    public Disposable sectionsDisposable;
    /**
     * The live performAction subscription; setValue disposes the previous one in the same way
     * before starting another.
     */
    public Disposable actionDisposable;
    /**
     * Toolbar state saved in onAttach before the toolbar switches to ToolbarScreenState; detach
     * restores it.
     */
    public ToolbarState toolbarState;

    public boolean searchStarted;
    /**
     * When true, refresh and onActionComplete attach the editor input to the search field, and
     * setValue detaches it first; detach and onRestart reset it to false.
     */
    public boolean searchFocused;
    /**
     * Set while the screen's list is expanded, cleared when it collapses.
     */
    public boolean active;

    /**
     * Every dependency is checked for null before any field is set; the coroutine scope is then
     * built around the main dispatcher.
     */
    public SearchController(CoroutineDispatcher mainDispatcher, Context context, Toolbar toolbar, KeyboardEditor editor, LifecycleOwner lifecycleOwner, AppSchedulers schedulers, Navigator navigator, ErrorHandler errorPresenter, ViewsHandler viewsHandler, ButtonState button, KeyboardBackgroundProvider styles, Provider viewProvider, ListenerRegistry browserPopupLifecycleOwner) {
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(editor, "editor");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(errorPresenter, "errorPresenter");
        Intrinsics.checkNotNullParameter(viewsHandler, "viewsHandler");
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(styles, "styles");
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        Intrinsics.checkNotNullParameter(browserPopupLifecycleOwner, "browserPopupLifecycleOwner");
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
        this.viewProvider = viewProvider;
        this.browserPopupLifecycleOwner = browserPopupLifecycleOwner;
        this.scope = h0_2.c(com.bumptech.glide.c_2.v0(mainDispatcher, h0_2.f()));
        this.focusChangeListener = new FocusChangeHandler(this, 2);
    }

    /**
     * Items shown when there is no query; loadResults subscribes to this.
     */
    public abstract Single loadItems();

    public abstract Object search(CharSequence charSequence, kotlin.coroutines.Continuation continuation);

    public abstract Single queryItems(CharSequence charSequence);

    /** The configuration the screen is set up with: the value this controller holds. */
    public Object getConfig() {
        return getValue();
    }

    public abstract void clearResults();

    /**
     * Shortest query that starts a search, measured after trimming; shorter input resets the
     * screen to the initial items.
     */
    public abstract int getMinQueryLength();

    /**
     * The section list; refresh subscribes to this and hands the result to a ResultHandler.
     */
    public abstract Single loadSections();

    public abstract void onShown();

    /**
     * Work run for a value picked on the screen; setValue subscribes to it.
     */
    public abstract Completable performAction(Object obj);

    public abstract ArrayList createItems(int index, List list);

    /**
     * Reports the error through the ErrorHandler, then clears the navigator; the cast requires the
     * navigator to be a TaskStack.
     */
    public final void handleError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.errorPresenter.handleError(error);
        ((TaskStack) this.navigator).clear();
    }

    /**
     * The composite is created first, because loadResults adds to it through getDisposables and
     * would throw without it.
     */
    @Override
    public void onAttach() {
        this.compositeDisposable = new CompositeDisposable();
        this.button.setSelected(true);
        ToolbarStateController toolbarStateController = (ToolbarStateController) this.toolbar;
        // Saving the current state before the switch is what lets detach put the toolbar back as
        // it was.
        this.toolbarState = toolbarStateController.state;
        toolbarStateController.setToolbarState(ToolbarScreenState.INSTANCE);
        attachScreen();
        loadResults();
        ((LifecycleListenerRegistry) this.lifecycleOwner).addLifecycleListener(this);
        this.browserPopupLifecycleOwner.items.add(this);
    }

    /**
     * Runs the work on the background scheduler and delivers on the main one. Success goes to a
     * ResultHandler and failure to an ErrorCallback, each wrapped in a FunctionConsumer, and the
     * subscription joins the disposables so that detach cancels it.
     */
    public final void loadResults() {
        Single search = loadItems();
        AppSchedulers schedulerProvider = this.schedulers;
        Single observeOn = search.observeOn(((AppSchedulers) schedulerProvider).main());
        AppSchedulers schedulerProvider2 = this.schedulers;
        Disposable disposable = observeOn.subscribeOn(((AppSchedulers) schedulerProvider2).background()).subscribe(new FunctionConsumer(27, new ResultHandler(this, 0)), new FunctionConsumer(28, new ErrorCallback(this, 29)));
        getDisposables().add(disposable);
    }

    /**
     * The old screen's views and input are torn down before a new screen is taken from the
     * provider and configured with getConfig.
     */
    public final void attachScreen() {
        SearchScreen searchScreen = this.screen;
        if (searchScreen != null) {
            searchScreen.resetState();
        }
        SearchScreen it = (SearchScreen) this.viewProvider.get();
        it.setCallback(this);
        it.applyConfig(getConfig());
        List list = this.sections;
        BaseVibesView genericScreenViewHandler = it.genericScreenViewHandler;
        // sections and initialItems are null before their first load and after detach, so the new
        // screen is filled only from lists already cached, as on onRestart.
        if (list != null) {
            genericScreenViewHandler.onResultsChanged(list);
        }
        List list2 = this.initialItems;
        if (list2 != null) {
            it.setItems(list2);
        }
        it.getSearchField().setOnFocusChangeListener(this.focusChangeListener);
        View vibes = genericScreenViewHandler.getBinding().vibes;
        Intrinsics.checkNotNullExpressionValue(vibes, "vibes");
        vibes.setVisibility(0);
        this.screen = it;
        // onShown runs only when this check on the context returns true.
        if (com.bumptech.glide.d_2.F0(this.context)) {
            onShown();
        }
    }

    /**
     * Undoes onAttach in order: it stops coroutines, unhooks and resets the screen, resets the
     * editor input, hides popups, disposes every subscription and drops the cached lists, then
     * restores the toolbar, the flags and the listener registrations.
     */
    @Override
    public void detach() {
        JobKt.cancelChildren(this.scope.getCoroutineContext(), null);
        Job job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        SearchScreen searchScreen = this.screen;
        View searchField = null;
        if (searchScreen != null) {
            searchField = searchScreen.getSearchField();
        }
        if (searchField != null) {
            searchField.setOnFocusChangeListener(null);
        }
        SearchScreen searchScreen2 = this.screen;
        if (searchScreen2 != null) {
            searchScreen2.resetState();
        }
        this.screen = null;
        CallbackAdapter callback = new CallbackAdapter(this, 2);
        KeyboardEditor editorPanel = this.editor;
        editorPanel.resetInput(callback);
        ViewsController viewsController = (ViewsController) this.viewsHandler;
        viewsController.hidePopups();
        // After this call getDisposables still returns the same, now disposed, composite until
        // onAttach replaces it.
        getDisposables().dispose();
        this.initialItems = null;
        this.sections = null;
        this.selectedSection = null;
        viewsController.clearContent();
        // If onAttach never set it, the branch below throws an
        // UninitializedPropertyAccessException, and the button, flags, input and listener
        // registrations stay as they were.
        ToolbarState toolbarState = this.toolbarState;
        if (toolbarState != null) {
            ((ToolbarStateController) this.toolbar).setToolbarState(toolbarState);
            this.button.setSelected(false);
            this.searchStarted = false;
            this.searchFocused = false;
            editorPanel.detachInput();
            ((LifecycleListenerRegistry) this.lifecycleOwner).removeLifecycleListener(this);
            editorPanel.setActionEnabled(10, true);
            this.browserPopupLifecycleOwner.items.remove(this);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbarState");
        throw null;
    }

    /**
     * Clears the search flags and builds a fresh screen from cached data; unlike onAttach it
     * neither reloads items nor touches the toolbar.
     */
    @Override
    public void onRestart() {
        this.searchStarted = false;
        this.searchFocused = false;
        attachScreen();
    }

    /**
     * Throws UninitializedPropertyAccessException until onAttach has run, so every subscription
     * path depends on onAttach having been called first.
     */
    public final CompositeDisposable getDisposables() {
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        if (compositeDisposable != null) {
            return compositeDisposable;
        }
        Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
        throw null;
    }

    /**
     * Gives the editor input back to the search field if that field had focus, then replaces any
     * pending sections load with a new one.
     */
    public void refresh() {
        SearchScreen searchScreen;
        if (this.searchFocused && (searchScreen = this.screen) != null) {
            TextView searchField = searchScreen.getSearchField();
            this.editor.attachInput(searchField, new FunctionRefAdapter(this, 3));
        }
        Disposable disposable = this.sectionsDisposable;
        if (disposable != null) {
            getDisposables().remove(disposable);
        }
        Single loadSections = loadSections();
        AppSchedulers appSchedulers = (AppSchedulers) this.schedulers;
        Single scheduled = loadSections.observeOn(appSchedulers.main()).subscribeOn(appSchedulers.background());
        // Errors from the section load go to a CallbackAdapter on AppLog.rootTree, not to the
        // error presenter.
        Disposable subscribe = scheduled.subscribe(new ConsumerAdapter(0, new ResultHandler(this, 1)), new ConsumerAdapter(1, new CallbackAdapter(AppLog.rootTree, 6)));
        getDisposables().add(subscribe);
        this.sectionsDisposable = subscribe;
    }

    /**
     * Moves the highlight to the given section: the screen's list is told the section's index, and
     * every section's selected flag is set by equality with it.
     */
    public void selectSection(SelectableItem selectableItem, Integer num, boolean z) {
        Intrinsics.checkNotNullParameter(selectableItem, "section");
        Disposable disposable = this.sectionDisposable;
        if (disposable != null) {
            getDisposables().remove(disposable);
        }
        List list = this.sections;
        if (list != null) {
            // indexOf gives -1 when the section is not in the list, and onItemSelected receives
            // that -1 unchanged.
            int indexOf = list.indexOf(selectableItem);
            SearchScreen searchScreen = this.screen;
            if (searchScreen != null) {
                searchScreen.genericScreenViewHandler.onItemSelected(indexOf);
            }
        }
        List list2 = this.sections;
        if (list2 != null) {
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                SelectableItem item = (SelectableItem) it.next();
                item.setSelected(Intrinsics.areEqual(item, selectableItem));
            }
        }
    }

    /**
     * Runs the subclass action for a picked value. Completion goes to a CompletionAction and
     * errors go to the error presenter through a CallbackAdapter.
     */
    @Override
    public void setValue(Object value) {
        Disposable disposable = this.actionDisposable;
        if (disposable != null) {
            getDisposables().remove(disposable);
        }
        if (this.searchFocused) {
            // The input is detached for the duration of the action; onActionComplete attaches it
            // again.
            this.editor.detachInput();
        }
        Completable observeOn = performAction(value).observeOn(((AppSchedulers) this.schedulers).main());
        Completable subscribeOn = observeOn.subscribeOn(((AppSchedulers) this.schedulers).background());
        Disposable subscription = subscribeOn.subscribe(new CompletionAction(this, 2), new FunctionConsumer(29, new CallbackAdapter(this.errorPresenter, 5)));
        getDisposables().add(subscription);
        this.actionDisposable = subscription;
    }

    /** After a picked value's action has completed, the search field takes the input back if it had the focus. */
    public final void onActionComplete() {
        SearchScreen searchScreen = this.screen;
        if (this.searchFocused && searchScreen != null) {
            this.editor.attachInput(searchScreen.getSearchField(), new FunctionRefAdapter(this, 4));
        }
    }

    /**
     * Empties the text, hides the clear button, shows the initial items again, reselects the
     * remembered section and lets the subclass clear its results.
     */
    public final void clearSearch() {
        SearchScreen searchScreen = this.screen;
        if (searchScreen != null) {
            searchScreen.genericScreenViewHandler.getBinding().search.setText((CharSequence) null);
        }
        SearchScreen searchScreen2 = this.screen;
        if (searchScreen2 != null) {
            View searchClear = searchScreen2.genericScreenViewHandler.getBinding().searchClear;
            Intrinsics.checkNotNullExpressionValue(searchClear, "searchClear");
            searchClear.setVisibility(8);
        }
        List list = this.initialItems;
        if (list != null) {
            SearchScreen searchScreen3 = this.screen;
            if (searchScreen3 != null) {
                searchScreen3.setItems(list);
            }
        }
        SelectableItem selectableItem = this.selectedSection;
        if (selectableItem != null) {
            selectableItem.setSelected(true);
        }
        clearResults();
    }

    /**
     * This callback and every other lifecycle and popup callback from here to onDestroy are empty;
     * of the listener callbacks, only detach and onRestart act.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onPopupOpened() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    /**
     * The running search is cancelled first, so results for an older query cannot arrive after
     * those for a newer one.
     */
    public final void onQueryChanged(CharSequence query) {
        Job job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        // The editor action is enabled on the raw length, but the search branch below uses the
        // trimmed length. With a minimum of 2, " a" enables the action, yet trims to "a" of length
        // 1 and still resets to the initial items.
        boolean z = query.toString().length() >= getMinQueryLength();
        this.editor.setActionEnabled(10, z);
        // The clear button shows for any non-empty text, even text made only of spaces.
        if (query.length() == 0) {
            SearchScreen searchScreen = this.screen;
            if (searchScreen != null) {
                View searchClear = searchScreen.genericScreenViewHandler.getBinding().searchClear;
                Intrinsics.checkNotNullExpressionValue(searchClear, "searchClear");
                searchClear.setVisibility(8);
            }
        } else {
            SearchScreen searchScreen2 = this.screen;
            if (searchScreen2 != null) {
                View searchClear2 = searchScreen2.genericScreenViewHandler.getBinding().searchClear;
                Intrinsics.checkNotNullExpressionValue(searchClear2, "searchClear");
                searchClear2.setVisibility(0);
            }
        }
        // Below the minimum, results are cleared and the preview shows initialItems with the
        // remembered section reselected.
        if (StringUtils.trim(query).length() < getMinQueryLength()) {
            clearResults();
            SearchScreen searchScreen3 = this.screen;
            if (searchScreen3 != null) {
                searchScreen3.showContentPreview();
            }
            List list = this.initialItems;
            if (list != null) {
                SearchScreen searchScreen4 = this.screen;
                if (searchScreen4 != null) {
                    searchScreen4.setItems(list);
                }
            }
            SelectableItem selectableItem = this.selectedSection;
            if (selectableItem != null) {
                selectableItem.setSelected(true);
                return;
            }
            return;
        }
        // While query results are shown the remembered section is deselected; the search runs as a
        // SearchTask whose job is kept so the next query or detach can cancel it.
        SelectableItem selectableItem2 = this.selectedSection;
        if (selectableItem2 != null) {
            selectableItem2.setSelected(false);
        }
        SearchTask searchTask = new SearchTask(this, query, null);
        this.searchJob = com.bumptech.glide.d_2.L0(this.scope, null, 0, searchTask, 3);
    }
}
