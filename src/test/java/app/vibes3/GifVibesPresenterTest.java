package app.vibes3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;
import androidx.core.view.inputmethod.EditorInfoCompat;
import android.view.View;

import app.item.PackHeader;
import app.keyboard.KeyboardComponentFactoryTest;
import app.keyboard.components.TaskStack;
import app.vibe.VibeAdapter;
import app.vibes2.MediaView2;
import app.vibes2.VibesListPresenter;
import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import okhttp3.mockwebserver.RecordedRequest;
import servers.StubServers;

/** The GIF panel of the started keyboard, against the stand-in GIF service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h1500dp-port")
public class GifVibesPresenterTest {

    /** A messaging app's text field: it takes GIFs through the InputConnection. */
    static final class GifField extends EditText {
        Uri committed;

        GifField(Activity activity) {
            super(activity);
            activity.setContentView(this);
        }

        @Override
        public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
            InputConnection connection = super.onCreateInputConnection(outAttrs);
            EditorInfoCompat.setContentMimeTypes(outAttrs, new String[]{"image/gif"});
            return new InputConnectionWrapper(connection, true) {
                @Override
                public boolean commitContent(InputContentInfo content, int flags, Bundle opts) {
                    committed = content.getContentUri();
                    return true;
                }
            };
        }
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The started keyboard's GIF panel, as the GIF button's action opens it for the field. */
    static GifVibesPresenter openGifPanel(EditText field) throws Exception {
        StubServers.start();
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        StartHost.goOnline(app);
        MochaIME ime = StartHost.startInputMethod(MochaIME.class, field);
        // The toolbar's GIF button (KBToolbar.json's sixth entry, after the return slot) pushes the GIF presenter.
        ime.toolbarView.buttonViews.get(6).performClick();
        settle();
        return (GifVibesPresenter) ((TaskStack) ime.getNavigator()).peek();
    }

    /** Types text on the keys ('\b' for the delete key) and waits for the panel. */
    static void type(View window, String text) throws InterruptedException {
        for (char c : text.toCharArray()) {
            KeyboardComponentFactoryTest.tapKey(window, c == '\b' ? -5 : c);
        }
        settle();
    }

    /** The ids of the GIFs the list shows (its ad row left out). */
    static List<String> ids(RecyclerView results) {
        List<String> ids = new ArrayList<>();
        for (Object item : ((VibeAdapter) results.getAdapter()).getCurrentList()) {
            if (item instanceof MediaView2) {
                ids.add(((MediaView2) item).getVibe().getId());
            }
        }
        return ids;
    }

    /** The queries the GIF service was asked to search. */
    static List<String> queries() throws Exception {
        List<String> queries = new ArrayList<>();
        for (RecordedRequest request : StubServers.start().requests) {
            if (request.getRequestUrl().encodedPath().equals("/v2/search")) {
                queries.add(request.getRequestUrl().queryParameter("q"));
            }
        }
        return queries;
    }

    @Test
    public void theGifButtonsPanelShowsTheCategoriesAndASearchListsTheMatchingGifs() throws Exception {
        GifField field = new GifField(Robolectric.buildActivity(Activity.class).setup().get());
        GifVibesPresenter presenter = openGifPanel(field);
        List<String> sections = new ArrayList<>();
        for (Object section : presenter.sections) {
            sections.add(((PackHeader) section).name);
        }
        assertEquals(List.of("Cats", "Dogs", "Happy"), sections);

        // A search typed on the keys into the panel's search field, which shows in portrait.
        EditText search = (EditText) ((VibesListPresenter) presenter.screen).getSearchField();
        search.requestFocus();
        settle();
        type(search, "dog");
        RecyclerView results = ((VibesListPresenter) presenter.screen).vibesScreenViewHandler.getBinding().vibes;
        assertEquals(List.of("dog-running"), ids(results));
        type(search, "\b\b\bhappy");
        assertEquals(List.of("dog-running", "happy-dance"), ids(results));
        assertTrue(queries().containsAll(List.of("dog", "happy")));
        // No match: the panel's empty state.
        type(search, "q");
        assertTrue(StartHost.findText(search.getRootView(), "No results").isShown());
        // The clear (x) button empties the search: the panel's initial (featured) GIFs again,
        // and the next word typed is a new search.
        ((VibesListPresenter) presenter.screen).vibesScreenViewHandler.getBinding().searchClear.performClick();
        settle();
        assertEquals("", search.getText().toString());
        assertEquals(List.of("cat-waving", "cat-sleeping", "dog-running", "happy-dance"), ids(results));
        type(search, "dog");
        assertEquals(List.of("dog-running"), ids(results));

        // A tapped GIF is committed to the field, which takes image/gif.
        results.getChildAt(0).performClick();
        settle();
        assertTrue(field.committed.toString().endsWith(".gif"));

        // The panel is one presenter for the keyboard's life: closed and opened again, a typed
        // search still lists its matches.
        TaskStack stack = (TaskStack) presenter.navigator;
        stack.clear();
        settle();
        stack.ime.toolbarView.buttonViews.get(6).performClick();
        settle();
        assertEquals(presenter, stack.peek());
        search = (EditText) ((VibesListPresenter) presenter.screen).getSearchField();
        search.requestFocus();
        settle();
        type(search, "cat");
        results = ((VibesListPresenter) presenter.screen).vibesScreenViewHandler.getBinding().vibes;
        assertEquals(List.of("cat-waving", "cat-sleeping"), ids(results));
    }
}
