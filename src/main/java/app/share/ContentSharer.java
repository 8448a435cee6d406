package app.share;

import android.net.Uri;

/** Hands content to another app chosen by the user. */
public interface ContentSharer {
    /** Shares the content at uri, of the given MIME type, with an optional text. */
    void share(Uri uri, String mimeType, String text);
}
