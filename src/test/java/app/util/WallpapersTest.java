/*
 * Drives the Themes tab through to setting a wallpaper. openDetail stores one wallpaper vibe in
 * the database, goes online, builds MainAppActivity, switches to the Themes screen's Wallpapers
 * page and taps the only row to open its detail. openSetDialog then taps "Set wallpaper" and finds
 * the WallpaperSetDialog among child fragments. The test sets the home screen and reads the result
 * back from the shadow WallpaperManager, then deletes the image and expects the "both" option to
 * set no lock wallpaper. Every wait goes through await, which polls a condition while idling the
 * main looper.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.features.mainApp.MainAppActivity;
import com.calsara.keyboard.features.mainApp.core.ScreenType;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.database.VibeEntity;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.proxy.CursorUtils;
import app.ui.WallpaperSetDialog;

/**
 * The Themes tab's Wallpapers page lists the wallpaper vibes; a tap opens the
 * detail, whose button opens the set-wallpaper dialog; an option sets the image on that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {

    @Test
    public void aListedWallpaperIsSetFromItsDetailAndAnUnreadableImageSetsNothing() throws Exception {
        // An 8x8 PNG in the cache dir gives the vibe a real local file; its width 8 is what is
        // read back from the set wallpaper below.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sea.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainAppActivity activity = openDetail(png.toURI().toString());
        WallpaperSetDialog dialog = openSetDialog(activity);
        dialog.binding.homeScreenText.performClick();
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // The dialog reports success through its text, so the test polls for that text rather than
        // idling once.
        await(() -> "Wallpaper set".contentEquals(dialog.binding.dialogContentText.getText()));
        assertEquals(8, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        // Only the home screen was chosen, so the lock slot stays empty.
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));

        dialog.dismiss();
        // With the file gone, the image cannot be read on the second attempt; the dialog is
        // expected to close without setting the lock wallpaper.
        png.delete();
        WallpaperSetDialog again = openSetDialog(activity);
        again.binding.both.performClick();
        await(() -> !again.isAdded());
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    /** Stores a wallpaper vibe of that image, lists it in the Themes tab and opens its detail. */
    private static MainAppActivity openDetail(String image) throws Exception {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        // One image creative whose url is the file URI and whose 8x8 size matches the bitmap.
        String creatives = "[{\"url\":\"" + image + "\",\"type\":\"image\",\"width\":8,\"height\":8}]";
        // The write runs on its own thread and is joined, so the row exists before the activity is
        // built and lists vibes.
        Thread writer = new Thread(() -> ((MochaDatabaseProvider) CursorUtils.framework.dbProvider).getDatabase()
                .vibeCategoryDao().firstAdapter.n(Collections.singletonList(
                        new VibeEntity(0, "sea-1", "wallpaper", 10, "Sea", image, 1, null, creatives, null))));
        writer.start();
        writer.join();
        StartHost.goOnline(app);

        MainAppActivity activity = Robolectric.buildActivity(MainAppActivity.class).setup().get();
        // The ScreenType ordinal serves as the bottom navigation item id.
        activity.bottomNavigationView.setSelectedItemId(ScreenType.Themes.ordinal());
        // The Themes screen (MainTabsFragment) and its pager's Wallpapers page.
        await(() -> themesPager(activity) != null);
        // Page 1 of the pager is the Wallpapers page; false switches without smooth scrolling.
        themesPager(activity).setCurrentItem(1, false);
        // Waits for both the list view and its WallpaperAdapter, since the view can exist before
        // its adapter is set.
        await(() -> activity.findViewById(R.id.wallpapers) != null
                && ((RecyclerView) activity.findViewById(R.id.wallpapers)).getAdapter() instanceof WallpaperAdapter);
        RecyclerView list = activity.findViewById(R.id.wallpapers);
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out by hand at 480x800 makes the list create its row views; without
        // this, getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        await(() -> StartHost.findText(activity.getWindow().getDecorView(), "Set wallpaper") != null);
        return activity;
    }

    /**
     * Returns the pager of the MainTabsFragment that shows a "Wallpapers" label, or null while
     * none does, which await treats as not ready yet.
     */
    private static ViewPager2 themesPager(MainAppActivity activity) {
        for (Fragment screen : activity.getSupportFragmentManager().getFragments()) {
            if (screen instanceof app.items.MainTabsFragment && screen.getView() != null
                    && StartHost.findText(screen.getView(), "Wallpapers") != null) {
                return screen.getView().findViewById(R.id.pager);
            }
        }
        return null;
    }

    /**
     * The dialog is shown as a child fragment, so after the click and an idle each top-level
     * fragment's child manager is searched; if none holds it, the test fails.
     */
    private static WallpaperSetDialog openSetDialog(MainAppActivity activity) {
        View set = StartHost.findText(activity.getWindow().getDecorView(), "Set wallpaper");
        assertTrue(set.isEnabled());
        set.performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : shown.getChildFragmentManager().getFragments()) {
                if (child instanceof WallpaperSetDialog) {
                    return (WallpaperSetDialog) child;
                }
            }
        }
        throw new AssertionError("no set-wallpaper dialog");
    }

    /**
     * Up to 100 rounds of idle plus 50 ms (about 5 s), then a final assert, so a timeout fails the
     * test instead of passing silently.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
