/*
 * Builds its child views in code: a tappable emoji label, then a FrameLayout that stacks a
 * horizontally scrolling row of word labels over a dimmed placeholder. setSuggestions stores the
 * words, shows the scroller and rebuilds the row. refresh applies mTextColor to the label and
 * placeholder and also rebuilds the row, while clear empties the row without touching visibility.
 * A tap on a word label passes that label's SuggestedWordInfo to whichever listener is set when
 * the tap happens.
 */
package com.qualeren.keyboard.inputmethod.latin.suggestions;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualeren.keyboard.inputmethod.latin.SuggestedWordInfo;
import com.qualeren.keyboard.inputmethod.latin.SuggestedWords;

import java.util.List;

/**
 * The suggestion strip in the toolbar: a button at the start (brandingView, it opens the text
 * tooltip toolbar), then the suggestions in a scrolling row, or a placeholder when the editor is
 * empty. A tap on a suggestion goes to the {@link Listener} (LatinIME).
 */
public class SuggestionStripView extends LinearLayout {
    public interface Listener {
        void pickSuggestionManually(SuggestedWordInfo word);
    }

    /** The strip and its placeholder, shown one at a time. */
    public static final class StripVisibilityGroup {
        public final View suggestionsStripView;
        public final View placeholderView;

        public StripVisibilityGroup(final View suggestionsStripView, final View placeholderView) {
            this.suggestionsStripView = suggestionsStripView;
            this.placeholderView = placeholderView;
        }

        /**
         * INVISIBLE rather than GONE keeps the placeholder's space in the FrameLayout, so hiding
         * it does not change the strip's size.
         */
        public void showSuggestionsStrip() {
            suggestionsStripView.setVisibility(VISIBLE);
            placeholderView.setVisibility(INVISIBLE);
        }
    }

    public final TextView brandingView;
    public final StripVisibilityGroup stripVisibilityGroup;
    /** How tall a panel of more suggestions may be (the space above the keyboard). */
    public int moreSuggestionsHeight;

    private final LinearLayout mWordsRow;
    private Listener mListener;
    /**
     * Never null: setSuggestions and clear both store SuggestedWords.EMPTY in place of nothing, so
     * layoutWords can call getAllForDisplay without a check.
     */
    private SuggestedWords mSuggestedWords = SuggestedWords.EMPTY;
    /**
     * Stays white until setTextColor is called; every rebuild reads it again for each new word
     * label.
     */
    private int mTextColor = Color.WHITE;

    public SuggestionStripView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converted from dp at the display's density, so at density 2.0 the 8 dp padding becomes
        // 16 px.
        final int padding = dp(8);

        brandingView = new TextView(context);
        brandingView.setText("\u2728");
        brandingView.setGravity(Gravity.CENTER);
        brandingView.setPadding(padding, 0, padding, 0);
        brandingView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        // MATCH_PARENT height lets the label fill the strip, and its gravity centres the emoji in
        // it.
        addView(brandingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        final FrameLayout content = new FrameLayout(context);
        final HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        mWordsRow = new LinearLayout(context);
        mWordsRow.setOrientation(HORIZONTAL);
        mWordsRow.setGravity(Gravity.CENTER_VERTICAL);
        // WRAP_CONTENT width lets the row grow past the visible width, which is what gives the
        // HorizontalScrollView something to scroll.
        scroll.addView(mWordsRow, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
        content.addView(scroll, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        final TextView placeholder = new TextView(context);
        placeholder.setGravity(Gravity.CENTER_VERTICAL);
        placeholder.setPadding(padding, 0, padding, 0);
        placeholder.setAlpha(0.6f);
        placeholder.setVisibility(INVISIBLE);
        content.addView(placeholder, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // A width of 0 with weight 1 gives the content all the width left after brandingView.
        addView(content, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));

        // The group holds the scroller, not mWordsRow, so a visibility switch hides or shows the
        // whole scrolling area.
        stripVisibilityGroup = new StripVisibilityGroup(scroll, placeholder);
        // Applies the starting colour and lays out EMPTY, which leaves the row with no labels.
        refresh();
    }

    /**
     * Rounds to the nearest pixel; for example 12 dp at density 2.75 gives 33 px.
     */
    private int dp(final int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    public void setListener(final Listener listener) {
        mListener = listener;
    }

    public void setJalbedorTextTooltipButtonOnClickListener(final Runnable onClick) {
        brandingView.setOnClickListener(v -> onClick.run());
    }

    public void setTextColor(final int color) {
        mTextColor = color;
        refresh();
    }

    public void setSuggestions(final SuggestedWords suggestedWords) {
        // A null argument is stored as EMPTY, so a null call clears the row but still shows the
        // scroller.
        mSuggestedWords = suggestedWords == null ? SuggestedWords.EMPTY : suggestedWords;
        stripVisibilityGroup.showSuggestionsStrip();
        layoutWords();
    }

    public SuggestedWords getSuggestions() {
        return mSuggestedWords;
    }

    /** Drops the shown suggestions. */
    public void clear() {
        mSuggestedWords = SuggestedWords.EMPTY;
        // Unlike setSuggestions, this leaves the scroller's and placeholder's visibility as they
        // are.
        mWordsRow.removeAllViews();
    }

    /** Redraws the strip with the current colours. */
    public void refresh() {
        brandingView.setTextColor(mTextColor);
        ((TextView) stripVisibilityGroup.placeholderView).setTextColor(mTextColor);
        layoutWords();
    }

    private void layoutWords() {
        // The row is rebuilt from scratch on every call, so old labels and their click listeners
        // are dropped.
        mWordsRow.removeAllViews();
        final List<SuggestedWordInfo> words = mSuggestedWords.getAllForDisplay();
        final int padding = dp(12);
        for (final SuggestedWordInfo info : words) {
            // Null or empty words are skipped, so the row can hold fewer labels than
            // getAllForDisplay returns.
            if (TextUtils.isEmpty(info.mWord)) {
                continue;
            }
            final TextView word = new TextView(getContext());
            word.setText(info.mWord);
            word.setTextColor(mTextColor);
            word.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
            word.setGravity(Gravity.CENTER);
            word.setSingleLine(true);
            word.setPadding(padding, 0, padding, 0);
            word.setOnClickListener(v -> {
                // mListener is read when the tap happens, so a listener set after layout still
                // receives it; with no listener the tap does nothing.
                if (mListener != null) {
                    mListener.pickSuggestionManually(info);
                }
            });
            mWordsRow.addView(word, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }
}
