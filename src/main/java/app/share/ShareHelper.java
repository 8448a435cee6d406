/*
 * Shows plain text in the system share sheet: an untitled chooser over a text/plain ACTION_SEND
 * intent.
 */
package app.share;

import android.content.Context;
import android.content.Intent;

/** Opens the system share sheet for text from the keyboard's context. */
public final class ShareHelper {
    public final Context context;

    public ShareHelper(Context context) {
        this.context = context;
    }

    public void shareText(String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        // The new-task flag lets a context that is not an activity start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
