/*
 * Lazy factory whose c() builds a new StickerAdapter each call, handing it a FunctionRef bound to
 * the owning StickerPacksFragment.
 */
package app.stickers2;

import am.l_2;

import app.screens.FunctionRef;

public final class AdapterFactory extends l_2 implements zl.a_2 {
    public final StickerPacksFragment owner;

    public AdapterFactory(StickerPacksFragment stickerPacksFragment) {
        super(0);
        this.owner = stickerPacksFragment;
    }

    @Override
    public final Object c() {
        return new StickerAdapter(new FunctionRef(this.owner, 3));
    }
}
