/*
 * Sends a content URI to one named app through an ACTION_SEND intent with the given MIME type,
 * started from the stored Context.
 */
package app.vibes2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.Checks;

public final class ShareIntentSender {
    public final Context context;

    public ShareIntentSender(Context context) {
        Checks.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final void shareToPackage(Uri uri, String packageName, String mimeType) {
        Checks.checkParameterIsNotNull(mimeType, "mimeType");
        Intent intent = new Intent("android.intent.action.SEND");
        // setFlags replaces all flags on the new intent with this single value.
        intent.setFlags(268435456);
        intent.setPackage(packageName);
        intent.setType(mimeType);
        intent.putExtra("android.intent.extra.STREAM", uri);
        context.startActivity(intent);
    }
}
