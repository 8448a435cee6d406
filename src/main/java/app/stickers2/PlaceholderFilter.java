/*
 * Stateless single-argument predicate, shared through INSTANCE, that returns true only for
 * PlaceholderImageView objects; StickerAdapter uses it to pick the image slots out of a pack row's
 * children.
 */
package app.stickers2;

import am.l_2;

import com.qualeren.keyboard.utils.PlaceholderImageView;

import zl.k_2;

public final class PlaceholderFilter extends l_2 implements k_2 {
    public static final PlaceholderFilter INSTANCE;

    public PlaceholderFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return obj instanceof PlaceholderImageView;
    }

    static {
        INSTANCE = new PlaceholderFilter(1);
    }
}
