/*
 * Opens the private (mode 0) "ads_prefs" SharedPreferences file so ad-related values, such as the
 * last ad-free click time, can be read.
 */
package app.sheet;

import android.content.Context;
import android.content.SharedPreferences;
import app.util.Intrinsics;

public final class AdsPreferences implements PrefsSource {
    public final SharedPreferences sharedPreferences;

    public AdsPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        sharedPreferences = context.getSharedPreferences("ads_prefs", 0);
    }
}
