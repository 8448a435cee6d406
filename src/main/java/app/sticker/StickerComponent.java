package app.sticker;

import com.qualeren.sdk.Vibe;

import java.io.IOException;

/** Stores a vibe's creatives on the device so they can be sent as local files. */
public interface StickerComponent {
    /**
     * Downloads the creatives of vibe into vibeDir and returns a copy pointing at the stored
     * files, or null when nothing was stored.
     */
    Vibe downloadVibe(Vibe vibe, String vibeDir) throws IOException;
}
