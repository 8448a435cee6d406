/*
 * Value holding a sticker pack's id, name, sticker list and count, with identity defined by id
 * alone. equals and hashCode both use only packId, so two packs with the same id but different
 * names or stickers are equal. This matches StickerAdapter's use of the id's hash as the item id.
 */
package app.stickers2;

import android.graphics.drawable.ShapeDrawable;

import java.util.ArrayList;
import java.util.List;

public final class StickerPack extends o3.a_2 {
    public final int count;

    public StickerPack(String packId, String packName, ArrayList stickers, int count) {
        gg.h_2.i(packId, "id");
        gg.h_2.i(packName, "name");
        this.packId = packId;
        this.packName = packName;
        this.stickers = stickers;
        this.count = count;
        new ShapeDrawable();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StickerPack)) {
            return false;
        }
        StickerPack stickerPack = (StickerPack)obj;
        return gg.h_2.b(stickerPack.packId, this.packId);
    }

    @Override
    public final int hashCode() {
        return this.packId.hashCode();
    }

    public final String packId;
    public final List stickers;
    public final String packName;
}
