package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.work.WorkInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;

import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.inputmethod.keyboard.Key;
import com.qualeren.keyboard.inputmethod.keyboard.MainKeyboardView;
import com.qualeren.sdk.search.MochaSearchWidget;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import app.proxy.CursorUtils;
import com.qualeren.sdk.Brand;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.Product;
import com.qualeren.sdk.sync.di.SyncModule;
import com.qualeren.sdk.Search;
import com.qualeren.sdk.SearchResults;
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository;
import com.qualeren.sdk.internal.repository.search.SearchRepository2;
import com.qualeren.sdk.search.internal.SearchStateHolder;
import com.qualeren.sdk.search.internal.state.SearchWidgetState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import servers.StubServers;

/** The search widget above the keyboard in a browser's address field, over the synced search data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class SearchWidgetPresenterTest {

    static StubServers servers;
    static CalsaraApplication app;
    static MochaIME ime;
    static View window;

    /** Starts the keyboard in a browser's address field after a real sync; returns its search widget. */
    static MochaSearchWidget startInAddressField() throws Exception {
        servers = StubServers.start();
        app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        StartHost.startProcess(app);
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        StartHost.runWork(app, "Sync-Refresher");
        runTagged(app, "MochaSdk-Sync");

        Activity browser = Robolectric.buildActivity(Activity.class).setup().get();
        EditText address = new EditText(browser);
        address.setSingleLine();
        address.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        browser.setContentView(address);
        ime = StartHost.startInputMethod(MochaIME.class, address);
        window = ime.getWindow().getWindow().getDecorView();
        // The search widget shows above the toolbar.
        android.view.ViewParent widget = window.findViewById(R.id.mocha_recycler_view).getParent();
        while (!(widget instanceof MochaSearchWidget)) {
            widget = widget.getParent();
        }
        idle(10);
        return (MochaSearchWidget) widget;
    }

    @Test
    public void typingInAnAddressFieldShowsLocalAndOnlineResultsInTheWidget() throws Exception {
        MochaSearchWidget widget = startInAddressField();
        // With nothing typed yet the widget shows the synced quick links.
        assertNotNull(StartHost.findText(window.findViewById(R.id.mocha_quick_links_horizontal_list), "Booking.com"));
        // A quick link whose thumbnail address names no w_/h_ size still gets its row.
        Executors.newSingleThreadExecutor().submit(() -> ((SyncModule) CursorUtils.sync).database.getDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO quicklinks (uid, title, link, thumbnail) VALUES ('q3', 'Plain', 'https://plain.example', 'https://assets.example/quicklinks/plain.png')")).get();
        ((QuickLinksRepository) MochaSdk.QuickLinks()).refresh();
        idle(10);
        assertNotNull(StartHost.findText(window.findViewById(R.id.mocha_quick_links_horizontal_list), "Plain"));
        for (char c : "sho".toCharArray()) {
            tap(ime, c);
        }
        // The system tells the input method where the selection moved after each change.
        ime.onUpdateSelection(0, 0, 3, 3, -1, -1);
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The online suggestions for the typed text, behind the typed text itself, are the widget's results.
        assertEquals("sho", servers.requestsTo("suggest.search.example").get(0).getRequestUrl().queryParameter("q"));
        SearchWidgetState state = (SearchWidgetState) ((SearchStateHolder) ReflectionHelpers.getField(widget, "controller")).uiState.getValue();
        assertEquals("sho", state.searchText);
        assertTrue(state.searchListResults.toString().contains("result=Suggestion(text=shoes)"));
        assertEquals(View.VISIBLE, ((View) widget).getVisibility());
        // Tapping the synced brand's row opens its link through the click routing and counts the click.
        View results = window.findViewById(R.id.mocha_recycler_view);
        installWebBrowser();
        ((View) StartHost.findText(results, "shoeshop").getParent()).performClick();
        idle(10);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("https://shoeshop.example", opened.getDataString());
        assertEquals("[b4:1]", rows("SELECT uid || ':' || clicks FROM analytics WHERE type = 'brand' AND clicks > 0"));

        // Enter submits the search, which is kept as a recent search.
        tap(ime, '\n');
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        SearchStateHolder controller = (SearchStateHolder) ReflectionHelpers.getField(widget, "controller");
        assertTrue(controller.viewModel.recentSearchStorage.getPersistedRecents().getValue().contains("\"sho\""));
        // The settings menu's "Clear all" forgets the recent searches.
        window.findViewById(R.id.mocha_settings_cogwheel).performClick();
        idle(5);
        ((MochaSearchWidget) widget).livePopupMenu.getMenu().performIdentifierAction(R.id.action_clear_all, 0);
        idle(5);
        assertNull(controller.viewModel.recentSearchStorage.getPersistedRecents().getValue());

        // Without the native FTS and spellfix extensions the synced config turns FTS off, so the
        // local search takes the code's LIKE path: the synced product, suggestion and brand match.
        Future<SearchResults> local = Executors.newSingleThreadExecutor().submit(() ->
                core.framework.INSTANCE.get(SearchRepository2.class).search(new Search("sho").brands().products().suggestions()));
        assertEquals("[Suggestion(text=shoes), p1, b4]", local.get().getResults().stream()
                .map(found -> found instanceof Product ? ((Product) found).getId() : found instanceof Brand ? ((Brand) found).getId() : found.toString()).collect(Collectors.toList()).toString());
        // With online suggestions the widget keeps only the local brands; a config without a
        // suggestions URL shows all the local results, the synced product's row among them.
        assertNull(StartHost.findText(results, "www.nike.com"));
        ReflectionHelpers.setField(core.framework.INSTANCE.get(com.qualeren.sdk.internal.framework.data.ClientConfigHolder.class).getConfig(), "eventsUrl", null);
        tap(ime, -5);
        tap(ime, 'o');
        ime.onUpdateSelection(0, 0, 3, 3, -1, -1);
        idle(20);
        assertNotNull(StartHost.findText((View) StartHost.findText(results, "www.nike.com").getParent(), "shoes"));
    }

    /** A browser app that opens http and https links, as a device has. */
    public static void installWebBrowser() {
        ComponentName webBrowser = new ComponentName("org.example.browser", "org.example.browser.Main");
        IntentFilter webLinks = new IntentFilter(Intent.ACTION_VIEW);
        webLinks.addCategory(Intent.CATEGORY_BROWSABLE);
        webLinks.addCategory(Intent.CATEGORY_DEFAULT);
        webLinks.addDataScheme("http");
        webLinks.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(webBrowser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(webBrowser, webLinks);
    }

    public static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    static String rows(String sql) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> {
            List<String> rows = new ArrayList<>();
            try (Cursor cursor = ((SyncModule) CursorUtils.sync).database.getDatabase().query(sql, null)) {
                while (cursor.moveToNext()) {
                    rows.add(cursor.getString(0));
                }
            }
            return rows.toString();
        }).get();
    }

    static void tap(MochaIME ime, int code) {
        MainKeyboardView keys = ime.getWindow().getWindow().getDecorView().findViewById(R.id.keyboard_view);
        Key key = keys.getKeyboard().getKeyByCode(code);
        float x = key.mX + key.mWidth / 2f;
        float y = keys.getPaddingTop() + key.mY + key.mHeight / 2f;
        long now = SystemClock.uptimeMillis();
        keys.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        keys.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the work the sync monitor queued under tag, as WorkManager does once online, and waits for it. */
    private static void runTagged(android.content.Context app, String tag) throws Exception {
        WorkManagerImpl work = WorkManagerImpl.getInstance(app);
        for (int i = 0; i < 50 && work.getWorkInfosByTag(tag).get().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        for (WorkInfo info : work.getWorkInfosByTag(tag).get()) {
            work.startWork(new StartStopToken(new WorkGenerationalId(info.getId().toString(), info.getGeneration())));
        }
        for (int i = 0; i < 300 && !work.getWorkInfosByTag(tag).get().stream().allMatch(w -> w.getState().isFinished()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
