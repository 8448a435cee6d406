/*
 * Narrows the provider's candidate MIME types to those the current text field accepts, as read
 * from its EditorInfo.
 */
package vibes.stickers;

import android.content.ClipDescription;
import android.content.Context;
import android.view.inputmethod.EditorInfo;

import app.collections.CollectionUtils2;
import app.input.MimeTypeReader;
import app.vibe2.VibeCapabilityProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class StickerContentFilter extends VibeCapabilityProvider {
    public StickerContentFilter(@NotNull Context context, @NotNull List list) {
        super(context, list);
    }

    @Override
    @NotNull
    public ArrayList getSupportedMimeTypes(@NotNull EditorInfo editorInfo) {
        String str;
        String[] mimeTypes = MimeTypeReader.getMimeTypes(editorInfo);
        Iterable candidates = (Iterable) this.mimeTypes;
        ArrayList supported = new ArrayList();
        // Candidates keep their order, and an empty editor list keeps none, since even the webp
        // shortcut needs a listed type.
        for (Object candidate : candidates) {
            String mimeType = (String) candidate;
            boolean matches = true;
            // WebP is accepted directly when the editor takes WhatsApp stickers.
            if (!Objects.equals(mimeType, "image/webp") || !CollectionUtils2.contains(mimeTypes, "image/webp.wasticker")) {
                int i = 0;
                while (true) {
                    if (i >= mimeTypes.length) {
                        str = null;
                        break;
                    }
                    str = mimeTypes[i];
                    if (ClipDescription.compareMimeTypes(mimeType, str)) {
                        break;
                    }
                    i++;
                }
                if (str == null) {
                    matches = false;
                }
            }
            if (matches) {
                supported.add(candidate);
            }
        }
        return supported;
    }
}
