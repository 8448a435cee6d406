/*
 * Checks that the keyboard's sticker panel shows a seeded sticker category as its only section.
 * The test seeds one sticker and one category linked to it on a background thread. It then opens
 * the keyboard over an EditText that accepts PNG content and clicks the toolbar's sticker button.
 * Finally it pumps the main looper and reads the section headers from the presenter on top of the
 * navigator.
 */
package vibes.stickers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import androidx.core.view.inputmethod.EditorInfoCompat;

import app.item.PackHeader;
import app.keyboard.components.TaskStack;
import app.proxy.CursorUtils;
import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.database.VibeCategoryDao;
import com.qualeren.sdk.internal.framework.database.VibeCategoryEntity;
import com.qualeren.sdk.internal.framework.database.VibeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The keyboard's sticker panel lists the sticker packs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp")
public class StickerVibesPanelTest {

    @Test
    public void theStickerPanelListsThePacks() throws Exception {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        // The value is committed synchronously before onCreate runs, so it is already stored when
        // startup code executes.
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        String creatives = "[{\"url\":\"https://cdn.example/cat.png\",\"type\":\"image/png\",\"width\":8,\"height\":8}]";
        // Both inserts run on their own thread, and join makes the test wait until they finish
        // before the keyboard opens.
        Thread writer = new Thread(() -> {
            VibeCategoryDao dao = ((MochaDatabaseProvider) CursorUtils.framework.dbProvider).getDatabase().vibeCategoryDao();
            // The first element of the insert's result is the new row id, which links the category
            // "cats" to the sticker.
            Number row = (Number) dao.firstAdapter.n(Collections.singletonList(
                    new VibeEntity(0, "cat-1", "sticker", 10, "Cat", null, 1, null, creatives, null))).get(0);
            dao.secondAdapter.l(Collections.singletonList(new VibeCategoryEntity("cats", row.intValue())));
        });
        writer.start();
        writer.join();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity) {
            @Override
            public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
                InputConnection connection = super.onCreateInputConnection(outAttrs);
                // The field declares image/png as accepted content, the same type the seeded
                // creative declares.
                EditorInfoCompat.setContentMimeTypes(outAttrs, new String[]{"image/png"});
                return connection;
            }
        };
        activity.setContentView(field);
        MochaIME ime = StartHost.startInputMethod(MochaIME.class, field);
        // The toolbar's sticker button (KBToolbar.json's seventh entry).
        ime.toolbarView.buttonViews.get(7).performClick();
        // Twenty 100 ms sleeps, each followed by idling the main looper, give background work
        // about two seconds to post its results.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If anything other than the sticker presenter is on top after the click, the cast throws
        // and the test fails.
        StickerVibesPresenter presenter = (StickerVibesPresenter) ((TaskStack) ime.getNavigator()).peek();
        List<String> sections = new ArrayList<>();
        for (Object section : presenter.sections) {
            sections.add(((PackHeader) section).name);
        }
        // Exactly one header is expected: a second or missing section fails the test.
        assertEquals(List.of("Cats"), sections);
    }
}
