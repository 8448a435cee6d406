/*
 * Wraps a BaseVibesView for a SearchController, which reads the search field, resets the screen
 * and fills it with items and sections. resetState tears the view down: it clears the shared
 * content, restores the keyboard, detaches editor input, empties the content container, stops the
 * expandable list's animation and clears the results and text. setupContentPreview builds a
 * horizontal preview list and a no-results panel into the content container. showContentPreview
 * must come after it, because it throws when either view is missing.
 */
package app.emoji;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;
import com.qualeren.sdk.internal.ImageUtils;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.vibe.VibeAdapter;
import collect.ItemList;
import colors.ColorHelperKt;
import app.keyboard.SuggestionRenderer;
import app.keyboard.components.KeyboardEditor;
import app.keyboard.components.ViewsController;
import app.keyboard.components.ViewsHandler;
import app.ui2.KeyboardBackgroundProvider;
import app.util.Intrinsics;

public abstract class SearchScreen implements SuggestionRenderer, vibes.SearchBarView {

    public final ViewsHandler viewsHandler;
    public final BaseVibesView genericScreenViewHandler;
    /**
     * The binding is captured once here, so getSearchField keeps returning the search field of
     * that same binding.
     */
    public final PropertyAdapter searchFieldProperty;

    public SearchScreen(ViewsHandler viewsHandler, BaseVibesView genericScreenViewHandler) {
        Intrinsics.checkNotNullParameter(viewsHandler, "viewsHandler");
        Intrinsics.checkNotNullParameter(genericScreenViewHandler, "genericScreenViewHandler");
        this.viewsHandler = viewsHandler;
        this.genericScreenViewHandler = genericScreenViewHandler;
        this.searchFieldProperty = new PropertyAdapter(genericScreenViewHandler.getBinding(), 0);
    }

    public final void resetState() {
        BaseVibesView genericScreenViewHandler = this.genericScreenViewHandler;
        ViewsController viewsController = (ViewsController) genericScreenViewHandler.viewsHandler;
        viewsController.clearContent();
        viewsController.restoreKeyboard();
        ((KeyboardEditor) genericScreenViewHandler.editor).detachInput();
        ((FrameLayout) genericScreenViewHandler.contentContainer.getValue()).removeAllViews();
        ExpandableRecyclerView vibes = (ExpandableRecyclerView) genericScreenViewHandler.getBinding().vibes;
        // The height animation is cancelled and the pending settle callback removed, so neither
        // runs against the cleared list.
        ValueAnimator animator = vibes.heightAnimator;
        if (animator != null) {
            animator.cancel();
        }
        vibes.handler.removeCallbacks(vibes.settleRunnable);
        // The results adapter must already exist; otherwise the exception below is thrown after
        // the earlier teardown steps have already run.
        RecyclerView.Adapter vibesAdapter = genericScreenViewHandler.getResultsAdapter();
        if (vibesAdapter != null) {
            genericScreenViewHandler.submitToResultsAdapter(ItemList.marker);
            genericScreenViewHandler.getBinding().search.getText().clear();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vibesAdapter");
        throw null;
    }

    /**
     * Sets the screen up for its controller's configuration (the value the controller holds, e.g.
     * the vibes grid's VibeViewTypeParams): the list adapter and layout are bound for it.
     */
    public final void applyConfig(Object config) {
        bindItem(config);
    }

    /** Empties the search text. */
    @Override
    public final void resetQuery() {
        this.genericScreenViewHandler.getBinding().search.getText().clear();
    }

    /** Closes the search: the same as resetState. */
    @Override
    public final void dismiss() {
        resetState();
    }

    /**
     * Reads the field through the kind-0 property reference and casts it to TextView, which the
     * binding's EditText satisfies.
     */
    public final TextView getSearchField() {
        PropertyAdapter propertyAdapter = this.searchFieldProperty;
        Object value = propertyAdapter.get();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextView) value;
    }

    public final void hideBackButton() {
        View backButton = this.genericScreenViewHandler.getBinding().searchBackButton;
        Intrinsics.checkNotNullExpressionValue(backButton, "searchBackButton");
        backButton.setVisibility(8);
    }

    /**
     * Collapses the panel before moving focus to the binding's focus view.
     */
    public final void focusSearch() {
        ((ViewsController) this.viewsHandler).collapsePanel();
        this.genericScreenViewHandler.getBinding().focus.requestFocus();
    }

    /**
     * Builds both preview views fresh on each call. The first is a full-width, wrap-height
     * horizontal RecyclerView with emoji spacing and an adapter from createDelegate. The second is
     * a vertical, centred panel at the handler's content height, holding the empty-search drawable
     * and the no-results text. Both start GONE and replace whatever the container held.
     */
    public final void setupContentPreview(PreviewType clickHandler) {
        BaseVibesView genericScreenViewHandler = this.genericScreenViewHandler;
        Context context = genericScreenViewHandler.context;
        RecyclerView recyclerView = new RecyclerView(context, null);
        recyclerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        Context context2 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        recyclerView.addItemDecoration(new EmojiSpacingDecoration(context2, clickHandler));
        recyclerView.setAdapter(genericScreenViewHandler.createDelegate(clickHandler));
        recyclerView.setVisibility(8);
        genericScreenViewHandler.contentPreviewList = recyclerView;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, genericScreenViewHandler.getContentHeight()));
        linearLayout.setOrientation(1);
        linearLayout.setGravity(17);
        ImageView imageView = new ImageView(linearLayout.getContext());
        KeyboardBackgroundProvider keyboardBackgroundProvider = genericScreenViewHandler.styles;
        imageView.setImageDrawable(keyboardBackgroundProvider.getSearchEmptyDrawable());
        imageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        TextView textView = new TextView(linearLayout.getContext());
        // For an opaque color with alpha 255, the no-results text gets alpha (int) (255 * 50 *
        // 0.01) = 127.
        int textColor = keyboardBackgroundProvider.getCurrentStyle().getKeyboardTextColor();
        // Half of the text color's own alpha
        textView.setTextColor(ColorHelperKt.withAlpha(textColor, (int) (Color.alpha(textColor) * 50 * 0.01f)));
        textView.setText(R.string.mocha_vibes_search_no_results);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text size scales with display density
        // rather than with the font-size setting.
        textView.setTextSize(1, 16.0f);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        // 6dp, converted to pixels for the current density, separates the text from the icon.
        marginLayoutParams.topMargin = ImageUtils.dpToPx(6);
        textView.setLayoutParams(marginLayoutParams);
        linearLayout.addView(imageView);
        linearLayout.addView(textView);
        linearLayout.setVisibility(8);
        genericScreenViewHandler.emptyContentPreview = linearLayout;
        FrameLayout frameLayout = (FrameLayout) genericScreenViewHandler.contentContainer.getValue();
        frameLayout.removeAllViews();
        RecyclerView contentPreviewList = genericScreenViewHandler.contentPreviewList;
        if (contentPreviewList != null) {
            frameLayout.addView(contentPreviewList);
            LinearLayout emptyContentPreview = genericScreenViewHandler.emptyContentPreview;
            if (emptyContentPreview != null) {
                frameLayout.addView(emptyContentPreview);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("emptyContentPreview");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentPreviewList");
        throw null;
    }

    /**
     * Asks the views controller to show the content container, then shows the preview list and
     * hides the no-results panel.
     */
    public final void showContentPreview() {
        BaseVibesView genericScreenViewHandler = this.genericScreenViewHandler;
        FrameLayout frameLayout = (FrameLayout) genericScreenViewHandler.contentContainer.getValue();
        ((ViewsController) genericScreenViewHandler.viewsHandler).showContent(frameLayout, true);
        View contentPreviewList = genericScreenViewHandler.contentPreviewList;
        if (contentPreviewList != null) {
            contentPreviewList.setVisibility(0);
            View emptyContentPreview = genericScreenViewHandler.emptyContentPreview;
            if (emptyContentPreview != null) {
                emptyContentPreview.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("emptyContentPreview");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contentPreviewList");
            throw null;
        }
    }
}
