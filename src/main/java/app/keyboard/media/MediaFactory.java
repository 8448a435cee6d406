/*
 * Gives the dependency graph a way to make the emoji panel's bottom section. The constructor only
 * stores the providers. Each get() asks every provider for its value, casts it to the section's
 * matching parameter type and passes it on.
 */
package app.keyboard.media;

import android.content.Context;
import android.os.Handler;

import app.core.LongClickHandler;
import app.emojipicker.EmojiBottomSection;
import app.emojipicker.EmojiFontLoader;
import app.keyboard.components.Editor;
import app.keyboard.components.ViewsHandler;
import app.styles.AbcBarStyles;
import app.theme.styles.KeyboardBackgroundStyles;
import app.ui2.KeyboardBackgroundProvider;

import inject.ContextHolder;

import javax.inject.Provider;

import styles.KeyboardIcons;

/**
 * Builds the emoji panel's bottom section (EmojiBottomSection) from ten providers, read in
 * argument order on every get(); the keyboard graph uses kind 1 only.
 */
public final class MediaFactory implements ContextHolder {
    /**
     * The providers are raw types, so the compiler does not check the types of the values they
     * supply; only the casts in get() do.
     */
    public final Provider context;
    public final Provider viewsHandler;
    public final Provider editor;
    public final Provider styles;
    public final Provider backgroundStyles;
    public final Provider handler;
    public final Provider longClickHandler;
    public final Provider abcBarStyles;
    public final Provider keyboardIcons;
    public final Provider emojiFontLoader;
    public final int kind;

    /**
     * No provider is called here, so nothing is resolved until the first get().
     */
    public MediaFactory(Provider context, Provider viewsHandler, Provider editor, Provider styles, Provider backgroundStyles, Provider handler, Provider longClickHandler, Provider abcBarStyles, Provider keyboardIcons, Provider emojiFontLoader, int kind) {
        this.context = context;
        this.viewsHandler = viewsHandler;
        this.editor = editor;
        this.styles = styles;
        this.backgroundStyles = backgroundStyles;
        this.handler = handler;
        this.longClickHandler = longClickHandler;
        this.abcBarStyles = abcBarStyles;
        this.keyboardIcons = keyboardIcons;
        this.emojiFontLoader = emojiFontLoader;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // A new section is built on every call and none is kept. If a provider supplies the wrong
        // type, its cast throws ClassCastException before the section is built. The casts must
        // stay in the same order as the section's constructor parameters.
        return new EmojiBottomSection((Context) context.get(), (ViewsHandler) viewsHandler.get(), (Editor) editor.get(), (KeyboardBackgroundProvider) styles.get(), (KeyboardBackgroundStyles) backgroundStyles.get(), (Handler) handler.get(), (LongClickHandler) longClickHandler.get(), (AbcBarStyles) abcBarStyles.get(), (KeyboardIcons) keyboardIcons.get(), (EmojiFontLoader) emojiFontLoader.get());
    }
}
