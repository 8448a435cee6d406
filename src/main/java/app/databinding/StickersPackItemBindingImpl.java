package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.stickers2.StickerPack;

/**
 * The pack row's binding with its one variable, item: executing the bindings writes the pack's
 * name into the title. The stickers themselves are filled in by the adapter.
 */
public final class StickersPackItemBindingImpl extends StickersPackItemBinding {
    public StickerPack item;
    public long dirtyFlags;

    public StickersPackItemBindingImpl(Object bindingComponent, View root, TextView title, LinearLayout stickers) {
        super(bindingComponent, root, title, stickers);
    }

    @Override
    public final void l(StickerPack item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        a(11);
        k();
    }

    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        StickerPack pack = this.item;
        if ((flags & 3L) != 0L) {
            title.setText(pack != null ? pack.packName : null);
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        k();
    }
}
