package app.vibes3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.vibe.VibeAdapter;
import app.vibes2.VibesListPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The started keyboard's GIF panel, for a field that takes no GIF content. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp")
public class GifShareTest {

    /**
     * A field that takes no GIF but whose app has a share activity for GIFs (and the send
     * action) gets the tapped GIF as a share intent to that app. In a class of its own: the GIF panel's
     * service keeps the GIFs sent as recents for the process, which another test's panel would list.
     * The GIF file comes through Glide on other threads, so the intent is awaited, not a fixed time.
     */
    @Test
    public void aGifTappedForAFieldThatTakesNoneIsSharedToTheFieldsApp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        field.setImeOptions(EditorInfo.IME_ACTION_SEND);
        activity.setContentView(field);
        ResolveInfo share = new ResolveInfo();
        share.activityInfo = new ActivityInfo();
        share.activityInfo.packageName = activity.getPackageName();
        share.activityInfo.name = "Share";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("image/gif").setPackage(activity.getPackageName()), share);
        GifVibesPresenter presenter = GifVibesPresenterTest.openGifPanel(field);
        VibesListPresenter screen = (VibesListPresenter) presenter.screen;
        screen.getSearchField().setText("cat");
        GifVibesPresenterTest.settle();
        presenter.setValue(((VibeAdapter) screen.vibesScreenViewHandler.getBinding().vibes.getAdapter()).getCurrentList().get(0));
        Intent sent = null;
        for (int i = 0; i < 300 && (sent == null || !Intent.ACTION_SEND.equals(sent.getAction())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            sent = shadowOf(activity.getApplication()).getNextStartedActivity();
        }
        assertEquals(activity.getPackageName(), sent.getPackage());
        assertEquals("image/gif", sent.getType());
        assertEquals(activity.getPackageName() + ".vibes", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }
}
