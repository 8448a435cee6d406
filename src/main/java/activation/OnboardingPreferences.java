/*
 * Wraps the SharedPreferences obtained under the name onBoardingFinished and writes the flag
 * recording whether the data-collection screen was shown.
 */
package activation;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import sqlutil.PlaceholderUtils;

public final class OnboardingPreferences {
   @NonNull
   public final SharedPreferences preferences;

   public OnboardingPreferences(@NonNull Context context) {
      this.preferences = PlaceholderUtils.sharedPreferences(context, "onBoardingFinished");
   }

   public final void setDataCollectShown(boolean shown) {
      // apply updates the in-memory value at once and writes to disk asynchronously, so a read
      // right after sees the new value even if the disk write is still pending.
      this.preferences.edit().putBoolean("show_data_collect_screen", shown).apply();
   }
}
