package com.calsara.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.h0_2;

import com.calsara.keyboard.features.mainApp.MainAppActivity;
import com.calsara.keyboard.features.mainApp.core.ScreenType;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragment;
import com.calsara.keyboard.host.StartHost;
import com.google.android.ump.UserMessagingPlatform;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.ump.internal.ConsentController;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.screens.HomeBannerAdapter;
import app.screens.MainAppHomeFragment;
import app.stickers.WebLinkBanner;
import app.stickers2.StickerPacksFragment;
import app.themes.MainThemesFragment;
import app.themes.wallpaper.WallpaperFragment;
import servers.NewsFeedHandler;
import servers.StubServers;

/**
 * With the keyboard set up, the main app starts on its injected Home tab, whose
 * banners hold the news feed's latest item (from the stand-in server); the tabs and the Home
 * entries open their screens, on the back stack, with the bar on their tab; its consent request
 * decides the privacy menu, which opens the form.
 */
@RunWith(RobolectricTestRunner.class)
public class MainAppActivityTest {
    private CalsaraApplication app;
    private MainAppActivity activity;

    @Test
    public void startsOnHomeWithTheLatestNewsBannerAndEachTabAndEntryOpensItsScreen() throws Exception {
        StubServers servers = StubServers.start();
        app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        StartHost.startProcess(app);
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        StartHost.enableKeyboard(app);
        activity = Robolectric.buildActivity(MainAppActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        // The start's consent request went through the SDK's ConsentController to the consent SDK,
        // which requires no privacy options.
        ConsentController consent = MochaSdk.Adverts().getUmpInteractor().getConsentManager();
        assertSame(UserMessagingPlatform.getConsentInformation(app), consent.getConsentInformation());
        assertFalse(privacyMenu().isVisible());

        MainAppHomeFragment home = (MainAppHomeFragment) shown();
        assertNotNull(home.getViewModel().dataSource);
        assertSame(activity.navigator, home.getViewModel().getNavigator().database);
        TextView title = home.requireView().findViewById(R.id.title_view);
        assertEquals("Home", title.getText().toString());
        // the newest of the campaign's two news items, asked for with limit 1
        HomeBannerAdapter banners = null;
        for (int wait = 0; wait < 100 && (banners == null || banners.banners.isEmpty()); wait++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            banners = (HomeBannerAdapter) ((ViewPager2) home.requireView().findViewById(R.id.pager)).getAdapter();
        }
        assertEquals("/include/r/" + app.getPackageName() + "/?limit=1", servers.requestsTo(NewsFeedHandler.HOST).get(0).getPath());
        WebLinkBanner news = (WebLinkBanner) banners.banners.get(banners.banners.size() - 1);
        assertEquals("https://social.feed.example/news/new-themes", news.getUrl());
        assertEquals("https://social.feed.example/images/news-new-themes.png", news.getImageUrl());

        activity.bottomNavigationView.setSelectedItemId(ScreenType.Stickers.ordinal());
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof StickerPacksFragment);

        activity.bottomNavigationView.setSelectedItemId(ScreenType.Themes.ordinal());
        ShadowLooper.idleMainLooper();
        MainThemesFragment themes = (MainThemesFragment) shown();
        assertSame(themes, themes.getPresenter().getView());
        ThemesFragment grid = (ThemesFragment) themes.getChildFragmentManager().getFragments().get(0);
        assertNotNull(grid.presenter);
        assertTrue(grid.isResumed());

        // the Home entries: stickers, themes, wallpapers (hidden), the shop and news links
        tap(R.id.rate_button);
        assertTrue(shown() instanceof StickerPacksFragment);
        // The entry's screen marks its tab; back returns to Home, with the bar on Home.
        assertEquals(ScreenType.Stickers.ordinal(), activity.bottomNavigationView.getSelectedItemId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof MainAppHomeFragment);
        assertEquals(ScreenType.Home.ordinal(), activity.bottomNavigationView.getSelectedItemId());
        assertFalse(activity.isFinishing());
        // A wallpaper's detail (shown as its list shows it) is a sub-screen: its up arrow goes back too.
        MainAppHomeFragment again = (MainAppHomeFragment) shown();
        List<?> delivered = again.getViewModel().items;
        WallpaperFragment detail = new WallpaperFragment();
        Bundle wallpaper = new Bundle();
        wallpaper.putString("wallpaper_url", news.getImageUrl());
        detail.setArguments(wallpaper);
        h0_2.G0(activity.getSupportFragmentManager(), detail, false, 6);
        ShadowLooper.idleMainLooper();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        ShadowLooper.idleMainLooper();
        assertSame(again, shown());
        // Home's new view keeps the fragment's presenter, whose data stream delivers the banners again.
        for (int wait = 0; wait < 100 && again.getViewModel().items == delivered; wait++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertNotSame(delivered, again.getViewModel().items);
        tap(R.id.share_button);
        assertEquals(0, shown().requireArguments().getInt("position", -1));
        tap(R.id.settings_button);
        assertEquals(1, shown().requireArguments().getInt("position", -1));
        tap(R.id.help_button);
        assertEquals("market://details?id=" + app.getPackageName(), lastStarted().getDataString());
        tap(R.id.feedback_button);
        assertEquals("https://social.feed.example/news/", lastStarted().getDataString());

        // Where the consent SDK requires privacy options, the menu shows on the next start and opens their form.
        UserMessagingPlatform.getConsentInformation(app).setAnswers(false, true);
        activity = Robolectric.buildActivity(MainAppActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(privacyMenu().isVisible());
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.privacy_settings, 0);
        assertEquals(1, UserMessagingPlatform.privacyOptionsFormsShown);
    }

    /** The privacy settings item of the main app's toolbar menu. */
    private MenuItem privacyMenu() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.privacy_settings);
    }

    /** Back on the Home tab (through the tabs' router), a tap on one of its entries. */
    private void tap(int entry) {
        activity.navigator.b(ScreenType.Home, null);
        ShadowLooper.idleMainLooper();
        shown().requireView().findViewById(entry).performClick();
        ShadowLooper.idleMainLooper();
    }

    private Intent lastStarted() {
        Intent last = null;
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            last = next;
        }
        assertEquals(Intent.ACTION_VIEW, last.getAction());
        return last;
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
