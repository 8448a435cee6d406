/*
 * Drives the keyboard's live score panel end to end against local stub servers. It writes a
 * fixtures data file whose first fixture kicked off a minute ago, starts the input method and
 * opens the panel from a toolbar button. It then checks the live card's teams and score, that the
 * socket is requested, that a pushed score is drawn, that sharing writes an image through a test
 * media store provider and sends a share intent, and that reopening after clearing the navigator
 * loads the fixtures again. Every wait goes through await, which advances the main looper in 20 ms
 * steps for up to ten seconds.
 */
package livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import app.keyboard.components.TaskStack;
import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qualeren.keyboard.framework.MochaIME;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.function.LongSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import servers.LiveScoreServer;
import servers.StubServers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp")
public class LiveScoreTest {
    /**
     * JSON of the injected live fixture, kept so that the score push reuses the same fixture with
     * a new agg field.
     */
    private JsonObject live;
    /**
     * Set by openTheLiveScores and used later to clear the navigator and press the same toolbar
     * button again.
     */
    private MochaIME ime;

    @Test
    public void theLiveScoreButtonOpensTheFixturesFollowsTheLiveOneOnTheSocketAndSharesIt() throws Exception {
        // Registered before anything is shared, so the app's image insert reaches this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        View window = openTheLiveScores();
        // The returned handle is used only to read the requests made to the live score host.
        StubServers servers = StubServers.start();
        // The live fixture's card comes first, with both teams' names and its score; the socket is
        // opened to follow it.
        assertEquals("Lakeside", ((TextView) card(window).findViewById(R.id.home_team_name)).getText().toString());
        assertEquals("Eastport", ((TextView) card(window).findViewById(R.id.away_team_name)).getText().toString());
        assertEquals("0", ((TextView) card(window).findViewById(R.id.home_team_score)).getText().toString());
        await(() -> servers.requestsTo(LiveScoreServer.HOST).stream().anyMatch(r -> r.getPath().equals("/socket")));
        // A score pushed over the socket reaches the live fixture's card.
        live.add("agg", JsonParser.parseString("{\"score\": {\"home\": 2, \"away\": 1}}"));
        // await calls push again each round until it reports a positive count, so the update goes
        // out once the socket has a receiver.
        await(() -> LiveScoreServer.push("score_update", live) > 0);
        // The pushed home score of 2 replaces the initial 0 on the card.
        await(() -> StartHost.findText(card(window), "2") != null);
        // Sharing the fixture saves its image to the media store and offers it to the share sheet.
        card(window).findViewById(R.id.share_icon).performClick();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        await(() -> app.peekNextStartedActivity() != null);
        // The started intent wraps the actual send intent in EXTRA_INTENT, which is what this
        // reads.
        Intent send = app.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // IMAGE holds bytes only if the app wrote the image through the stream the provider
        // registered.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM) != null && IMAGE.size() > 0);

        // Closed and opened again (the button keeps its one screen), the live scores load the
        // fixtures anew.
        LongSupplier loads = () -> servers.requestsTo(LiveScoreServer.HOST).stream()
                .filter(r -> r.getRequestUrl().encodedPath().equals("/fixtures")).count();
        // The count is taken before closing, so only a fresh fixtures request can raise it.
        long before = loads.getAsLong();
        ((TaskStack) ime.getNavigator()).clear();
        // Clearing the navigator closes the panel, and the away team's name vanishing confirms it.
        await(() -> StartHost.findText(window, "Eastport") == null);
        ime.toolbarView.buttonViews.get(9).performClick();
        await(() -> loads.getAsLong() > before);
        await(() -> StartHost.findText(window, "Eastport") != null);
    }

    /**
     * Static so that the provider, which Robolectric instantiates itself, and the test share one
     * buffer. Nothing resets it between inserts.
     */
    private static final ByteArrayOutputStream IMAGE = new ByteArrayOutputStream();

    /** The media store that the test host lacks: one image, written to IMAGE. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Each insert returns the given uri with id 1 and registers IMAGE as that uri's output
         * stream, so whatever the app writes there lands in the buffer.
         */
        @Override public Uri insert(Uri uri, ContentValues values) {
            Uri image = ContentUris.withAppendedId(uri, 1);
            Shadows.shadowOf(getContext().getContentResolver()).registerOutputStream(image, IMAGE);
            return image;
        }
        /**
         * update reports one changed row whatever it is given, and delete, getType and query
         * return 0 or null.
         */
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 1; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
    }

    /** The started keyboard's live score button (after the return slot and eight others) opens the fixtures. */
    private View openTheLiveScores() throws Exception {
        ime = startWithALiveFixture();
        View window = ime.getWindow().getWindow().getDecorView();
        ime.toolbarView.buttonViews.get(9).performClick();
        // Eastport is the injected fixture's away team, so its text appearing means the fixtures
        // have loaded and been drawn.
        await(() -> StartHost.findText(window, "Eastport") != null);
        return window;
    }

    /** The fixture card that shows the live fixture. */
    private static View card(View window) {
        // Starts at the away team's text view and climbs through its parents until a view
        // containing a share icon is reached. That view is taken as the card.
        View card = StartHost.findText(window, "Eastport");
        while (card.findViewById(R.id.share_icon) == null) {
            card = (View) card.getParent();
        }
        return card;
    }

    /** The data file's fixtures and one that kicked off a minute ago (today, so it is followed live). */
    private MochaIME startWithALiveFixture() throws Exception {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        // A fresh data root laid out as host/package, with competitions.json copied unchanged from
        // the checked-in stubs.
        Path data = Files.createTempDirectory("data");
        Path own = Files.createDirectories(data.resolve(LiveScoreServer.HOST).resolve(app.getPackageName()));
        Path given = new File("stubs/servers/data", LiveScoreServer.HOST).toPath().resolve(app.getPackageName());
        Files.copy(given.resolve("competitions.json"), own.resolve("competitions.json"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Now minus 60 s, formatted in UTC as yyyy-MM-dd HH:mm and split at the space into the
        // date and time fields set below.
        String[] kickOff = format.format(new Date(System.currentTimeMillis() - 60_000)).split(" ");
        // Status 1H with a 0-0 aggregate gives the in-play fixture whose initial score of 0 the
        // test asserts.
        live = JsonParser.parseString("{\"id\": 3, \"competition_id\": 7, \"live_id\": 103, \"status\": \"1H\","
                + " \"home_team\": {\"id\": 13, \"name\": \"Lakeside\"}, \"away_team\": {\"id\": 14, \"name\": \"Eastport\"},"
                + " \"agg\": {\"score\": {\"home\": 0, \"away\": 0}}}").getAsJsonObject();
        live.addProperty("date", kickOff[0]);
        live.addProperty("time", kickOff[1]);
        JsonArray fixtures = new JsonArray();
        // Placed ahead of the checked-in fixtures read from fixtures.json.
        fixtures.add(live);
        fixtures.addAll(JsonParser.parseString(Files.readString(given.resolve("fixtures.json"))).getAsJsonArray());
        Files.writeString(own.resolve("fixtures.json"), fixtures.toString());
        // Set before StubServers.start runs, so the start happens with the new data root in place.
        System.setProperty("stub.servers.data", data.toString());
        StubServers.start();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        // The app is brought online before the input method starts and loads anything.
        StartHost.goOnline(app);
        return StartHost.startInputMethod(MochaIME.class);
    }

    /** Runs the main looper's due tasks (and lets the clock on) until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Deadline of 10 s of wall-clock time. Each round advances the main looper by 20 ms of its
        // clock and sleeps 20 ms so background threads can progress. The final assertTrue
        // evaluates the condition once more and fails the test if it still does not hold.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
