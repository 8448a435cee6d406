/*
 * Hands out keyboard parts from a KeyboardComponents instance to injection code, one provider per
 * integer id. get() switches on the id given at construction and forwards to the matching
 * component getter. Every result passes Dagger's null check, so a null from a getter throws
 * NullPointerException instead of being handed out. Nothing is built or cached here; each call
 * asks the component again. The typed provideX methods list a few ids, but their listed and
 * default branches run the same getter, so each returns its type whatever the id.
 */
package app.di5;

import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;
import com.qualeren.keyboard.inputmethod.latin.settings.ImeLanguagesProvider;

import inject.ContextHolder;

import app.keyboard.components.KeyboardComponents;
import app.keyboard.components.KeysHandler;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.keyboard.components.Toolbar;
import app.keyboard.components.ViewsHandler;
import app.keyboard.components.Editor;

import app.analytics.KeyboardAnalytics;

import dagger.internal.Preconditions;

public final class ViewComponentProvider implements ContextHolder {
    /**
     * The constructor does not null-check this. Every call dereferences it, so a null component
     * fails on first use.
     */
    public final KeyboardComponents component;
    /**
     * Only the result of get() depends on this value.
     */
    public final int providerId;

    public ViewComponentProvider(KeyboardComponents keyboardComponents, int providerId) {
        this.providerId = providerId;
        this.component = keyboardComponents;
    }

    /**
     * Returns getEditor for any id, including ids such as 22 that get() also maps to the editor
     * but this switch does not list.
     */
    public final Editor provideEditor() {
        int id = this.providerId;
        KeyboardComponents keyboardComponents = this.component;
        switch (id) {
            case 0:
            case 5:
            case 11:
            case 14:
                Editor editor = keyboardComponents.getEditor();
                // checkNotNullFromComponent throws NullPointerException when the getter returns
                // null, so callers never receive null.
                Preconditions.checkNotNullFromComponent(editor);
                return editor;
            default:
                Editor editor2 = keyboardComponents.getEditor();
                Preconditions.checkNotNullFromComponent(editor2);
                return editor2;
        }
    }

    /**
     * Both branches call the same getter, so id 23 and other unlisted ids still yield the
     * lifecycle owner.
     */
    public final LifecycleOwner provideLifecycleOwner() {
        int id = this.providerId;
        KeyboardComponents keyboardComponents = this.component;
        switch (id) {
            case 2:
            case 7:
            case 12:
            case 17:
            case 20:
                LifecycleOwner lifecycleOwner = keyboardComponents.getLifecycleOwner();
                Preconditions.checkNotNullFromComponent(lifecycleOwner);
                return lifecycleOwner;
            default:
                LifecycleOwner lifecycleOwner2 = keyboardComponents.getLifecycleOwner();
                Preconditions.checkNotNullFromComponent(lifecycleOwner2);
                return lifecycleOwner2;
        }
    }

    /**
     * Returns getNavigator for every id. Id 24, which get() maps to a navigator, simply falls to
     * the identical default.
     */
    public final Navigator provideNavigator() {
        int id = this.providerId;
        KeyboardComponents keyboardComponents = this.component;
        switch (id) {
            case 8:
            case 18:
                Navigator navigator = keyboardComponents.getNavigator();
                Preconditions.checkNotNullFromComponent(navigator);
                return navigator;
            default:
                Navigator navigator2 = keyboardComponents.getNavigator();
                Preconditions.checkNotNullFromComponent(navigator2);
                return navigator2;
        }
    }

    /**
     * Any id returns getViewsHandler, the same object get() gives for ids 4, 10, 13, 19 and 21 and
     * for every unmatched id.
     */
    public final ViewsHandler provideViewsHandler() {
        int id = this.providerId;
        KeyboardComponents keyboardComponents = this.component;
        switch (id) {
            case 4:
            case 10:
            case 13:
            case 19:
            case 21:
                ViewsHandler viewsHandler = keyboardComponents.getViewsHandler();
                Preconditions.checkNotNullFromComponent(viewsHandler);
                return viewsHandler;
            default:
                ViewsHandler viewsHandler2 = keyboardComponents.getViewsHandler();
                Preconditions.checkNotNullFromComponent(viewsHandler2);
                return viewsHandler2;
        }
    }

    @Override // inject.ContextHolder
    public final Object get() {
        int id = this.providerId;
        KeyboardComponents keyboardComponents = this.component;
        // Id map: 0, 5, 11, 14 and 22 give the Editor; 1 the ImeLanguagesProvider; 2, 7, 12, 17,
        // 20 and 23 the LifecycleOwner; 3 the RichInputMethodManager; 4, 10, 13, 19 and 21 the
        // ViewsHandler; 6 and 15 KeyboardAnalytics; 8, 18 and 24 the Navigator; 9 the Toolbar; 16
        // the KeysHandler.
        switch (id) {
            case 0:
                Editor editor = keyboardComponents.getEditor();
                Preconditions.checkNotNullFromComponent(editor);
                return editor;
            // Ids 1, 3, 9 and 16 are the only routes to the language provider, input method
            // manager, toolbar and keys handler. None of the typed methods return these.
            case 1:
                ImeLanguagesProvider imeLanguagesProvider = keyboardComponents.getImeLanguagesProvider();
                Preconditions.checkNotNullFromComponent(imeLanguagesProvider);
                return imeLanguagesProvider;
            case 2:
                LifecycleOwner lifecycleOwner = keyboardComponents.getLifecycleOwner();
                Preconditions.checkNotNullFromComponent(lifecycleOwner);
                return lifecycleOwner;
            case 3:
                RichInputMethodManager richInputMethodManager = keyboardComponents.getRichInputMethodManager();
                Preconditions.checkNotNullFromComponent(richInputMethodManager);
                return richInputMethodManager;
            case 4:
                ViewsHandler viewsHandler = keyboardComponents.getViewsHandler();
                Preconditions.checkNotNullFromComponent(viewsHandler);
                return viewsHandler;
            case 5:
                Editor editor2 = keyboardComponents.getEditor();
                Preconditions.checkNotNullFromComponent(editor2);
                return editor2;
            // Ids 6 and 15 share this branch; every other id from 0 to 24 has a case of its own.
            case 6:
            case 15:
                KeyboardAnalytics keyboardAnalytics = keyboardComponents.getKeyboardAnalytics();
                Preconditions.checkNotNullFromComponent(keyboardAnalytics);
                return keyboardAnalytics;
            case 7:
                LifecycleOwner lifecycleOwner2 = keyboardComponents.getLifecycleOwner();
                Preconditions.checkNotNullFromComponent(lifecycleOwner2);
                return lifecycleOwner2;
            case 8:
                Navigator navigator = keyboardComponents.getNavigator();
                Preconditions.checkNotNullFromComponent(navigator);
                return navigator;
            case 9:
                Toolbar toolbar = keyboardComponents.getToolbar();
                Preconditions.checkNotNullFromComponent(toolbar);
                return toolbar;
            case 10:
                ViewsHandler viewsHandler2 = keyboardComponents.getViewsHandler();
                Preconditions.checkNotNullFromComponent(viewsHandler2);
                return viewsHandler2;
            case 11:
                Editor editor3 = keyboardComponents.getEditor();
                Preconditions.checkNotNullFromComponent(editor3);
                return editor3;
            case 12:
                LifecycleOwner lifecycleOwner3 = keyboardComponents.getLifecycleOwner();
                Preconditions.checkNotNullFromComponent(lifecycleOwner3);
                return lifecycleOwner3;
            case 13:
                ViewsHandler viewsHandler3 = keyboardComponents.getViewsHandler();
                Preconditions.checkNotNullFromComponent(viewsHandler3);
                return viewsHandler3;
            case 14:
                Editor editor4 = keyboardComponents.getEditor();
                Preconditions.checkNotNullFromComponent(editor4);
                return editor4;
            case 16:
                KeysHandler keysHandler = keyboardComponents.getKeysHandler();
                Preconditions.checkNotNullFromComponent(keysHandler);
                return keysHandler;
            case 17:
                LifecycleOwner lifecycleOwner4 = keyboardComponents.getLifecycleOwner();
                Preconditions.checkNotNullFromComponent(lifecycleOwner4);
                return lifecycleOwner4;
            case 18:
                Navigator navigator2 = keyboardComponents.getNavigator();
                Preconditions.checkNotNullFromComponent(navigator2);
                return navigator2;
            case 19:
                ViewsHandler viewsHandler4 = keyboardComponents.getViewsHandler();
                Preconditions.checkNotNullFromComponent(viewsHandler4);
                return viewsHandler4;
            case 20:
                LifecycleOwner lifecycleOwner5 = keyboardComponents.getLifecycleOwner();
                Preconditions.checkNotNullFromComponent(lifecycleOwner5);
                return lifecycleOwner5;
            case 21:
                ViewsHandler viewsHandler5 = keyboardComponents.getViewsHandler();
                Preconditions.checkNotNullFromComponent(viewsHandler5);
                return viewsHandler5;
            case 22:
                Editor editor5 = keyboardComponents.getEditor();
                Preconditions.checkNotNullFromComponent(editor5);
                return editor5;
            case 23:
                LifecycleOwner lifecycleOwner6 = keyboardComponents.getLifecycleOwner();
                Preconditions.checkNotNullFromComponent(lifecycleOwner6);
                return lifecycleOwner6;
            case 24:
                Navigator navigator3 = keyboardComponents.getNavigator();
                Preconditions.checkNotNullFromComponent(navigator3);
                return navigator3;
            // Reached only for ids below 0 or above 24, so a wrong id yields a ViewsHandler rather
            // than an error.
            default:
                ViewsHandler viewsHandler6 = keyboardComponents.getViewsHandler();
                Preconditions.checkNotNullFromComponent(viewsHandler6);
                return viewsHandler6;
        }
    }
}
