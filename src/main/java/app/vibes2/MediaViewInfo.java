/*
 * Exposes a media item's vibe, text description, creative format and position index.
 */
package app.vibes2;

import com.qualeren.sdk.Vibe;

public interface MediaViewInfo {
    Vibe getVibe();

    String getDescription();

    Vibe.Creative getFormat();

    int getIndex();
}
