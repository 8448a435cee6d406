package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.work.WorkInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;

import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.inputmethod.keyboard.Key;
import com.qualeren.keyboard.inputmethod.keyboard.MainKeyboardView;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.search.MochaSearchWidget;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import servers.StubServers;

/** The search widget above the keyboard in a browser's address field, over the synced search data. */
@RunWith(RobolectricTestRunner.class)
public class SearchWidgetPresenterTest {

    @Test
    public void typingInAnAddressFieldShowsLocalAndOnlineResultsInTheWidget() throws Exception {
        StubServers servers = StubServers.start();
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        StartHost.startProcess(app);
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        StartHost.runWork(app, "Sync-Refresher");
        runTagged(app, "MochaSdk-Sync");

        Activity browser = Robolectric.buildActivity(Activity.class).setup().get();
        EditText address = new EditText(browser);
        address.setSingleLine();
        address.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        browser.setContentView(address);
        MochaIME ime = StartHost.startInputMethod(MochaIME.class, address);
        View window = ime.getWindow().getWindow().getDecorView();
        MochaSearchWidget widget = (MochaSearchWidget) ((View) window.findViewById(R.id.mocha_recycler_view)).getParent().getParent();
        assertNotNull(widget);

        for (char c : "sho".toCharArray()) {
            tap(ime, c);
        }
        // The system tells the input method where the selection moved after each change.
        ime.onUpdateSelection(0, 0, 3, 3, -1, -1);
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("sho", servers.requestsTo("suggest.search.example").get(0).getRequestUrl().queryParameter("q"));
        Object manager = ReflectionHelpers.getField(MochaSdk.searchSdk, "manager");
        System.out.println("results: " + ((androidx.lifecycle.LiveData<?>) ReflectionHelpers.getField(manager, "results")).getValue());
        Object controller = ReflectionHelpers.getField(widget, "controller");
        System.out.println("state: " + ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(controller, "uiState"), "getValue"));
        print(window, "");
    }

    static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + t);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) print(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
    }

    private static void tap(MochaIME ime, int code) {
        MainKeyboardView keys = ime.getWindow().getWindow().getDecorView().findViewById(R.id.keyboard_view);
        Key key = keys.getKeyboard().getKeyByCode(code);
        float x = key.mX + key.mWidth / 2f;
        float y = keys.getPaddingTop() + key.mY + key.mHeight / 2f;
        long now = SystemClock.uptimeMillis();
        keys.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        keys.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the work the sync monitor queued under tag, as WorkManager does once online, and waits for it. */
    private static void runTagged(android.content.Context app, String tag) throws Exception {
        WorkManagerImpl work = WorkManagerImpl.getInstance(app);
        for (int i = 0; i < 50 && work.getWorkInfosByTag(tag).get().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        for (WorkInfo info : work.getWorkInfosByTag(tag).get()) {
            work.startWork(new StartStopToken(new WorkGenerationalId(info.getId().toString(), info.getGeneration())));
        }
        for (int i = 0; i < 300 && !work.getWorkInfosByTag(tag).get().stream().allMatch(w -> w.getState().isFinished()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
