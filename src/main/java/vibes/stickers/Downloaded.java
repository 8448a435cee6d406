/*
 * Marks a sticker pack whose download has completed; DownloadAction case 1 broadcasts it.
 */
package vibes.stickers;

import text.SqlBuilders;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class Downloaded extends PackDownloadState {
    @NotNull
    public final String packId;

    public Downloaded(@NotNull String packId) {
        this.packId = packId;
    }

    @Override
    @NotNull
    public String getPackId() {
        return this.packId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hash depend on packId alone, so two Downloaded states for the same pack are
        // interchangeable in sets and maps.
        if (!(obj instanceof Downloaded) || !Objects.equals(this.packId, ((Downloaded) obj).packId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if packId is null.
        return this.packId.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return SqlBuilders.concat(new StringBuilder("Downloaded(packId="), this.packId, ")");
    }
}
