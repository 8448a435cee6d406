/*
 * Moves the onboarding flow inside an ActivationActivity by swapping fragments in its fragment
 * container. currentScreen maps the last fragment in the support FragmentManager's list to an
 * OnboardingScreen value. Each navigateTo method checks it first, so asking for the screen already
 * on top does nothing instead of replacing it with a fresh copy. Every swap goes through
 * replaceFragment, which commits without checking whether the activity has saved its state.
 */
package activation;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.List;

import app.activation2.AddKeyboardFragment;
import activation2.ActivationBenefitsFragment;
import activation.collect.CollectDataFragment;
import collections.CollectionUtilsKt;
import app.activation.ActivationLauncher;
import splash.SplashFragment;
import app.activation3.ActivationSuccessFragment;
import app.activation4.ActivationSwitchFragment;

public final class OnboardingNavigator implements app.activation4.SwitchStepNavigator {
   @NonNull
   public final ActivationActivity activity;
   @NonNull
   public final FragmentManager fragmentManager;

   public OnboardingNavigator(@NonNull ActivationActivity activity, @NonNull ActivationLauncher activationExtensions) {
      this.activity = activity;

      FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
      this.fragmentManager = supportFragmentManager;
   }

   @NonNull
   public final OnboardingScreen currentScreen() {
      // The last entry of getFragments() is taken as the visible screen. With no fragments,
      // lastOrNull yields null, which fails every instanceof test and maps to NONE.
      List fragments = this.fragmentManager.getFragments();
      Fragment topFragment = (Fragment)CollectionUtilsKt.lastOrNull(fragments);
      if (topFragment instanceof SplashFragment) {
         return OnboardingScreen.SPLASH;
      } else if (topFragment instanceof ActivationBenefitsFragment) {
         return OnboardingScreen.BENEFITS;
      } else if (topFragment instanceof CollectDataFragment) {
         return OnboardingScreen.COLLECT_DATA;
      } else if (topFragment instanceof AddKeyboardFragment) {
         return OnboardingScreen.ADD_KEYBOARD;
      } else if (topFragment instanceof ActivationSwitchFragment) {
         return OnboardingScreen.SWITCH_KEYBOARD;
      } else {
         return topFragment instanceof ActivationSuccessFragment ? OnboardingScreen.SUCCESS : OnboardingScreen.NONE;
      }
   }

   public final void navigateToAddKeyboard() {
      // The guard makes repeated calls harmless: calling twice while the add-keyboard screen is on
      // top creates only one AddKeyboardFragment, and the same holds for the other navigateTo
      // methods.
      if (this.currentScreen() != OnboardingScreen.ADD_KEYBOARD) {
         this.replaceFragment(new AddKeyboardFragment());
      }

   }

   public final void navigateToCollectData() {
      if (this.currentScreen() != OnboardingScreen.COLLECT_DATA) {
         this.replaceFragment(new CollectDataFragment());
      }

   }

   public final void navigateToSuccess() {
      if (this.currentScreen() != OnboardingScreen.SUCCESS) {
         this.replaceFragment(new ActivationSuccessFragment());
      }

   }

   public final void navigateToSwitchKeyboard() {
      if (this.currentScreen() != OnboardingScreen.SWITCH_KEYBOARD) {
         this.replaceFragment(new ActivationSwitchFragment());
      }

   }

   public final void replaceFragment(Fragment fragment) {
      FragmentManager fm = this.fragmentManager;
      FragmentTransaction transaction = fm.beginTransaction();
      // replace removes whatever fragments sit in R.id.fragment_container before adding the new
      // one, so the container holds one onboarding screen at a time. No back-stack entry is
      // recorded.
      transaction.replace(R.id.fragment_container, fragment, null);
      // commitAllowingStateLoss lets navigation run even after the activity has saved its state.
      // If the activity is later restored from that saved state, this transaction can be missing.
      transaction.commitAllowingStateLoss();
   }
}
