package com.calsara.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calsara.keyboard.features.mainApp.MainAppActivity;
import com.calsara.keyboard.features.mainApp.core.ScreenType;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragment;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.screens.MainAppHomeFragment;
import app.themes.MainThemesFragment;

/** J14: the main app starts after the bootstrap, its tabs' fragments injected as they attach. */
@RunWith(RobolectricTestRunner.class)
public class MainAppActivityTest {

    @Test
    public void startsOnTheInjectedHomeTabAndATabSwitchCreatesItsInjectedFragments() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        MainAppActivity activity = Robolectric.buildActivity(MainAppActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        MainAppHomeFragment home = (MainAppHomeFragment) shown(activity);
        assertNotNull(home.getViewModel().dataSource);
        assertSame(activity.navigator, home.getViewModel().getNavigator().database);
        TextView title = home.requireView().findViewById(R.id.title_view);
        assertEquals("Home", title.getText().toString());

        activity.bottomNavigationView.setSelectedItemId(ScreenType.Themes.ordinal());
        ShadowLooper.idleMainLooper();

        MainThemesFragment themes = (MainThemesFragment) shown(activity);
        assertSame(themes, themes.getPresenter().getView());
        ThemesFragment grid = (ThemesFragment) themes.getChildFragmentManager().getFragments().get(0);
        assertNotNull(grid.presenter);
        assertTrue(grid.isResumed());
    }

    private static Fragment shown(MainAppActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
