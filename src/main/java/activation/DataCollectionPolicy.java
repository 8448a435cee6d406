/*
 * Decides whether to ask for data collection by combining an advanced-tracking flag with the
 * stored asked flag in the onboarding preferences.
 */
package activation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualeren.sdk.MochaSdk;

public final class DataCollectionPolicy {
   @NonNull
   public final OnboardingPreferences onboardingPreferences;

   public DataCollectionPolicy(OnboardingPreferences onboardingPreferences) {
      this.onboardingPreferences = onboardingPreferences;
   }

   // Falls back to the SDK's advanced tracking setting when no value is given
   public final boolean shouldAskDataCollection(@Nullable Boolean onboardingAdvancedTracking) {
      boolean advancedTrackingEnabled;
      if (onboardingAdvancedTracking != null) {
         advancedTrackingEnabled = onboardingAdvancedTracking.booleanValue();
      } else {
         advancedTrackingEnabled = MochaSdk.Config().getAdvancedTracking();
      }

      // A missing key counts as not yet asked, so with tracking true and the key absent the result
      // is true, while with the key stored as true it is false.
      boolean notAsked = !this.onboardingPreferences.preferences.getBoolean("asked_about_data_collection", false);
      return advancedTrackingEnabled && notAsked;
   }
}
