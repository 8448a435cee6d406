package app.vibes3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.vibe.VibeAdapter;
import app.vibe.VibeViewHolder;
import app.vibes2.AdViewItem;
import app.vibes2.VibesListPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The started keyboard's GIF panel with the Tenor ad (a class of its own: a sent GIF stays in the recents). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp")
public class GifAdRowTest {

    /** A GIF search asks for a Tenor ad; the loaded ad shows as the last row, with its media, and sends its GIF. */
    @Test
    public void aGifSearchShowsTheTenorAdRowWithItsMedia() throws Exception {
        GifVibesPresenterTest.GifField field = new GifVibesPresenterTest.GifField(Robolectric.buildActivity(Activity.class).setup().get());
        GifVibesPresenter presenter = GifVibesPresenterTest.openGifPanel(field);
        ((VibesListPresenter) presenter.screen).getSearchField().setText("dog");
        GifVibesPresenterTest.settle();
        RecyclerView results = ((VibesListPresenter) presenter.screen).vibesScreenViewHandler.getBinding().vibes;
        int last = results.getAdapter().getItemCount() - 1;
        AdViewItem ad = (AdViewItem) ((VibeAdapter) results.getAdapter()).getCurrentList().get(last);
        assertEquals("YOUR_CUSTOM_FORMAT_ID", ad.nativeAd.getCustomFormatId());
        // The keyboard's window is not laid out on the host: lay the list out as a screen would.
        results.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1000, 3000);
        View media = ((VibeViewHolder) results.findViewHolderForAdapterPosition(last)).view.mediaView.getChildAt(0);
        assertEquals(0xFFFF9800, ((ColorDrawable) ((ImageView) media).getDrawable()).getColor());

        // Tapped, the ad's GIF is committed to the field like any other.
        presenter.setValue(ad);
        GifVibesPresenterTest.settle();
        assertTrue(field.committed.toString().endsWith(".gif"));
    }
}
