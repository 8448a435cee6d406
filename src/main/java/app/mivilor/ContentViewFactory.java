/*
 * Builds the two views that MiviLorContentView obtains through its n_2 fields, selected by kind.
 * Kind 0 returns a horizontal RecyclerView for the filter row, and any other kind inflates and
 * themes the playback card binding with its close, expand and link buttons. MiviLorContentView
 * passes kind 0 for recyclerLazy and kind 1 for playbackLazy and reads the result back through
 * getValue(). Because invoke returns Object, the callers cast it. Colours are read from the
 * owner's MiviLorStyles at the moment invoke runs.
 */
package app.mivilor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.screens.StickerItemDecoration;
import androidx.core.content.ContextCompat;
import databinding.BindingInflater;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import resources.ResourceDrawablesKt;
import ui.binding.VideoCardBinding;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.Objects;

public final class ContentViewFactory extends Lambda implements Function0 {
    public final int kind;
    public final MiviLorContentView owner;

    public ContentViewFactory(MiviLorContentView owner, int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MiviLorContentView owner = this.owner;
        switch (kind) {
            case 0: {
                RecyclerView view = new RecyclerView(owner.context, null);
                view.getContext();
                // Orientation 0 is horizontal and the layout is not reversed, so the filters
                // scroll sideways from the start.
                view.setLayoutManager(new LinearLayoutManager(view.getContext(), 0, false));
                int margin = view.getResources().getDimensionPixelSize(R.dimen.mocha_social_hub_filter_item_margin);
                // The same margin pads both ends, and with clipToPadding off, items scroll into
                // that padding instead of being cut at its edge.
                view.setPadding(margin, 0, margin, 0);
                view.setClipToPadding(false);
                view.addItemDecoration(new StickerItemDecoration(margin, 4));
                view.setLayoutParams(new androidx.constraintlayout.widget.d_2(0, 0));
                return view;
            }
            // Any kind other than 0 lands here, so kind 1 and any unexpected value both build the
            // playback card.
            default: {
                LayoutInflater inflater = com.bumptech.glide.d_2.v0(owner.context);
                VideoCardBinding binding = (VideoCardBinding) BindingInflater.inflate(inflater, R.layout.mocha_social_hub_playback, null, false, null);
                ImageView backgroundView = binding.backgroundView;
                MiviLorStyles styles = owner.styles;
                // A fresh background is created from the keyboard background styles for this card.
                backgroundView.setImageDrawable(styles.keyboardBackgroundStyles.createBackground());
                Context styleContext = styles.context;
                Drawable panelBackground = ResourceDrawablesKt.load(styleContext, "context", styleContext, R.drawable.mocha_social_playback_background);
                View videoContainer = binding.videoContainer;
                videoContainer.setBackground(panelBackground);
                videoContainer.setClipToOutline(true);
                int closeColor = styles.getColors().getKeyboardTextColor();
                Drawable closeIcon = ContextCompat.getDrawable(styleContext, R.drawable.mocha_social_close);
                // A missing drawable fails here with a NullPointerException rather than later at
                // setTint; the share and expand icons are checked the same way.
                Objects.requireNonNull(closeIcon);
                // A colour of 0 skips tinting and leaves the icon's own colours; the share and
                // expand icons follow the same rule.
                if (closeColor != 0) {
                    closeIcon.setTint(closeColor);
                }
                ImageView closeButton = binding.closeButton;
                closeButton.setImageDrawable(closeIcon);
                int shareColor = styles.getColors().getKeyboardTextColor();
                Drawable shareIcon = ContextCompat.getDrawable(styleContext, R.drawable.mocha_social_playback_share);
                Objects.requireNonNull(shareIcon);
                if (shareColor != 0) {
                    shareIcon.setTint(shareColor);
                }
                ImageView videoLinkButton = binding.videoLinkButton;
                videoLinkButton.setImageDrawable(shareIcon);
                int expandColor = styles.getColors().getKeyboardTextColor();
                Drawable expandIcon = ContextCompat.getDrawable(styleContext, R.drawable.mocha_social_playback_expand);
                Objects.requireNonNull(expandIcon);
                if (expandColor != 0) {
                    expandIcon.setTint(expandColor);
                }
                ImageView expandButton = binding.expandButton;
                expandButton.setImageDrawable(expandIcon);
                // These codes must match the switch in ContentClickListener: 0 closes, 1 expands
                // and 2 opens the pending item's link.
                closeButton.setOnClickListener(new ContentClickListener(owner, 0));
                expandButton.setOnClickListener(new ContentClickListener(owner, 1));
                videoLinkButton.setOnClickListener(new ContentClickListener(owner, 2));
                int titleColor = styles.getColors().getKeyboardTextColor();
                binding.titleView.setTextColor(titleColor);
                // The binding is returned rather than its root, because attachPlayer needs
                // videoContainer as well as root.
                return binding;
            }
        }
    }
}
