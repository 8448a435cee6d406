package com.calsara.keyboard;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import activation2.ActivationBenefitsFragment;
import com.qualeren.keyboard.utils.infiniteViewPager.InfiniteViewPager;

/**
 * With the terms accepted on an earlier start, the welcome step moves on by itself after its
 * intro, and the benefits slides page through the activation config's slides in a loop.
 */
@RunWith(RobolectricTestRunner.class)
public class BenefitsSlidesTest {

    @Test
    public void theSlidesPageInALoopAndTheIndicatorFollows() throws InterruptedException {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("tac_accepted", true).commit();
        app.onCreate();

        ActivationActivity activity = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ActivationBenefitsFragment benefits = (ActivationBenefitsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        InfiniteViewPager pager = benefits.binding.imagePager;
        // The slides are read off the main thread; their adapter is set once that read is back.
        for (int i = 0; i < 100 && pager.getAdapter() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        // Three slides and a wrap page at each end; the first slide shows.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Pick from hundreds of keyboard themes", shownText(pager));

        pager.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        assertEquals(2, benefits.binding.slidesIndicator.getSelection());
        assertEquals("Fix, rephrase and translate what you write", shownText(pager));
        // Past the last slide comes the first again.
        pager.setCurrentItem(4, false);
        ShadowLooper.idleMainLooper();
        assertEquals(0, benefits.binding.slidesIndicator.getSelection());
        assertEquals("Pick from hundreds of keyboard themes", shownText(pager));
    }

    /** The text of the page the pager shows. */
    private static String shownText(InfiniteViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup page = (ViewGroup) pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return ((TextView) page.getChildAt(1)).getText().toString();
            }
        }
        return null;
    }
}
