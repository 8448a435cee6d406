/*
 * Common serializable type for a pack's download states, each naming its pack.
 */
package vibes.stickers;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public abstract class PackDownloadState implements Serializable {
    @NotNull
    public abstract String getPackId();
}
