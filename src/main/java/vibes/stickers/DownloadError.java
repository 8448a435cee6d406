/*
 * Carries the failure of one pack's download; DownloadProgressHandler broadcasts one each time the
 * download stream reports an error.
 */
package vibes.stickers;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class DownloadError extends PackDownloadState {
    public final Throwable exception;
    @NotNull
    public final String packId;

    public DownloadError(@NotNull String packId, @NotNull Throwable exception) {
        this.exception = exception;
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
        if (!(obj instanceof DownloadError)) {
            return false;
        }
        DownloadError downloadError = (DownloadError) obj;
        // Unless the exception's class overrides equals, exceptions are compared by identity, so
        // two errors are equal only when they share the same exception instance and packId.
        if (!Objects.equals(this.exception, downloadError.exception) || !Objects.equals(this.packId, downloadError.packId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal errors hash alike, and a null exception or packId throws NullPointerException
        // here.
        return this.packId.hashCode() + (this.exception.hashCode() * 31);
    }

    @Override
    @NotNull
    public String toString() {
        return "DownloadError(exception=" + this.exception + ", packId=" + this.packId + ")";
    }
}
