/*
 * Implements OnboardingActions by keeping the OnboardingNavigator it was built with and declares
 * no methods of its own.
 */
package activation;

import androidx.annotation.NonNull;

public final class OnboardingActionsImpl implements OnboardingActions {
   @NonNull
   public final OnboardingNavigator navigator;

   public OnboardingActionsImpl(@NonNull OnboardingNavigator navigator) {
      this.navigator = navigator;
   }
}
