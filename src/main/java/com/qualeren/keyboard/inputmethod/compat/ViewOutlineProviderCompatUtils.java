/*
 * Installs an outline provider on the input view and hands it back as an updater, so the caller
 * feeds each new set of insets in and the provider reshapes the outline to begin at the visible
 * top inset.
 */
package com.qualeren.keyboard.inputmethod.compat;

import android.graphics.Outline;
import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Keeps the input view's outline (and so its shadow) in step with the visible top inset.
 */
public final class ViewOutlineProviderCompatUtils {
    private ViewOutlineProviderCompatUtils() {
    }

    public interface InsetsUpdater {
        void setInsets(InputMethodService.Insets insets);
    }

    /**
     * Replaces any outline provider the view had; the returned object is that same provider, so
     * insets given to it drive this view's outline.
     */
    public static InsetsUpdater createInsetsUpdater(final View view) {
        final InsetsOutlineProvider provider = new InsetsOutlineProvider(view);
        view.setOutlineProvider(provider);
        return provider;
    }

    private static final class InsetsOutlineProvider extends ViewOutlineProvider implements InsetsUpdater {
        private final View mView;
        /**
         * -1 marks that no insets have been seen yet; getOutline checks for it.
         */
        private int mLastVisibleTopInsets = -1;

        InsetsOutlineProvider(final View view) {
            mView = view;
        }

        @Override
        public void setInsets(final InputMethodService.Insets insets) {
            final int visibleTopInsets = insets.visibleTopInsets;
            // Invalidating only on change avoids recomputing the outline for every insets pass
            // that reports the same top.
            if (mLastVisibleTopInsets != visibleTopInsets) {
                mLastVisibleTopInsets = visibleTopInsets;
                mView.invalidateOutline();
            }
        }

        @Override
        public void getOutline(final View view, final Outline outline) {
            if (mLastVisibleTopInsets == -1) {
                // Not computed yet: the default outline of the view's background.
                ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                return;
            }
            // For example, a visibleTopInsets of 200 gives a rect from y 200 down to
            // view.getBottom(), so the area above is left out of the shadow.
            outline.setRect(view.getLeft(), mLastVisibleTopInsets, view.getRight(), view.getBottom());
        }
    }
}
