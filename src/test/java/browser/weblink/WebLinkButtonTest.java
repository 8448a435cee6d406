/*
 * Runs the full startup path against the started servers, then checks what the toolbar's web link
 * button opens. That path is a process start, onCreate under the control variant, the
 * Sync-Refresher work and the MochaSdk-Sync worker. The test then starts the keyboard on a plain
 * EditText and taps the button. It expects the in-keyboard WebView to be shown with a
 * BrowserWebViewClient. The loaded redirect URL must carry the target page in its u parameter and
 * also a signature parameter.
 */
package browser.weblink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import browser.webview.BrowserWebViewClient;
import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.sdk.sync.SyncWorkerTest;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import servers.StubServers;

/** The toolbar's web link button opens its monetised page in the keyboard's browser. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h2000dp")
public class WebLinkButtonTest {

    @Test
    public void theWebLinkButtonOpensItsSignedLinkInTheInKeyboardBrowser() throws Exception {
        StubServers.start();
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        StartHost.startProcess(app);
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        // Both syncs run before the keyboard starts, so the keyboard is built after the synced
        // data is stored.
        StartHost.runWork(app, "Sync-Refresher");
        SyncWorkerTest.run(app, "MochaSdk-Sync");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        MochaIME ime = StartHost.startInputMethod(MochaIME.class, field);

        // KBToolbar.json's eighth entry, after the return slot (a wide screen, upright, fits them all).
        ime.toolbarView.buttonViews.get(8).performClick();
        // Idling lets the work the click posted open the browser view.
        shadowOf(Looper.getMainLooper()).idle();
        // The WebView sits in the input method's own window, so it is looked up from that window's
        // decor view, not the activity's.
        WebView page = ime.getWindow().getWindow().getDecorView().findViewById(R.id.webview);
        assertTrue(page.isShown());
        assertTrue(page.getWebViewClient() instanceof BrowserWebViewClient);
        Uri loaded = Uri.parse(shadowOf(page).getLastLoadedUrl());
        // The first 31 characters are exactly the expected prefix, so the encoded target and the
        // signature after it are free to vary.
        assertEquals("https://links.example/link/r?u=", loaded.toString().substring(0, 31));
        // getQueryParameter decodes the value, so the target is compared unencoded.
        assertEquals("https://social.feed.example/news/", loaded.getQueryParameter("u"));
        assertNotNull(loaded.getQueryParameter("signature"));
    }
}
