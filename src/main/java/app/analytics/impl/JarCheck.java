package app.analytics.impl;

import analytics.Analytics;
import ime.EditorImpl;
import inject.ContextHolder;
import javax.inject.Provider;
import tracking.KeyboardAnalyticsImpl;

/**
 * The IME graph's keyboard analytics binding (kind 0): the keyboard's typing counters over the
 * IME's editor, posted through the app analytics. The graph hands it the context, analytics,
 * editor, theme source, main-thread handler, three module keys, the preferences factory and the
 * request executor; the counters need only the analytics and the editor.
 */
public final class JarCheck implements ContextHolder {
    public final Provider context;
    public final Provider analytics;
    public final Provider editor;
    public final Provider themeSource;
    public final Provider handler;
    public final Provider keyG;
    public final Provider keyH;
    public final Provider keyI;
    public final Provider preferences;
    public final Provider executor;
    public final int kind;

    public JarCheck(Provider context, Provider analytics, Provider editor, Provider themeSource,
            Provider handler, Provider keyG, Provider keyH, Provider keyI, Provider preferences,
            Provider executor, int kind) {
        this.context = context;
        this.analytics = analytics;
        this.editor = editor;
        this.themeSource = themeSource;
        this.handler = handler;
        this.keyG = keyG;
        this.keyH = keyH;
        this.keyI = keyI;
        this.preferences = preferences;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new KeyboardAnalyticsImpl((EditorImpl) editor.get(), (Analytics) analytics.get());
    }
}
