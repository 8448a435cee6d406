/*
 * Adapter for the row of filter icons, where each FilterView appears as a selectable image. create
 * builds and themes a SelectableImageBinding once per holder, with colours and backgrounds held in
 * state lists keyed on state_selected, and routes root clicks through ViewClickDispatcher. bind
 * only hands the item to the binding and sets the icon chosen by the filter's ordinal. Since bind
 * never sets colours, the selected and unselected looks switch with the view's selected state
 * alone.
 */
package app.mivilor;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.datastore.preferences.protobuf.s1_2;
import androidx.recyclerview.widget.RecyclerView;

import ads.player.ViewClickDispatcher;
import app.emoji.FunctionRefAdapter;
import app.styles.AbcBarStyles;
import androidx.core.content.ContextCompat;
import databinding.BindingInflater;
import recycler.ItemHolder;
import recycler.ItemsAdapter;
import ui.binding.SelectableImageBinding;
import ui.binding.SelectableImageBindingImpl;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MiviLorFiltersAdapter extends ItemsAdapter {
    public final Context context;
    public final AbcBarStyles abcBarStyles;
    public final MiviLorStyles styles;
    /**
     * Holds the list passed in rather than a copy; itemCount reads its size on every call, so
     * changes to that list show only after the adapter is notified.
     */
    public final List<FilterView> items;
    public final kotlin.jvm.functions.Function1 selectionListener;
    public final FilterBindingComponent bindingComponent;

    public MiviLorFiltersAdapter(
            Context context,
            AbcBarStyles abcBarStyles,
            MiviLorStyles styles,
            ArrayList<FilterView> items,
            FunctionRefAdapter selectionListener,
            FilterBindingComponent filtersAdapterBindingComponent) {
        super();
        this.context = context;
        this.abcBarStyles = abcBarStyles;
        this.styles = styles;
        this.items = items;
        this.selectionListener = selectionListener;
        this.bindingComponent = filtersAdapterBindingComponent;
    }

    @Override
    public final int itemCount() {
        return this.items.size();
    }

    @Override
    public final void bind(ItemHolder holder, int position) {
        // Holders come only from create, so the cast to MiviLorViewHolder holds for this adapter.
        MiviLorViewHolder viewHolder = (MiviLorViewHolder) holder;
        FilterView item = this.items.get(position);
        int iconResId;
        // Ordinals 0 to 7 each map to one icon. Any other ordinal throws s1_2, so a new filter
        // constant needs an icon case here.
        switch (item.filter.ordinal()) {
            case 0:
                iconResId = R.drawable.mocha_social_hub_all;
                break;
            case 1:
                iconResId = R.drawable.mocha_social_hub_youtube;
                break;
            case 2:
                iconResId = R.drawable.mocha_social_hub_twitch;
                break;
            case 3:
                iconResId = R.drawable.mocha_social_hub_twitter;
                break;
            case 4:
                iconResId = R.drawable.mocha_social_hub_facebook;
                break;
            case 5:
                iconResId = R.drawable.mocha_social_hub_instagram;
                break;
            case 6:
                iconResId = R.drawable.mocha_social_hub_rss;
                break;
            case 7:
                iconResId = R.drawable.mocha_social_hub_tiktok;
                break;
            default:
                throw new s1_2(0, 0);
        }

        SelectableImageBinding binding = viewHolder.binding;
        SelectableImageBindingImpl bindingImpl = (SelectableImageBindingImpl) binding;
        // The item is registered with the binding and also stored in its field before the dirty
        // bit below is set.
        bindingImpl.observeItem(item);
        bindingImpl.item = item;
        // mark the item variable dirty and schedule a rebind
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(7);
        // The dirty bit is set under the binding's lock before requestRebind, so the rebind that
        // follows sees the new item.
        bindingImpl.requestRebind();
        binding.imageView.setImageResource(iconResId);
    }

    @Override
    public final ItemHolder create(RecyclerView parent, int viewType) {
        LayoutInflater inflater = com.bumptech.glide.d_2.v0(this.context);
        // Inflated against the parent but not attached to it, because RecyclerView adds the row
        // itself; bindingComponent is passed in for the layout's bindings.
        SelectableImageBinding binding = (SelectableImageBinding) BindingInflater.inflate(inflater, R.layout.mocha_social_hub_filter_item, parent, false, this.bindingComponent);
        // Clicks on the row root go to a ViewClickDispatcher that holds both the binding and this
        // adapter.
        binding.root.setOnClickListener(new ViewClickDispatcher(8, binding, this));
        MiviLorStyles styles = this.styles;
        int[] colors = new int[2];
        // states[0] pairs with colors[0] and states[1] with colors[1]. ColorStateList uses the
        // first matching state, so a selected view gets the first colour and any other view the
        // second.
        int[][] states = {{android.R.attr.state_selected}, {-android.R.attr.state_selected}};
        // Icons take the abc bar's colours: the main colour's foreground when selected, the bar items'
        // colour otherwise.
        colors[0] = styles.getColors().getMainColorForegroundColor();
        colors[1] = styles.getColors().getAbcItemsColor();
        ColorStateList imageColors = new ColorStateList(states, colors);
        ImageView imageView = binding.imageView;
        imageView.setImageTintList(imageColors);
        // Selected images sit on the active background tinted with the main elements colour, and
        // unselected ones on the item background tinted with the cards colour.
        StateListDrawable imageBackground = new StateListDrawable();
        int[] selectedState = {android.R.attr.state_selected};
        int activeColor = styles.getColors().getMainElementsColor();
        Context styleContext = styles.context;
        Drawable activeBackground = ContextCompat.getDrawable(styleContext, R.drawable.mocha_social_abc_item_active_background);
        Objects.requireNonNull(activeBackground);
        // A colour of 0 skips tinting here and for the item background, leaving each drawable's
        // own colour.
        if (activeColor != 0) {
            activeBackground.setTint(activeColor);
        }
        imageBackground.addState(selectedState, activeBackground);
        int[] unselectedState = {-android.R.attr.state_selected};
        int itemColor = styles.getColors().getKeyboardCardsColor();
        Drawable itemBackground = ContextCompat.getDrawable(styleContext, R.drawable.mocha_social_abc_item_background);
        Objects.requireNonNull(itemBackground);
        if (itemColor != 0) {
            itemBackground.setTint(itemColor);
        }
        imageBackground.addState(unselectedState, itemBackground);
        imageView.setBackground(imageBackground);
        // The container has only a selected state, so when unselected it matches no entry and
        // draws no background.
        StateListDrawable containerBackground = new StateListDrawable();
        containerBackground.addState(new int[]{android.R.attr.state_selected}, this.abcBarStyles.createSelectedBackground());
        binding.imageContainer.setBackground(containerBackground);

        // The holder keeps the binding, so bind can reach imageView and set the item variable.
        return new MiviLorViewHolder(binding);
    }
}
