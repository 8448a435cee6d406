/*
 * Emoji search screen built on BaseVibesView. It inflates a bottom bar holding a horizontal
 * section list, a divider and an image given a DeleteKeyOnTouchListener, hands that bar to the abc
 * bar, and reports a fixed expanded height built from emoji dimensions. The adapters and actions
 * it gives the base class wrap the presenter, so the presenter must be assigned before
 * createDelegate, getPrimaryState, getAnimationConfig or onResultsChanged run. createDelegate must
 * also come before showResults, which feeds emojis to the adapter createDelegate stored.
 */
package app.emojipicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import actions.PresenterAction;

import app.databinding2.ThemeSectionsBinding;

import callbacks.ViewCallback;

import com.bumptech.glide.d_2;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.inputmethod.keyboard.DeleteKeyOnTouchListener;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import databinding.BindingInflater;

import kotlin.jvm.functions.Function0;

import app.keyboard.components.Editor;
import ime.EditorImpl;
import app.keyboard.components.ViewsHandler;

import app.util.Intrinsics;

import java.util.List;

import app.ui2.KeyboardBackgroundProvider;

import app.core.LongClickHandler;

import app.keyboard.ValueHolder;

import recycler.ToolbarState;


import app.screens.FunctionRef;

import app.styles.AbcBarStyles;
import app.theme.styles.KeyboardBackgroundStyles;
import styles.KeyboardIcons;

import app.theme2.ThemeRepository;

import app.emoji.BaseVibesView;
import app.emoji.PreviewType;

public final class EmojiBottomSection extends BaseVibesView {
    /**
     * Kept for refreshSearchState, which casts it to EditorImpl to reach the input method service.
     */
    public final Editor editor3;
    /**
     * Set by createDelegate and replaced on each call. It stays null until then, and showResults
     * fails while it is null.
     */
    public EmojiAdapter2 contentPreviewAdapter;
    public final LazyValueFactory emptyState;
    public final AbcBarStyles abcBarStyles;
    public final KeyboardIcons keyboardIcons;
    public final EmojiFontLoader emojiFontLoader;
    public final int previewHeight;
    public final ThemeSectionsBinding binding2;
    /**
     * Assigned from outside after construction and read only through getPresenter.
     */
    public ValueHolder presenter;

    public EmojiBottomSection(Context context, ViewsHandler viewsHandler, Editor editor, KeyboardBackgroundProvider styles, KeyboardBackgroundStyles backgroundStyles, Handler handler, LongClickHandler longClickHandler, AbcBarStyles abcBarStyles, KeyboardIcons keyboardIcons, EmojiFontLoader emojiFontLoader) {
        super(context, viewsHandler, editor, styles, backgroundStyles, handler, longClickHandler);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewsHandler, "viewsHandler");
        Intrinsics.checkNotNullParameter(editor, "editor");
        Intrinsics.checkNotNullParameter(styles, "styles");
        Intrinsics.checkNotNullParameter(backgroundStyles, "backgroundStyles");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(longClickHandler, "longClickHandler");
        Intrinsics.checkNotNullParameter(abcBarStyles, "abcBarStyles");
        Intrinsics.checkNotNullParameter(keyboardIcons, "keyboardIcons");
        Intrinsics.checkNotNullParameter(emojiFontLoader, "emojiFontLoader");
        this.editor3 = editor;
        this.abcBarStyles = abcBarStyles;
        this.keyboardIcons = keyboardIcons;
        this.emojiFontLoader = emojiFontLoader;
        // Two emoji sizes, two vertical margins and one spacing, in pixels; for example, size 40,
        // margin 8 and spacing 4 give 80 + 16 + 4 = 100.
        this.previewHeight = context.getResources().getDimensionPixelSize(R.dimen.mocha_content_preview_emojis_size) * 2 + context.getResources().getDimensionPixelSize(R.dimen.mocha_content_preview_emojis_vertical_margin) * 2 + context.getResources().getDimensionPixelSize(R.dimen.mocha_content_preview_emojis_vertical_spacing);
        this.emptyState = LazyValueFactory.UNIT;
        // Inflated with no parent and not attached, so the layout params are set explicitly on the
        // next step.
        ThemeSectionsBinding themeSectionsBindingThemeSectionsBinding = (ThemeSectionsBinding) BindingInflater.inflateBinding(d_2.v0(context), R.layout.mocha_vibes_emojis_bottom_navigation, null, false, null);
        // Width 0 and height -1, which is MATCH_PARENT.
        themeSectionsBindingThemeSectionsBinding.layout.setLayoutParams(new ViewGroup.LayoutParams(0, -1));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // 0 is the horizontal orientation, so sections are laid out side by side.
        linearLayoutManager.setOrientation(0);
        themeSectionsBindingThemeSectionsBinding.list.setLayoutManager(linearLayoutManager);
        ((com.qualeren.keyboard.framework.AbcBarView) getBinding().abcBar).setContextView(themeSectionsBindingThemeSectionsBinding.layout);
        this.binding2 = themeSectionsBindingThemeSectionsBinding;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.Adapter createDelegate(PreviewType previewType) {
        // Each call builds a new adapter and replaces the stored one, so showResults always
        // targets the most recent adapter; previewType is not used. getPresenter is called here,
        // so the presenter must already be set.
        EmojiAdapter2 emojiAdapter2 = new EmojiAdapter2(new FunctionRef(getPresenter(), 27), new ViewCallback(this, 13), this.emojiFontLoader);
        this.contentPreviewAdapter = emojiAdapter2;
        return emojiAdapter2;
    }

    @Override
    public final int getExpandedHeight() {
        return this.previewHeight;
    }

    @Override
    public final Function0 getPrimaryState() {
        // Returns a new PresenterAction wrapping the presenter on every call.
        return new PresenterAction(getPresenter(), 29);
    }

    @Override
    public final Function0 getSecondaryState() {
        // Always the same instance, set in the constructor.
        return this.emptyState;
    }

    public final ValueHolder getPresenter() {
        ValueHolder emojiSearchPresenter = this.presenter;
        // An unset presenter goes to throwUninitializedPropertyAccessException instead of being
        // returned.
        if (emojiSearchPresenter != null) {
            return emojiSearchPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public final ActionRunner getAnimationConfig() {
        // Kind 0 of ActionRunner, whose execute path resets and dismisses the receiver's search
        // bar. A new runner is built on each call.
        return new ActionRunner(getPresenter(), 0);
    }

    @Override
    public final int getHintRes() {
        return R.string.mocha_vibes_emoji_search_hint;
    }

    @Override
    public final void onItemSelected(int position) {
        // Delegates scrolling to the base class helper, applied to the section list.
        BaseVibesView.scrollToPositionIfHidden(position, this.binding2.list);
    }

    @Override
    public final void onResultsChanged(List list) {
        Intrinsics.checkNotNullParameter(list, "sections");
        // A new section adapter replaces the previous one on each results change, so the list is
        // rebuilt in full.
        this.binding2.list.setAdapter(new VibesSectionAdapter(this.abcBarStyles, list, new FunctionRef(getPresenter(), 28)));
    }

    @Override
    public final void refreshSearchState() {
        View view = this.binding2.divider;
        AbcBarStyles abcBarStyles = this.abcBarStyles;
        // The divider and image colours are read from the current styles and theme on each call.
        view.setBackgroundColor(abcBarStyles.dividerColor());
        KeyboardIcons keyboardIcons = this.keyboardIcons;
        Drawable drawable = keyboardIcons.drawable(R.drawable.mocha_keyboard_theme_default_backspace, keyboardIcons.style.tintColor());
        ImageView imageView = this.binding2.background;
        imageView.setImageDrawable(drawable);
        // The image tint list, taken from the selected theme's keyboard text colour, is applied
        // after the drawable, which was tinted with the icon style colour.
        imageView.setImageTintList(ColorStateList.valueOf(((ThemeRepository) abcBarStyles.theme).getSelectedTheme().attributes.getKeyboardTextColor()));
        EditorImpl editorImpl = (EditorImpl) this.editor3;
        MochaIME ime = (MochaIME) editorImpl.service;
        // A new listener is attached on every refresh; the same MochaIME is passed to its
        // constructor and also assigned to inputMethod.
        DeleteKeyOnTouchListener listener = new DeleteKeyOnTouchListener(ime);
        listener.inputMethod = ime;
        imageView.setOnTouchListener(listener);
    }

    @Override
    public final void showResults(List list) {
        Intrinsics.checkNotNullParameter(list, "items");
        EmojiAdapter2 emojiAdapter2 = this.contentPreviewAdapter;
        // Fails if createDelegate has not yet created the adapter.
        if (emojiAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentPreviewAdapter");
            throw null;
        }
        emojiAdapter2.setEmojis(list);
    }
}
