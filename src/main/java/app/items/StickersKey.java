/*
 * Item key naming a sticker pack by id. Equality and hash depend on packId alone, so two keys for
 * the same pack match in maps and sets.
 */
package app.items;

import app.util.Intrinsics;

import text.SqlBuilders;

public final class StickersKey extends ItemKey {
    public final String packId;

    public StickersKey(String str) {
        Intrinsics.checkNotNullParameter(str, "packId");
        this.packId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickersKey)) {
            return false;
        }
        StickersKey stickersKey = (StickersKey) obj;
        if (!Intrinsics.areEqual(this.packId, stickersKey.packId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls packId.hashCode() without a null check, relying on the constructor's not-null
        // check of packId.
        return this.packId.hashCode();
    }

    @Override
    public final String toString() {
        return SqlBuilders.appendStringField(new StringBuilder("Stickers(packId="), this.packId, ")");
    }
}
