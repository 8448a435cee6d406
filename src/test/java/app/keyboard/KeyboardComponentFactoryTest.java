package app.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.inputmethodservice.InputMethodService;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emojipicker.Emoji;
import app.emojipicker.EmojiDatabaseCache;
import app.emojipicker.EmojiRepository;
import app.emojipicker.VibesPresenter;
import app.keyboard.components.TaskStack;
import app.recents.RecentEmoji;
import app.vibes.SwitchedCallback;
import io.reactivex.Completable;
import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;
import com.qualeren.keyboard.inputmethod.event.Event;
import com.qualeren.keyboard.inputmethod.keyboard.Key;
import com.qualeren.keyboard.inputmethod.keyboard.MainKeyboardView;
import com.qualeren.keyboard.inputmethod.latin.Dictionary;
import com.qualeren.keyboard.inputmethod.latin.SuggestedWordInfo;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import tracking.KeyboardAnalyticsImpl;

/** The keyboard's vibes graph as the input method service builds it at its start. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardComponentFactoryTest {

    private static MochaIME startKeyboard() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        return StartHost.startInputMethod(MochaIME.class);
    }

    private static SuggestedWordInfo picked(String word) {
        return new SuggestedWordInfo(word, "", Integer.MAX_VALUE, 5, Dictionary.DICTIONARY_HARDCODED, -1, -1);
    }

    /** The recents a newly built graph's emoji repository reads back from VibesDB (off the main thread, as Room requires). */
    private static List<RecentEmoji> recents(MochaIME ime) throws Exception {
        EmojiRepository repository = (EmojiRepository) KeyboardComponentFactory.create(ime).sessionHolder.get();
        return Executors.newSingleThreadExecutor().submit(() -> repository.recentStore.getAll()).get();
    }

    @Test
    public void anEmojiPickedFromTheStripIsStoredInVibesDbAsRecent() throws Exception {
        MochaIME ime = startKeyboard();
        ime.interceptPickedSuggestedWordInfo(picked("\uD83D\uDE00"));
        ime.interceptPickedSuggestedWordInfo(picked("\uD83D\uDD25"));
        ime.interceptPickedSuggestedWordInfo(picked("\uD83D\uDE00"));

        // Newest first; picking an emoji again moves it to the front instead of adding a row.
        List<RecentEmoji> recents = recents(ime);
        assertEquals("\uD83D\uDE00", recents.get(0).label);
        assertEquals("\uD83D\uDD25", recents.get(1).label);
        assertEquals(1, recents.stream().filter(r -> r.label.equals("\uD83D\uDE00")).count());
    }

    @Test
    public void theEmojiKeyOpensTheGraphsEmojiScreenWithTheRecentsAndTheCategories() throws Exception {
        MochaIME ime = startKeyboard();
        ime.interceptPickedSuggestedWordInfo(picked("\uD83D\uDE00"));
        ime.onEvent(Event.createSoftwareKeypressEvent(-11, 0, 0, false));
        settle();

        assertTrue(((TaskStack) ime.getNavigator()).peek() instanceof VibesPresenter);
        RecyclerView sections = ime.getWindow().getWindow().getDecorView().findViewById(R.id.sections);
        assertTrue(sections.isShown());
        // A recents section, read from VibesDB, ahead of the emoji categories; it is the one shown first.
        assertEquals(EmojiRepository.CATEGORIES.size() + 1, sections.getAdapter().getItemCount());
        // Newest first.
        assertEquals("\uD83D\uDE00", grid(ime).get(0));
    }

    /**
     * The keys type into the emoji screen's search field while it has the focus, and its text
     * searches as it changes; a picked emoji goes into the app's field and is counted, the search
     * field takes the keys back, and the emoji comes first under recents when the screen opens again.
     */
    @Test
    public void anEmojiFoundByTypingInTheSearchIsTypedIntoTheAppAndComesFirstUnderRecents() throws Exception {
        MochaIME ime = startKeyboard();
        ime.onEvent(Event.createSoftwareKeypressEvent(-11, 0, 0, false));
        settle();
        View screen = ime.getWindow().getWindow().getDecorView();
        EditText search = screen.findViewById(R.id.search);
        search.requestFocus();
        settle();
        for (char c : "smile".toCharArray()) {
            tapKey(screen, c);
            settle();
        }
        // Each letter came from a finger on the keys, which the results leave visible.
        assertTrue(screen.findViewById(R.id.keyboard_view).isShown());
        assertEquals("smile", search.getText().toString());
        assertEquals(Arrays.asList("\uD83D\uDE0A", "\uD83D\uDE42", "\uD83D\uDE00", "\uD83D\uDE01"), grid(ime));

        StartHost.findText(screen, "\uD83D\uDE42").performClick();
        settle();
        assertEquals(1, ((KeyboardAnalyticsImpl) ime.getKeyboardAnalytics()).getCounter("emoji_count"));
        ime.onEvent(Event.createSoftwareKeypressEvent(-5, 0, 0, false));
        assertEquals("smil", search.getText().toString());

        ime.onEvent(Event.createSoftwareKeypressEvent(-14, 0, 0, false));
        settle();
        assertEquals("\uD83D\uDE42", ime.getEditor().currentText().toString());
        ime.onEvent(Event.createSoftwareKeypressEvent(-11, 0, 0, false));
        settle();
        assertEquals("\uD83D\uDE42", grid(ime).get(0));
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A finger on the key for code, on the keyboard window holding view: the touch goes to what lies there. */
    public static void tapKey(View view, int code) {
        MainKeyboardView keys = view.getRootView().findViewById(R.id.keyboard_view);
        Key key = keys.getKeyboard().getKeyByCode(code);
        float x = keys.getLeft() + key.mX + key.mWidth / 2f;
        float y = keys.getTop() + keys.getPaddingTop() + key.mY + key.mHeight / 2f;
        View input = (View) keys.getParent();
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        input.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The emojis the emoji screen's grid shows, in order. */
    private static List<String> grid(MochaIME ime) {
        RecyclerView grid = ime.getWindow().getWindow().getDecorView().findViewById(R.id.vibes);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).isShown()) {
                shown.add(((TextView) grid.getChildAt(i)).getText().toString());
            }
        }
        return shown;
    }

    /**
     * A drag on the emoji screen's list (its ExpandableRecyclerView) resizes the screen shown
     * over the keys: upwards by the finger's way, and a quick release lets it grow to its expanded height.
     */
    @Test
    public void aDragOnTheEmojiScreensListResizesTheScreenOverTheKeys() throws Exception {
        MochaIME ime = startKeyboard();
        ime.onEvent(Event.createSoftwareKeypressEvent(-11, 0, 0, false));
        settle();
        ExpandableRecyclerView list = ime.getWindow().getWindow().getDecorView().findViewById(R.id.vibes);
        View screen = list;
        while (screen.getParent() != ime.getInputView()) {
            screen = (View) screen.getParent();
        }
        int collapsed = list.getCollapsedHeight();
        assertEquals(collapsed, screen.getLayoutParams().height);
        for (int[] touch : new int[][]{{0, 1000}, {2, 980}, {2, 960}, {2, 900}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 10, touch[0], 10, touch[1], 0));
        }
        assertEquals(collapsed + 60, screen.getLayoutParams().height);
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 880, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(list.getMaxExpandHeight(), screen.getLayoutParams().height);
        assertTrue(list.getMaxExpandHeight() > collapsed + 80);
        // The screen, now over the toolbar too, takes the touches down to its top.
        InputMethodService.Insets insets = new InputMethodService.Insets();
        ime.onComputeInsets(insets);
        assertEquals(screen.getTop(), insets.touchableRegion.getBounds().top);
        assertTrue(screen.getTop() < ime.toolbarView.getTop());
    }

    /** The emoji screen keeps the newest 100 recents. */
    @Test
    public void aPickPastTheHundredthRecentTrimsTheRecentsToAHundred() throws Exception {
        EmojiRepository repository = (EmojiRepository) KeyboardComponentFactory.create(startKeyboard()).sessionHolder.get();
        Executors.newSingleThreadExecutor().submit(() -> {
            for (int i = 0; i <= 100; i++) {
                Completable.create(new SwitchedCallback(16, repository, new Emoji(String.valueOf(i), "recent"))).blockingAwait();
            }
            return null;
        }).get();
        assertEquals(100, Executors.newSingleThreadExecutor().submit(() -> repository.recentStore.count()).get().intValue());
    }

    /** A local emoji-search database that differs from the bundled one is copied again once, and that copy is kept. */
    @Test
    public void aStaleEmojiSearchDatabaseIsReplacedOnceAndThenKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File local = new File(context.getFilesDir(), "mocha_vibes_emoji_search/en");
        local.getParentFile().mkdirs();
        Files.write(local.toPath(), "an older database".getBytes());
        EmojiDatabaseCache cache = new EmojiDatabaseCache(context);
        cache.ensureDatabase("en");
        SQLiteDatabase opened = (SQLiteDatabase) cache.databases.get("en");
        cache.ensureDatabase("en");
        assertSame(opened, cache.databases.get("en"));
        assertTrue(opened.isOpen());
    }

    @Test
    public void aPickedWordIsNoRecentEmoji() throws Exception {
        MochaIME ime = startKeyboard();
        int before = recents(ime).size();
        ime.interceptPickedSuggestedWordInfo(picked("hello"));
        assertEquals(before, recents(ime).size());
    }
}
