package app.theme2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.features.mainApp.MainAppActivity;
import com.calsara.keyboard.features.mainApp.core.ScreenType;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemeItem;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesAdapter;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.di2.ComponentHolder;
import app.theme.DownloadableTheme;
import app.theme.KeyboardTheme2;
import app.theme.ResourceTheme;

/**
 * The Themes tab lists the bundled theme, and the synced version-4 theme once the
 * SDK's sync lands; a tap downloads the theme's zip (once) from the stand-in theme file server and
 * installs it; a tap on the installed theme opens the picker, whose Apply makes it the keyboard's
 * theme: toolbar and keys; the bundled theme's picker shows it and applies it back. A download
 * whose checksum differs fails and keeps no file.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeDownloadTest {

    @Test
    public void aSyncedThemeIsDownloadedInstalledAndAppliedToTheKeyboardAndABadChecksumInstallsNothing() throws Exception {
        servers.StubServers stubs = servers.StubServers.start();
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        StartHost.startProcess(app);
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        // A file whose checksum differs from the theme's fails the download and is not kept.
        DownloadableTheme wrong = new DownloadableTheme("t3", "", "", "", "https://assets.example/themes/t3/theme.zip", "0", 0, "Sunset");
        Throwable error = ((ThemeRepository) ComponentHolder.component.getSyncService()).observeDownload(wrong, null).ignoreElements().blockingGet();
        assertTrue(error instanceof com.qualeren.sdk.MochaSdkException);
        assertEquals(0, app.getCacheDir().listFiles((dir, name) -> name.startsWith("theme-")).length);

        MainAppActivity activity = Robolectric.buildActivity(MainAppActivity.class).setup().get();
        activity.bottomNavigationView.setSelectedItemId(ScreenType.Themes.ordinal());
        await(() -> grid(activity) != null && grid(activity).getAdapter().getItemCount() > 0);
        // The SDK's sync lands while the tab is open (the refresher, then the themes table it
        // queues): the tab lists the synced theme too.
        StartHost.runWork(app, "Sync-Refresher");
        StartHost.runWork(app, "KeyboardThemes-Sync");
        await(() -> grid(activity).getAdapter().getItemCount() == 3);
        RecyclerView grid = grid(activity);
        KeyboardTheme2 light = ((ThemeRepository) ComponentHolder.component.getSyncService()).getSelectedTheme().attributes;
        int lightToolbar = light.getToolbarBackgroundColor(), lightKeyText = light.getNoKeyborderTextColor();
        ThemesAdapter adapter = (ThemesAdapter) grid.getAdapter();
        ThemeItem sunset = (ThemeItem) adapter.getItems().get(2);
        assertEquals("t3", ((DownloadableTheme) sunset.theme).themeId);

        long fetched = fetches(stubs);
        tap(grid, 2);
        await(() -> sunset.theme instanceof ResourceTheme);
        assertEquals(fetched + 1, fetches(stubs));
        ThemeRepository repository = (ThemeRepository) ComponentHolder.component.getSyncService();
        assertEquals("Sunset", repository.database.themeDao().findById("t3").name);

        tap(grid, 2);
        apply(activity);
        assertEquals("t3", repository.getSelectedTheme().themeId);

        // The keyboard started after applying draws its toolbar and its keys in the applied theme.
        MochaIME ime = StartHost.startInputMethod(MochaIME.class);
        LayerDrawable toolbar = (LayerDrawable) ime.toolbarView.getBackground();
        KeyboardTheme2 sunsetTheme = repository.loadTheme("t3").attributes;
        assertEquals(sunsetTheme.getToolbarBackgroundColor(), ((ColorDrawable) toolbar.getDrawable(1)).getColor());
        assertNotEquals(lightToolbar, ((ColorDrawable) toolbar.getDrawable(1)).getColor());
        com.qualeren.keyboard.inputmethod.keyboard.MainKeyboardView keys = ime.getWindow().getWindow().getDecorView().findViewById(R.id.keyboard_view);
        assertEquals(sunsetTheme.getNoKeyborderTextColor(), keys.keyTextColor);
        assertNotEquals(lightKeyText, keys.keyTextColor);
        // Behind the keys, the theme's image.
        assertTrue(keys.getBackground() instanceof android.graphics.drawable.BitmapDrawable);

        // The bundled theme opens the picker too: its preview shows, and Apply selects it.
        ResourceTheme bundled = (ResourceTheme) ((ThemeItem) adapter.getItems().get(0)).theme;
        tap(grid, 0);
        apply(activity);
        assertEquals(bundled.themeId, repository.getSelectedTheme().themeId);
    }

    /** The theme zips the theme file server has answered. */
    private static long fetches(servers.StubServers stubs) {
        synchronized (stubs.requests) {
            return stubs.requests.stream().filter(request -> request.getPath().endsWith("/theme.zip")).count();
        }
    }

    private static RecyclerView grid(MainAppActivity activity) {
        for (Fragment screen : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment page : screen.getChildFragmentManager().getFragments()) {
                if (page instanceof com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragment && page.getView() != null) {
                    return (RecyclerView) page.getView();
                }
            }
        }
        return null;
    }

    /** Waits for the open picker's preview, then taps its Apply. */
    private static void apply(MainAppActivity activity) throws InterruptedException {
        await(() -> dialogView(activity, R.id.themePickerImage) != null
                && ((android.widget.ImageView) dialogView(activity, R.id.themePickerImage)).getDrawable() != null);
        dialogView(activity, R.id.themePickerButton).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View dialogView(MainAppActivity activity, int id) {
        for (Fragment screen : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment page : screen.getChildFragmentManager().getFragments()) {
                for (Fragment dialog : page.getChildFragmentManager().getFragments()) {
                    if (dialog.getView() != null) {
                        return dialog.getView().findViewById(id);
                    }
                }
            }
        }
        return null;
    }

    private static void tap(RecyclerView grid, int position) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 1600);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
