// Stand-in for AndroidX Browser (androidx.browser.customtabs.CustomTabsIntent), which no registry here serves.
// It builds the same VIEW intent the library does (with the custom-tabs session extra, so a browser
// that supports custom tabs opens one) and launches it for a URL.
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** A VIEW intent that asks the browser for a custom tab. */
public final class CustomTabsIntent {
    /** Extra the library puts on the intent: its presence asks for a custom tab. */
    public static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";

    public final Intent intent;
    public final Bundle startAnimationBundle;

    CustomTabsIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    /** Opens url with this intent. */
    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent, startAnimationBundle);
    }

    /** Builds a CustomTabsIntent without a session. */
    public static final class Builder {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        public Builder() {
            Bundle extras = new Bundle();
            extras.putBinder(EXTRA_SESSION, null);
            intent.putExtras(extras);
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(intent, null);
        }
    }
}
