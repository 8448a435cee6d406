/*
 * Groups access to the keyboard's editor, analytics, key handling, lifecycle, navigation, toolbar
 * and views, on top of language services.
 */
package app.keyboard.components;

import app.analytics.KeyboardAnalytics;

public interface KeyboardComponents extends LanguageServices {
    Editor getEditor();

    KeyboardAnalytics getKeyboardAnalytics();

    KeysHandler getKeysHandler();

    LifecycleOwner getLifecycleOwner();

    Navigator getNavigator();

    Toolbar getToolbar();

    ViewsHandler getViewsHandler();
}
