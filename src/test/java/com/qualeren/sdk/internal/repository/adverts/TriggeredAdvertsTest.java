/*
 * Drives the keyboard through fields of different input types and network states after a sync, and
 * checks which adverts the adverts repository posts. startSynced boots the app, runs two sync
 * workers by name and collects every value the repository posts. connect sets the active network,
 * and startIn opens the keyboard on a new field of a given input type. waitFor pumps the main
 * looper until a check on the posted values holds. The helpers are public and static so other
 * tests can call them.
 */
package com.qualeren.sdk.internal.repository.adverts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;

import androidx.lifecycle.LiveData;

import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.sdk.Advert;
import com.qualeren.sdk.AdvertResults;
import com.qualeren.sdk.SdkProvider;
import com.qualeren.sdk.sync.SyncWorkerTest;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import servers.StubServers;

/** A synced trigger whose context or network condition matches posts its advert. */
@RunWith(RobolectricTestRunner.class)
public class TriggeredAdvertsTest {

    @Test
    public void theMessagingTriggerPostsItsAdvertInAMessagingFieldOnly() throws Exception {
        List<AdvertResults> posted = startSynced();
        // A mobile connection is set first, so the Wi-Fi trigger cannot match during the messaging
        // checks.
        connect(ConnectivityManager.TYPE_MOBILE, "MOBILE");

        // A password field is not a messaging field, so every value posted for it must hold no
        // adverts.
        startIn(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        waitFor(() -> posted.size() > 0);
        // All values posted so far are checked, not only the last, since the observer may have
        // received several.
        for (AdvertResults results : posted) {
            assertTrue(posted.toString(), results.getAdverts().isEmpty());
        }

        // The short-message variation makes this a messaging field, so the last posted value must
        // carry the messaging trigger's advert.
        MochaIME ime = startIn(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE);
        waitFor(() -> !posted.get(posted.size() - 1).getAdverts().isEmpty());
        List<Advert> adverts = posted.get(posted.size() - 1).getAdverts();
        assertEquals(1, adverts.size());
        assertEquals("Shoes -20%", adverts.get(0).getTitle());
        assertEquals("https://www.nike.com/shoes", adverts.get(0).getLink());
        // Without consent the ad overlay chose quick links: it shows the synced links.
        waitFor(() -> StartHost.findText(ime.getViewAboveToolbar(), "Booking.com") != null);

        // tr2 (network_connection: wifi) posts a2 once the device is on Wi-Fi
        connect(ConnectivityManager.TYPE_WIFI, "WIFI");
        // A plain text field is not a messaging field, so on Wi-Fi the last posted list must hold
        // only the network trigger's advert.
        startIn(InputType.TYPE_CLASS_TEXT);
        waitFor(() -> titles(posted).equals(List.of("Coffee -10%")));
    }

    /** Starts the app and syncs: triggers tr1 (context: messaging), tr2 (network: wifi), tr3 (location), adverts a1, a2. */
    public static List<AdvertResults> startSynced() throws Exception {
        StubServers.start();
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        StartHost.startProcess(app);
        // The install variant is committed and the process is started before onCreate, and both
        // sync workers run only after that bootstrap.
        app.onCreate();
        SyncWorkerTest.run(app, "Sync-Refresher");
        SyncWorkerTest.run(app, "MochaSdk-Sync");
        // observeForever keeps the observer active without a lifecycle owner, so it collects every
        // later post. It also receives the current value at once if one is already set.
        List<AdvertResults> posted = new ArrayList<>();
        ((LiveData<Object>) SdkProvider.ADVERTS_REPOSITORY.invoke()).observeForever(value -> posted.add((AdvertResults) value));
        return posted;
    }

    /** The titles of the last posted adverts. */
    public static List<String> titles(List<AdvertResults> posted) {
        // Only the last posted value is read. An empty list makes the index -1 and throws.
        List<String> titles = new ArrayList<>();
        for (Advert advert : posted.get(posted.size() - 1).getAdverts()) {
            titles.add(advert.getTitle());
        }
        return titles;
    }

    /** Makes a connected network of this type and name the device's active one. */
    private static void connect(int type, String name) {
        // The shadow factory takes no type name, so the name is set afterwards through reflection
        // on the field that holds it.
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(network, "mTypeName", name);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);
    }

    public static MochaIME startIn(int inputType) {
        // Each call builds a fresh activity holding one field of the given type and starts the
        // keyboard on that field.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        field.setInputType(inputType);
        activity.setContentView(field);
        return StartHost.startInputMethod(MochaIME.class, field);
    }

    /** The trigger check runs on an I/O thread and posts on the main thread. */
    public static void waitFor(BooleanSupplier posted) throws InterruptedException {
        // The loop polls up to 300 times, idling the main looper and sleeping 10 ms each round,
        // which comes to about three seconds plus idle time. The final assertion fails if the
        // condition is still false.
        for (int i = 0; i < 300 && !posted.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(posted.getAsBoolean());
    }
}
