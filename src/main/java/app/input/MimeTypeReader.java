package app.input;

import android.view.inputmethod.EditorInfo;

import androidx.core.view.inputmethod.EditorInfoCompat;

/** The content MIME types (images, stickers) the focused editor accepts; empty when none. */
public final class MimeTypeReader {
    private MimeTypeReader() {
    }

    public static String[] getMimeTypes(EditorInfo editorInfo) {
        return EditorInfoCompat.getContentMimeTypes(editorInfo);
    }
}
