package theme.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.ComponentHolder;
import app.theme2.ThemeRepository;
import app.themes2.ThemesAdapter;
import app.themes2.ThemesButtonList;
import app.themes2.ThemesPresenter;
import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.inputmethod.keyboard.MainKeyboardView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import com.qualeren.keyboard.framework.themes.internal.database.ThemeEntity;

import app.proxy.CursorUtils;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The keyboard's Themes button opens the panel of the installed themes; a picked theme is applied and drawn. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp")
public class ThemesToolbarButtonTest {

    @Test
    public void theThemesButtonListsTheInstalledThemesAndAppliesThePickedOne() throws Exception {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        ThemeRepository repository = (ThemeRepository) ComponentHolder.component.getSyncService();
        int c = 0xFF202124;
        repository.database.themeDao().insert(new ThemeEntity("t9", "4", 0, 0L, "Night", c, c, c, c, c, c, c, c, c, c,
                c, c, c, c, c, c, c, c, c, new byte[0], new byte[0], new byte[0]));
        // A new theme offered by the SDK's theme sync (version 4, not installed).
        String t3 = Files.readAllLines(Path.of("stubs/servers/data/data.sync-service.example/sync/sdkthemes/en/1.json")).stream()
                .filter(row -> row.contains("\"t3\"")).findFirst().get().replaceAll(",$", "");
        Thread writer = new Thread(() -> ((MochaDatabaseProvider) CursorUtils.framework.dbProvider).getDatabase().getOpenHelper()
                .getWritableDatabase().execSQL("INSERT INTO keyboard_themes (uid, json) VALUES (?, ?)", new Object[]{"t3", t3}));
        writer.start();
        writer.join();
        MochaIME ime = StartHost.startInputMethod(MochaIME.class);
        // The fifth configured toolbar button.
        ime.toolbarView.buttonViews.get(5).performClick();
        // The panel is paused right after it opens, before its themes have loaded (the load
        // answers on the main looper, which has not run yet): nothing crashes.
        ((ThemesPresenter) ime.getNavigator().peek()).onPause();
        await(() -> ime.getNavigator().peek() instanceof ThemesPresenter);
        ThemesButtonList panel = (ThemesButtonList) ((ThemesPresenter) ime.getNavigator().peek()).currentPresenter;
        RecyclerView grid = panel.binding.themesList;
        await(() -> themeIds(grid).size() >= 2);
        List<String> ids = themeIds(grid);
        // The installed theme first, then the bundled one.
        assertEquals(2, ids.size());
        assertEquals("t9", ids.get(0));
        // The button's first start marks the new themes as seen: no new-themes badge yet.
        android.content.SharedPreferences counts = app.getSharedPreferences("ButtonNotificationCountHandler", 0);
        await(() -> counts.getStringSet("Themes", null) != null);
        assertEquals(Set.of("t3"), counts.getStringSet("Themes", null));

        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(panel.themePicker.attached);
        panel.themePicker.binding.themePickerApply.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("t9", repository.getSelectedTheme().themeId);
        // Applied with bordered keys (the picker's switch starts on): the next start of the input
        // draws the keys in the theme's key colour.
        ime.onFinishInputView(false);
        ime.onStartInputView(ime.getCurrentInputEditorInfo(), false);
        ShadowLooper.idleMainLooper();
        MainKeyboardView keys = ime.getWindow().getWindow().getDecorView().findViewById(R.id.keyboard_view);
        assertEquals(c, keys.keyColor);
    }

    /** The ids of the grid's themes (placeholders left out). */
    private static List<String> themeIds(RecyclerView grid) {
        List<String> ids = new ArrayList<>();
        for (Object item : ((ThemesAdapter) grid.getAdapter()).getItems()) {
            if (item instanceof ThemeItemHolder) {
                ids.add(((ThemeItemHolder) item).themeItem.getThemeId());
            }
        }
        return ids;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
