/*
 * Vibes panel view built on BaseVibesView: the constructor inflates a horizontal section list and
 * attaches it as the abc bar's context view, and the overridden hooks feed that list, a content
 * preview adapter and the search-state widgets from a presenter. The presenter field must be
 * assigned before any hook that calls getPresenter runs, and createDelegate must run before
 * showResults, because createDelegate is what stores contentPreviewAdapter. Several values come
 * from VibesViewFactory instances, each bound to this panel with its own selector.
 */
package app.vibes2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.datastore.preferences.protobuf.s1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.player.ViewClickHandler;

import app.contentpreview.ContentPreviewAdapter;
import app.core.LongClickHandler;
import app.databinding2.SectionsListBinding;
import app.emoji.BaseVibesView;
import app.emoji.FunctionRefAdapter;
import app.emoji.PreviewContentType;
import app.emoji.PreviewType;
import app.emojipicker.ActionRunner;
import app.keyboard.ValueHolder;
import app.keyboard.components.Editor;
import app.keyboard.components.ViewsHandler;
import app.styles.AbcBarStyles;
import app.theme.styles.KeyboardBackgroundStyles;
import app.ui2.KeyboardBackgroundProvider;
import app.util.Intrinsics;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.List;

import n4.w0_2;

public final class VibesPanel extends BaseVibesView {
    /**
     * Null until createDelegate assigns it; showResults throws while it is unset.
     */
    public ContentPreviewAdapter contentPreviewAdapter;
    public final Context context;
    public final ViewsHandler viewsHandler;
    public final KeyboardBackgroundProvider styles;
    public final KeyboardBackgroundStyles backgroundStyles;
    public final Handler handler;
    public final AbcBarStyles abcBarStyles;
    public final StylesHolder placeholdersAdapterFactory;
    public final SectionsListBinding binding;
    /**
     * Assigned from outside after construction; getPresenter throws while it is null.
     */
    public ValueHolder presenter;
    public boolean isLoading;

    @Override
    public ActionRunner getAnimationConfig() {
        return new ActionRunner(getPresenter(), 2);
    }

    @Override
    public int getExpandedHeight() {
        // The height comes from the sectionsCount holder, built on VibesViewFactory selector 0,
        // whose value must be a Number.
        return ((Number) sectionsCount.getValue()).intValue();
    }
    public VibesPanel(Context context, ViewsHandler viewsHandler, Editor editor, KeyboardBackgroundProvider styles, KeyboardBackgroundStyles backgroundStyles, Handler handler, LongClickHandler longClickHandler, AbcBarStyles abcBarStyles, StylesHolder placeholdersAdapterFactory) {
        // The super call runs first, then the field initializers declared at the bottom of this
        // class, then the rest of this body, so those holder fields are still null while the super
        // constructor runs.
        super(context, viewsHandler, editor, styles, backgroundStyles, handler, longClickHandler);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewsHandler, "viewsHandler");
        Intrinsics.checkNotNullParameter(editor, "editor");
        Intrinsics.checkNotNullParameter(styles, "styles");
        Intrinsics.checkNotNullParameter(backgroundStyles, "backgroundStyles");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(longClickHandler, "longClickHandler");
        Intrinsics.checkNotNullParameter(abcBarStyles, "abcBarStyles");
        Intrinsics.checkNotNullParameter(placeholdersAdapterFactory, "placeholdersAdapterFactory");
        this.context = context;
        this.viewsHandler = viewsHandler;
        this.styles = styles;
        this.backgroundStyles = backgroundStyles;
        this.handler = handler;
        this.abcBarStyles = abcBarStyles;
        this.placeholdersAdapterFactory = placeholdersAdapterFactory;
        LayoutInflater inflater = LayoutInflater.from(context);
        SectionsListBinding sectionsBinding = (SectionsListBinding) databinding.BindingInflater.inflate(inflater,
                R.layout.mocha_vibes_bottom_navigation, null, false, null);
        sectionsBinding.layout.setLayoutParams(
                new ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
        RecyclerView list = sectionsBinding.list;
        LinearLayoutManager layoutManager = new LinearLayoutManager(list.getContext());
        // Sections scroll sideways; onItemSelected scrolls this same list to keep a chosen section
        // visible.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list.setLayoutManager(layoutManager);
        ((com.qualeren.keyboard.framework.AbcBarView) getBinding().abcBar).setContextView(sectionsBinding.layout);
        binding = sectionsBinding;
    }

    @Override
    public kotlin.jvm.functions.Function0 getPrimaryState() {
        // Builds a new ActionRunner over the presenter on each call, with argument 1;
        // getAnimationConfig builds the same with 2.
        return new ActionRunner(getPresenter(), 1);
    }

    @Override
    public kotlin.jvm.functions.Function0 getSecondaryState() {
        // Unlike the primary state, this returns the same VibesViewFactory instance, selector 2,
        // on every call.
        return bottomSectionFactory;
    }

    @Override
    public w0_2 createDelegate(
            PreviewType type) {
        // Holds the pixel size passed as the adapter's first argument: the GIF preview height or
        // the sticker preview size, depending on type.
        int w;
        if (Intrinsics.areEqual(type, PreviewContentType.EMOJIS)) {
            // Emoji previews are rejected outright, and any type other than GIFS or STICKERS
            // throws as well.
            throw new IllegalArgumentException("type not supported");
        } else if (Intrinsics.areEqual(type, PreviewContentType.GIFS)) {
            Intrinsics.checkNotNullParameter(context, "<this>");
            w = context.getResources().getDimensionPixelSize(R.dimen.mocha_content_preview_gifs_height);
        } else if (Intrinsics.areEqual(type, PreviewContentType.STICKERS)) {
            Intrinsics.checkNotNullParameter(context, "<this>");
            w = context.getResources().getDimensionPixelSize(R.dimen.mocha_content_preview_stickers_size);
        } else {
            throw new s1_2(0, 0);
        }
        ValueHolder holder = getPresenter();
        ContentPreviewAdapter adapter = new ContentPreviewAdapter(w,
                new FunctionRefAdapter(holder, 9),

                styles);
        // Each call replaces the stored adapter, so showResults feeds the one created most
        // recently.
        return contentPreviewAdapter = adapter;
    }
    @Override
    public int getHintRes() {
        VibeViewTypeParams params = (VibeViewTypeParams)getPresenter().getValue();
        // 0 when the presenter holds no params yet.
        int searchHint = params != null ? params.searchHint : 0;
        return searchHint;
    }

    @Override
    public void onItemSelected(int position) {
        RecyclerView recyclerView = binding.list;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "sections");
        BaseVibesView.scrollToPositionIfHidden(position, recyclerView);
    }
    /**
     * Each call installs a fresh VibesSectionAdapter over the given sections, dropping the
     * previous adapter instead of updating it.
     */
    @Override
    public void onResultsChanged(List sections) {

        Intrinsics.checkNotNullParameter(sections, "sections");
        RecyclerView list = binding.list;
        ValueHolder holder = getPresenter();
        FunctionRefAdapter adapter = new FunctionRefAdapter(holder, 10);
        AbcBarStyles abcBarStyles2 = this.abcBarStyles;
        VibesSectionAdapter adapter2 = new VibesSectionAdapter(abcBarStyles2, sections, adapter);
        list.setAdapter(adapter2);
    }

    public final ValueHolder getPresenter() {
        ValueHolder presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // Never returns null: if this helper returns, the throw null that follows raises a
        // NullPointerException.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }
    @Override
    public void refreshSearchState() {
       VibeViewTypeParams params = (VibeViewTypeParams)getPresenter().getValue();
        SectionsListBinding binding5 = binding;

        // Divider and image show only when params exist and ask for the bottom-right image;
        // otherwise both are set to GONE so they take no space.
        if (params != null && params.showBottomRightImage) {
            View findViewById = binding5.divider;
            findViewById.setBackgroundColor(this.abcBarStyles.getDividerColor());
            findViewById.setVisibility(View.VISIBLE);
            // The presenter value is read a second time here, so the drawable may come out null,
            // in which case the image is cleared.
            VibeViewTypeParams paramsNow = (VibeViewTypeParams)getPresenter().getValue();


            Drawable drawable = paramsNow != null ? paramsNow.bottomRightImageDrawable : null;

            ImageView bottomRightImage = binding5.background;
            bottomRightImage.setImageDrawable(drawable);
            bottomRightImage.setOnClickListener(new ViewClickHandler(this, 17));
            Intrinsics.checkNotNullExpressionValue(bottomRightImage, "bottomRightImage");
            bottomRightImage.setVisibility(View.VISIBLE);


        } else {
            View findViewById = binding5.divider;

            Intrinsics.checkNotNullExpressionValue(findViewById, "divider");
            findViewById.setVisibility(View.GONE);
            View bottomRightImage = binding5.background;


            Intrinsics.checkNotNullExpressionValue(bottomRightImage, "bottomRightImage");
            bottomRightImage.setVisibility(View.GONE);
        }
    }
    @Override
    public void showResults(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Reads the adapter stored by createDelegate; the items go to it together with a callback
        // bound to this panel.
        ContentPreviewAdapter contentPreviewAdapter2 = this.contentPreviewAdapter;
        if (contentPreviewAdapter2 != null) {
            com.google.firebase.messaging.h0_2 callback = new com.google.firebase.messaging.h0_2(this, 7);
            contentPreviewAdapter2.d.b(items, callback);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentPreviewAdapter");
        throw null;

    }

    /** Fills the offline error list with placeholder tiles from itemCountLazy. */
    public final void bindErrorPlaceholders(RecyclerView recyclerView) {
        // The holder's value must be a PlaceholderAdapter, or the cast fails.
        recyclerView.setAdapter((PlaceholderAdapter) itemCountLazy.getValue());
    }

    /**
     * Each holder wraps a VibesViewFactory bound to this panel with its own selector: 1 here, 3
     * for itemCountLazy, 0 for sectionsCount; defaultStyleLazy wraps the shared
     * StaggeredLayoutFactory instance instead.
     */
    public final nl.n_2 headerLazy = new nl.n_2(new VibesViewFactory(this, 1));
    public final nl.n_2 defaultStyleLazy = new nl.n_2(StaggeredLayoutFactory.instance);

    public final nl.n_2 itemCountLazy = new nl.n_2(new VibesViewFactory(this,3));
    public final nl.n_2 sectionsCount = new nl.n_2(new VibesViewFactory(this, 0));

    /**
     * One instance created with the panel and handed out unchanged by getSecondaryState.
     */
    public final VibesViewFactory bottomSectionFactory = new VibesViewFactory(this, 2);

}
