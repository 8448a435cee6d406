/*
 * A GIF-specific VibeCapabilityProvider type that passes its context and list to the base
 * constructor unchanged.
 */
package app.vibes3;

import android.content.Context;

import app.vibe2.VibeCapabilityProvider;

import java.util.List;

public final class GifsPanelAdapter extends VibeCapabilityProvider {
    public GifsPanelAdapter(Context context, List eventHost) {
        super(context, eventHost);
    }
}
