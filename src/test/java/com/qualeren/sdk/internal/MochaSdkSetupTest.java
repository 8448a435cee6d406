/*
 * Checks two effects of the SDK's start. An error handed to RxJavaPlugins must not reach the
 * thread's uncaught-exception handler. The adverts state must hold the repository the binding
 * provides, whose results are what the ADVERTS_REPOSITORY lookup returns.
 */
package com.qualeren.sdk.internal;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.calsara.keyboard.CalsaraApplication;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.SdkProvider;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.proxy.CursorUtils;

/** The setup MochaSdk.start publishes. */
@RunWith(RobolectricTestRunner.class)
public class MochaSdkSetupTest {

    @Test
    public void swallowsRxErrorsAndTakesTheAdvertsFromTheRepositoryBinding() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();

        AtomicReference<Throwable> uncaught = new AtomicReference<>();
        // The handler records anything rethrown to this thread, so a null afterwards shows the
        // installed error handler kept the error.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> uncaught.set(error));
        RxJavaPlugins.onError(new IllegalStateException("undeliverable"));
        assertNull(uncaught.get());

        // The state store's value is cast to AdvertsHolder, and both following checks compare by
        // identity.
        AdvertsHolder holder = (AdvertsHolder) MochaSdk.sdk.stateStore.getValue();
        assertSame(((Provider) CursorUtils.binding.rateLimitOverlay).get(), holder.repository);
        assertSame(holder.repository.results, SdkProvider.ADVERTS_REPOSITORY.invoke());
    }
}
