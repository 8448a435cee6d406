/*
 * Sends the content URI, its MIME type and optional text through an ACTION_SEND chooser started
 * from the held context.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Shares through the system share sheet: an ACTION_SEND chooser, started as a new task. */
public final class IntentSharer implements ContentSharer {
    public final Context context;

    public IntentSharer(Context context) {
        this.context = context;
    }

    @Override
    public void share(Uri uri, String mimeType, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(mimeType);
        send.putExtra(Intent.EXTRA_STREAM, uri);
        if (text != null) {
            send.putExtra(Intent.EXTRA_TEXT, text);
        }
        // Lets the app the user picks read the content URI the intent carries.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, null);
        // Required when the held context is not an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
