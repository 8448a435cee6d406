/*
 * Starts the app online, builds an OkHttp client around the interceptor that SwitchProvider
 * returns, and checks that one news request gets through. It then strips the active network's
 * capabilities and calls each registered callback's onLost, so the monitor's change stream and
 * hasInternet reflect the loss and the next call fails before it reaches the stub server. Finally
 * it feeds the app's error handler several kinds of failure and compares the latest toast text
 * with the expected message for each.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;

import com.bumptech.glide.load.engine.GlideException;
import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.sdk.MochaSdkException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.core.NetworkUnavailableException;
import app.di2.ComponentHolder;
import app.di2.MochaSdkComponent;
import app.di3.SwitchProvider;
import app.di4.ErrorHandler;
import app.injection.MainAppComponent;
import app.module.AppModule;
import retrofit2.HttpException;
import retrofit2.Response;
import servers.NewsFeedHandler;
import servers.StubServers;

/**
 * The SDK's network monitor notices going offline, its guard then stops requests
 * before they leave, and the app's error handler shows each failure's message to the user.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkGuardTest {

    @Test
    public void goingOfflineIsNoticedTheGuardStopsRequestsAndFailuresShowTheirMessage() throws Exception {
        StubServers servers = StubServers.start();
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        // The variant is written before onCreate so it is already stored when the application
        // starts.
        app.onCreate();
        StartHost.goOnline(app);
        MochaSdkComponent sdk = (MochaSdkComponent) ComponentHolder.component;
        NetworkMonitor monitor = (NetworkMonitor) sdk.networkObserverProvider.get();
        List<Object> changes = new ArrayList<>();
        // The subscription is made before the network drops, so the later check can expect the
        // list to hold exactly one NetworkUnavailable.
        monitor.observeChanges().subscribe(changes::add);
        // The only interceptor added to this client comes from SwitchProvider; the first request
        // checks that it lets traffic through while online.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor((Interceptor) new SwitchProvider(sdk, 3).get()).build();
        Request news = new Request.Builder().url("https://" + NewsFeedHandler.HOST + "/include/r/" + app.getPackageName() + "/?limit=1").build();
        assertEquals(200, client.newCall(news).execute().code());

        // The system drops the network's internet and tells the registered callbacks.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        // The capabilities are emptied before the callbacks run, so any capability query made
        // while handling onLost already sees no internet.
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(network);
        }
        assertEquals(List.of(NetworkUnavailable.INSTANCE), changes);
        assertFalse(monitor.hasInternet());
        IOException failure = null;
        // Only NetworkUnavailableException is caught; any other IOException escapes and fails the
        // test.
        try {
            client.newCall(news).execute();
        } catch (NetworkUnavailableException e) {
            failure = e;
        }
        // The request count staying at one shows that the refused call never reached the stub
        // server.
        assertTrue(failure != null && servers.requestsTo(NewsFeedHandler.HOST).size() == 1);

        ErrorHandler errors = MainAppComponent.provideNetworking(new MainAppComponent(new AppModule(app), null));
        assertEquals("No internet connection", shown(errors, failure));
        assertEquals("Server error (503)", shown(errors, new HttpException(Response.error(503, ResponseBody.create("", MediaType.get("text/plain"))))));
        // The cause's message is a JSON body, and its "message" field becomes the toast text.
        assertEquals("Quota reached", shown(errors, new MochaSdkException("sdk", new IOException("{\"message\":\"Quota reached\"}"))));
        // An image load that the server answered 404 is a server error; one with no status (-1) had no connection.
        assertEquals("Server error (404)", shown(errors, new ExecutionException(new GlideException("Failed to load resource", new com.bumptech.glide.load.HttpException("Not Found", 404)))));
        // A status of -1 means there was no HTTP answer, so this is reported like the offline case
        // rather than as a server error.
        assertEquals("No internet connection", shown(errors, new ExecutionException(new GlideException("Failed to load resource", new com.bumptech.glide.load.HttpException("Failed to connect or obtain data", -1)))));
    }

    private static String shown(ErrorHandler errors, Throwable failure) {
        errors.handleError(failure);
        // Running pending main-thread work makes sure any toast the handler queued is shown before
        // it is read.
        ShadowLooper.idleMainLooper();
        // If handleError showed no toast, this returns the earlier toast's text, so a missing
        // message can still pass when the expected text matches the previous one.
        return ShadowToast.getTextOfLatestToast();
    }
}
