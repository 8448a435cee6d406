/*
 * Sets up the state in which onboarding goes straight to its last step: terms accepted, and the
 * keyboard both enabled and chosen as the default input method. Two activity instances are built.
 * The first must ask for POST_NOTIFICATIONS and finish only after a granted result is delivered to
 * it by hand. The second, built after the grant, must finish without asking. Robolectric records
 * permission requests but does not answer them, so the test calls onRequestPermissionsResult
 * itself.
 */
package com.calsara.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * With the keyboard enabled and picked, the success step asks for the notification
 * permission and completes the onboarding once it is allowed, or at once when it was allowed before.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationSuccessStepTest {

    @Test
    public void theOnboardingCompletesOnceNotificationsAreAllowed() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        // tac_accepted in the default preferences marks the terms as accepted, so the flow does
        // not stop at that step.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("tac_accepted", true).commit();
        app.onCreate();
        InputMethodInfo keyboard = new InputMethodInfo(app.getPackageName(), "com.qualeren.keyboard.framework.MochaIME", "Calsara", null);
        InputMethodManager inputMethods = app.getSystemService(InputMethodManager.class);
        // Listed as installed and enabled, and written below as DEFAULT_INPUT_METHOD, the keyboard
        // meets every earlier step's condition, so the activity opens on the success fragment.
        shadowOf(inputMethods).setInputMethodInfoList(new ArrayList<>(Collections.singletonList(keyboard)));
        shadowOf(inputMethods).setEnabledInputMethodInfoList(new ArrayList<>(Collections.singletonList(keyboard)));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, keyboard.getId());

        ActivityController<ActivationActivity> controller = Robolectric.buildActivity(ActivationActivity.class).setup();
        // One second of main-looper time lets the delayed posts made during setup run before the
        // fragment is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("ActivationSuccessFragment", controller.get().getSupportFragmentManager().getFragments().get(0).getClass().getSimpleName());
        // The consent request (the stand-in answers at once) has taken the spinner away.
        assertEquals(View.GONE, controller.get().findViewById(R.id.spinner).getVisibility());
        // The last request carries the request code and permission array that are echoed back
        // below.
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        assertFalse(controller.get().isFinishing());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // 0 is PackageManager.PERMISSION_GRANTED; grantPermissions above makes the app's
        // permission state agree with this result.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().isFinishing());

        // Allowed before: the step completes without asking.
        ActivationActivity again = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // null means this second instance made no permission request at all.
        assertEquals(null, shadowOf(again).getLastRequestedPermission());
        assertTrue(again.isFinishing());
    }
}
