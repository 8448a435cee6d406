package keyboard.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calsara.keyboard.CalsaraApplication;
import com.qualeren.keyboard.framework.activation.internal.collectData.CollectDataActivity;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import activation.collect.CollectDataFragment;

/**
 * The application's injector serves only the app's injectable activities: an SDK activity that
 * builds its own graph (CollectDataActivity) starts after the bootstrap without the application's
 * injector, which has no binding for it, and its screen is not injected from there.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityInjectListenerTest {

    @Test
    public void anSdkActivityWithItsOwnGraphStartsAndShowsItsScreen() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();

        CollectDataActivity activity = Robolectric.buildActivity(CollectDataActivity.class).setup().get();

        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof CollectDataFragment);
        TextView question = activity.findViewById(R.id.question);
        assertEquals("Do you agree to share anonymous usage data?", question.getText().toString());
    }
}
