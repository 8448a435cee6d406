/*
 * Holder for one sticker-pack row that keeps the adapter and data binding for StickerAdapter's
 * bind step. The placeholder drawable is built once per holder from the row's context and reused
 * for every slot across rebinds.
 */
package app.stickers2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.databinding.StickersPackItemBinding;

import app.drawables.PlaceholderDrawablesKt;

import n4.w1_2;

public final class StickerViewHolder extends w1_2 {
    public final StickerAdapter adapter;
    public final StickersPackItemBinding binding;
    public final Drawable placeholder;

    public StickerViewHolder(StickerAdapter adapter, StickersPackItemBinding binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
        Object context = binding.e.getContext();
        gg.h_2.h(context, "getContext(...)");
        this.placeholder = PlaceholderDrawablesKt.placeholderDrawable((Context)context);
    }
}
