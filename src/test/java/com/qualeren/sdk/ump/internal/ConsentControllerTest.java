/*
 * Boots the application with a fixed install variant and takes the consent controller the SDK
 * built. It runs the suspending setTestDeviceIds call to completion, then checks that the call
 * returns Unit and that the consent update has turned the can-request-ads flag off.
 */
package com.qualeren.sdk.ump.internal;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.calsara.keyboard.CalsaraApplication;
import com.qualeren.sdk.MochaSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The app's consent controller (made by the SDK) updates the consent SDK's information and
 * publishes its answers (the consent stand-in: not given, no privacy options required).
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentControllerTest {

    @Test
    public void aConsentRequestPublishesTheSdksAnswers() throws Exception {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        // Committed before onCreate so that application startup reads the control variant.
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        ConsentController controller = MochaSdk.Adverts().getUmpInteractor().getConsentManager();
        // Starting from true means only the consent update can explain the false that is asserted
        // at the end.
        controller._canRequestAds.setValue(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // From Java the suspend function takes its continuation explicitly, and runBlocking blocks
        // this thread until the call completes.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> controller.setTestDeviceIds(activity, Collections.singletonList("test-device"), continuation));
        // Drains main-looper work posted during the update before the flag is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Unit.INSTANCE, result);
        assertEquals(false, controller.getCanRequestAds().getValue());
    }
}
