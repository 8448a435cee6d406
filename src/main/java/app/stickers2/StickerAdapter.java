/*
 * RecyclerView adapter that lists sticker packs followed by placeholder rows. Positions below
 * items.size() are pack rows (view type 0). The remaining placeholderCount positions are
 * placeholder rows (type 1) shown by a VibeViewHolder. Binding a pack row hands the pack to the
 * data binding and installs a debounced click that runs a MultiTask for that pack. It then fills
 * the row's PlaceholderImageView slots with the pack's sticker strings and hides the unused ones.
 * submitList replaces the contents and drops every placeholder row.
 */
package app.stickers2;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DebouncedClickListener;
import app.core.LoadState;
import app.databinding.StickersPackItemBinding;
import app.databinding.StickersPackItemBindingImpl;
import app.pagecache.MultiTask;
import app.screens.FunctionRef;
import app.vibes2.VibeViewHolder;

import ba.h0_2;

import com.qualeren.keyboard.utils.PlaceholderImageView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.ArrayList;
import java.util.Iterator;

import n.c3_2;

import n4.w0_2;
import n4.w1_2;

import no.m_2;

import zl.k_2;

public final class StickerAdapter extends w0_2 {
    public int placeholderCount;
    public final kotlin.jvm.functions.Function1 source;
    public final ArrayList items;

    public StickerAdapter(FunctionRef called) {
        super();
        this.source = called;
        items = new ArrayList();
        o(true);
    }

    /** Shows packs in place of the placeholder rows. */
    public final void submitList(java.util.List packs) {
        items.clear();
        items.addAll(packs);
        placeholderCount = 0;
        notifyDataSetChanged();
    }

    @Override
    public final int b() {
        // Pack rows plus placeholder rows; 3 packs and 4 placeholders give 7.
        return items.size() + placeholderCount;
    }

    @Override
    public final long c(int pos) {
        long hashCode;
        // Pack rows take the pack id's hash, so a pack keeps its id when its position moves;
        // placeholder rows use their position, so position 5 yields id 5.
        if (d(pos) == 0) {
            hashCode = ((StickerPack) items.get(pos)).packId.hashCode();
        }
        else {
            hashCode = pos;
        }
        return hashCode;
    }

    @Override
    public final int d(int position) {
        short viewType;
        // With 3 packs, positions 0 to 2 return type 0 and position 3 onward returns type 1.
        if (position < items.size()) {
            viewType = 0;
        }
        else {
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public final void g(w1_2 viewHolder, int position) {
        // Placeholder holders need no data, so any holder other than a StickerViewHolder is left
        // as inflated.
        if (viewHolder instanceof StickerViewHolder) {
            final StickerViewHolder holder = (StickerViewHolder) viewHolder;
            final StickerPack stickerPack = (StickerPack) items.get(position);
            gg.h_2.i(stickerPack, "item");
            final StickersPackItemBinding binding = holder.binding;
            final StickerAdapter adapter = holder.adapter;
            final StickersPackItemBindingImpl bindingImpl = (StickersPackItemBindingImpl) binding;
            // Hands the pack to the binding and marks it dirty, so the generated binding refreshes
            // from the new item before the slots below are filled.
            bindingImpl.l(stickerPack);
            bindingImpl.item = stickerPack;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 1L;
            }
            bindingImpl.a(11);
            bindingImpl.k();
            final View root = binding.e;
            gg.h_2.h(root, "getRoot(...)");
            final MultiTask task = new MultiTask(18, adapter, stickerPack);
            // Each bind replaces the row's click listener, so a recycled row runs the MultiTask
            // for its current pack and adapter, not a previous one.
            root.setOnClickListener(new DebouncedClickListener(task));
            final LinearLayout stickers = binding.stickers;
            gg.h_2.h(stickers, "stickers");
            // Filters the children of the stickers layout down to PlaceholderImageView slots; min
            // is how many get a sticker, so 4 slots with 6 stickers give 4, and 4 slots with 2
            // stickers give 2.
            final no.f_2 placeholders = m_2.Y0(bq.b_2.H(stickers), (kotlin.jvm.functions.Function1) PlaceholderFilter.INSTANCE);
            final int min = Math.min(m_2.W0(placeholders), stickerPack.stickers.size());
            if (min < 0) {
                final String message = c3_2.u("Requested element count ", min, " is less than zero.");
                throw new IllegalArgumentException(message.toString());
            }
            // Show a sticker in each of the first placeholders.
            int index = 0;
            // Walks only the first min slots; when min is 0 the iterator is empty and nothing is
            // loaded.
            for (Iterator iterator = (min == 0 ? no.d_2.a
                    : (Object) placeholders instanceof no.c_2 ? ((no.c_2) (Object) placeholders).a(min) : new no.b_2(placeholders, min, 1))
                    .iterator(); iterator.hasNext();) {
                final Object next = iterator.next();
                final int nextIndex = index + 1;
                if (index < 0) {
                    h0_2.B1();
                    throw null;
                }
                final PlaceholderImageView placeholderImageView = (PlaceholderImageView) next;
                // Visibility 0 is VISIBLE, undoing a hide left by an earlier bind of this recycled
                // holder.
                placeholderImageView.setVisibility(0);
                // Slot i shows sticker i, and the holder's shared placeholder drawable is passed
                // along with it.
                placeholderImageView.load(holder.placeholder, (String) stickerPack.stickers.get(index), PlaceholderImageView.DEFAULT_MODE);
                index = nextIndex;
            }
            // Hide and reset the placeholders that get no sticker.
            final Iterator iterator = m_2.X0(placeholders, min).iterator();
            while (iterator.hasNext()) {
                final PlaceholderImageView placeholderImageView = (PlaceholderImageView) iterator.next();
                // Visibility 4 is INVISIBLE, so the slot keeps its space and the row layout does
                // not shift.
                placeholderImageView.setVisibility(4);
                // Because holders are recycled, the animation, state and both drawables are
                // cleared so a hidden slot cannot keep a previous pack's image or animation.
                final ValueAnimator animator = placeholderImageView.animator;
                if (animator != null) {
                    animator.cancel();
                }
                placeholderImageView.state = LoadState.NONE;
                placeholderImageView.imageView.setImageDrawable(null);
                placeholderImageView.placeholderView.setImageDrawable(null);
            }
        }
    }

    @Override
    public final w1_2 h(RecyclerView parent, int viewType) {
        gg.h_2.i(parent, "parent");
        w1_2 holder;
        // Type 0 inflates the pack item binding into a StickerViewHolder; any other type inflates
        // the placeholder layout, unattached to the parent as RecyclerView expects.
        if (viewType == 0) {
            final LayoutInflater from = LayoutInflater.from(parent.getContext());
            final int initMarker = StickersPackItemBinding.initMarker;
            final DataBinderMapperImpl mapper = bindingutil.BindingComponents.mapper;
            final StickersPackItemBinding binding = StickersPackItemBinding.inflate(from, parent, false);
            gg.h_2.h(binding, "inflate(...)");
            holder = new StickerViewHolder(this, binding);
        }
        else {
            final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_app_stickers_main_list_item_placeholder, parent, false);
            gg.h_2.h(inflate, "inflate(...)");
            holder = new VibeViewHolder(inflate);
        }
        return holder;
    }
}
