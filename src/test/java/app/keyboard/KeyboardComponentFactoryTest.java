package app.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emojipicker.EmojiRepository;
import app.emojipicker.VibesPresenter;
import app.keyboard.components.TaskStack;
import app.recents.RecentEmoji;
import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.inputmethod.event.Event;
import com.qualeren.keyboard.inputmethod.latin.Dictionary;
import com.qualeren.keyboard.inputmethod.latin.SuggestedWordInfo;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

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
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(((TaskStack) ime.getNavigator()).peek() instanceof VibesPresenter);
        RecyclerView sections = ime.getWindow().getWindow().getDecorView().findViewById(R.id.sections);
        assertTrue(sections.isShown());
        // A recents section, read from VibesDB, ahead of the emoji categories; it is the one shown first.
        assertEquals(EmojiRepository.CATEGORIES.size() + 1, sections.getAdapter().getItemCount());
        // Newest first.
        assertEquals("\uD83D\uDE00", grid(ime).get(0));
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

    @Test
    public void aPickedWordIsNoRecentEmoji() throws Exception {
        MochaIME ime = startKeyboard();
        int before = recents(ime).size();
        ime.interceptPickedSuggestedWordInfo(picked("hello"));
        assertEquals(before, recents(ime).size());
    }
}
