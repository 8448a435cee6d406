/*
 * Owns the social hub panel. The constructor inflates and themes the content layout once, and the
 * methods then switch the ViewsHandler between that list screen and a playback card.
 * setFiltersVisible returns to the list and releases any player, and attachPlayer shows the
 * playback card holding the current player's view. collapseInfo moves the player view back into
 * that card. The presenter and playerController fields are set from outside and read here and by
 * ContentClickListener. The playback card and the filter row come from ContentViewFactory through
 * getValue() on the two n_2 fields.
 */
package app.mivilor;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.ViewsHandler;
import app.keyboard.components.ViewsHandlerImpl;
import app.screens.StickerItemDecoration;
import colors.ColorHelperKt;
import databinding.BindingInflater;
import nl.n_2;
import app.mivilor.players.PlayerController;
import app.mivilor.players.TwitchController;
import app.mivilor.players.YoutubeController;
import recycler.ItemsAdapter;
import resources.ResourceDrawablesKt;
import androidx.core.widget.TextViewCompat;
import androidx.core.widget.TintableCompoundDrawablesView;
import ui.binding.AbcBarPanelBinding;
import ui.binding.VideoCardBinding;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public final class MiviLorContentView {
    public final Context context;
    public final ViewsHandler viewsHandler;
    public final MiviLorStyles styles;
    public final TwitchController twitchController;
    public final YoutubeController youtubeController;
    public final MiviLorDependencies dependencies;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Set from outside and may be null; releasePlayer, attachPlayer and collapseInfo each check it
     * before use.
     */
    public PlayerController playerController;
    /**
     * Declared as MiviLorListener, but ContentClickListener casts it to MiviLorPresenter, so it
     * must hold that type.
     */
    public MiviLorListener presenter;
    public MiviLorAdapter feedAdapter;
    public MiviLorInfoItemData infoItemData;
    public final AbcBarPanelBinding binding;
    public final n_2 playbackLazy;
    public final n_2 recyclerLazy;
    public final MiviLorLifecycleObserver lifecycleCallbacks;

    public MiviLorContentView(Context context, ViewsHandler viewsHandler, MiviLorStyles styles,
                               TwitchController twitchController, YoutubeController youtubeController,
                               MiviLorDependencies dependencies, LifecycleOwner lifecycleOwner) {
        super();
        this.context = context;
        this.viewsHandler = viewsHandler;
        this.styles = styles;
        this.twitchController = twitchController;
        this.youtubeController = youtubeController;
        this.dependencies = dependencies;
        this.lifecycleOwner = lifecycleOwner;

        LayoutInflater inflater = com.bumptech.glide.d_2.v0(context);
        AbcBarPanelBinding binding = (AbcBarPanelBinding) BindingInflater.inflate(inflater, R.layout.mocha_social_hub_content, null, false, null);
        // This background is built once here; MiviLorLifecycleObserver builds and sets a new one
        // on each detach.
        binding.background.setImageDrawable(styles.keyboardBackgroundStyles.createBackground());

        int itemMargin = context.getResources().getDimensionPixelSize(R.dimen.mocha_social_hub_item_margin_horizontal);
        StickerItemDecoration decoration = new StickerItemDecoration(itemMargin, 4);
        binding.list.addItemDecoration(decoration);

        TextView errorText = binding.errorText;
        // The error text and its compound drawables both take the warning status colour.
        errorText.setTextColor(styles.getColors().getWarningStatusColor());

        int warningColor = styles.getColors().getWarningStatusColor();
        ColorStateList colorStateList = ColorStateList.valueOf(warningColor);
        // From API 24, TextViewCompat applies the tint list directly. Below that, only views that
        // implement TintableCompoundDrawablesView get the tint, and any other view keeps untinted
        // drawables.
        if (Build.VERSION.SDK_INT >= 24) {
            TextViewCompat.setCompoundDrawableTintList(errorText, colorStateList);
        } else if (errorText instanceof TintableCompoundDrawablesView) {
            ((TintableCompoundDrawablesView) errorText).setSupportCompoundDrawablesTintList(colorStateList);
        }

        // separator uses the text color at 10% of its alpha
        int keyboardTextColor = styles.getColors().getKeyboardTextColor();
        // Example: alpha 255 gives (int) (255 × 10 × 0.01) = (int) 25.5 = 25, and alpha 0 stays 0.
        int alpha = (int) (Color.alpha(keyboardTextColor) * 10 * 0.01F);
        int separatorColor = ColorHelperKt.withAlpha(keyboardTextColor, alpha);

        Drawable separator = ResourceDrawablesKt.load(styles.context, "context", styles.context, R.drawable.mocha_kb_error_bar_separator_shape);
        // A result of 0 skips tinting, so the separator keeps the drawable's own colour.
        if (separatorColor != 0) {
            separator.setTint(separatorColor);
        }
        binding.errorBottomLine.setBackground(separator);

        this.binding = binding;
        // Kind 1 yields the playback card binding and kind 0 the filter RecyclerView; the casts in
        // attachPlayer and setFiltersVisible depend on this pairing.
        this.playbackLazy = new n_2(new ContentViewFactory(this, 1));
        this.recyclerLazy = new n_2(new ContentViewFactory(this, 0));
        this.lifecycleCallbacks = new MiviLorLifecycleObserver(this);
    }

    /**
     * Shows the error group with the given string resource. If the list's adapter is a
     * PlaceholderAdapter, its placeholder is switched off and the list refreshed, so placeholder
     * rows stop showing beside the error. A null adapter or any other adapter is left untouched.
     */
    public final void showErrorMessage(int textResId) {
        AbcBarPanelBinding binding = this.binding;
        binding.errorGroup.setVisibility(View.VISIBLE);

        RecyclerView.Adapter listAdapter = binding.list.getAdapter();
        PlaceholderAdapter adapter;
        if (listAdapter instanceof PlaceholderAdapter) {
            adapter = (PlaceholderAdapter) listAdapter;
        } else {
            adapter = null;
        }

        if (adapter != null) {
            adapter.placeholderEnabled = false;
            adapter.notifyDataSetChanged();
        }

        binding.errorText.setText(textResId);
    }

    public final void setFiltersVisible(boolean filtersVisible) {
        AbcBarPanelBinding binding = this.binding;
        binding.errorGroup.setVisibility(View.GONE);
        // viewsHandler must be a ViewsHandlerImpl, here and in attachPlayer, or the cast throws
        // ClassCastException.
        ViewsHandlerImpl handler = (ViewsHandlerImpl) this.viewsHandler;
        handler.reset();
        View root = binding.root;
        handler.showView(root);

        // The player is released every time the list comes back, so the video stops and its view
        // leaves the playback card.
        this.releasePlayer();
        // getValue() is called only when filters are wanted; with false, the abc bar gets null as
        // its context view.
        RecyclerView filters = filtersVisible ? (RecyclerView) this.recyclerLazy.getValue() : null;
        binding.abcBar.setContextView(filters);
    }

    /**
     * Resets and stops the current player and removes its view from the ViewGroup holding it, so
     * attachPlayer or collapseInfo can add the view to a new parent later. playerController itself
     * is kept.
     */
    public final void releasePlayer() {
        PlayerController player = this.playerController;
        if (player != null) {
            player.reset(true);
            player.stop();
            ViewParent parent = player.getView().getParent();
            // A view with no parent, or whose parent is not a ViewGroup, is left where it is.
            ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (group != null) {
                group.removeView(player.getView());
            }
        }
    }

    /**
     * Shows the playback card with the player's view inside videoContainer, and does nothing when
     * there is no player or the player has no view.
     */
    public final void attachPlayer() {
        PlayerController player = this.playerController;
        if (player != null) {
            View videoView = player.getView();
            if (videoView != null) {
                ViewsHandlerImpl handler = (ViewsHandlerImpl) this.viewsHandler;
                handler.reset();

                VideoCardBinding playback = (VideoCardBinding) this.playbackLazy.getValue();
                // The view is added only when it has no parent, since adding a view that already
                // has one throws IllegalStateException. A view still held elsewhere is therefore
                // not moved by this call.
                if (videoView.getParent() == null) {
                    playback.videoContainer.addView(videoView);
                }

                View root = playback.root;
                handler.showView(root);
            }
        }
    }

    /**
     * Leaves the full-screen player that MiviLorPresenter.detachInfoView set up: the player view
     * goes back into the playback card, which is shown again, and the player counts as attached.
     */
    public final void collapseInfo() {
        PlayerController player = this.playerController;
        if (player != null) {
            View view = player.getView();
            if (view != null) {
                // Removing the view from its current parent first lets attachPlayer's parent check
                // pass, so the view really lands in videoContainer.
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
            }
            // attachPlayer still runs when the view is null and then does nothing, yet
            // setAttached(true) is called either way.
            attachPlayer();
            player.setAttached(true);
        }
    }
}
