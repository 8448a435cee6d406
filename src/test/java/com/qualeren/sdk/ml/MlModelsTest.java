/*
 * Runs the app's start-up against the servers StubServers provides and drives the two sync
 * workers, then advances the main looper past the quiet period after which the ML SDK initialises.
 * It checks which model downloads get queued and runs two of them so that they unpack their files
 * and record their versions. Finally it types into the keyboard so that the next-word model loads
 * the downloaded tokenizer and model.
 */
package com.qualeren.sdk.ml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.inputmethod.event.Event;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.sync.SyncStatusProvider;
import com.qualeren.sdk.sync.di.SyncModule;
import com.qualeren.sdk.ml.internal.nextWordPrediction.NextWordModel;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.proxy.CursorUtils;
import servers.StubServers;

/** The ML SDK's models, their downloads and the next-word model. */
@RunWith(RobolectricTestRunner.class)
public class MlModelsTest {

    @Test
    public void theStartSchedulesTheModelDownloadsWhichUnzipTheModelThatTheNextWordsComeFrom() throws Exception {
        // The servers are started before onCreate so the start-up's requests reach them; a later
        // start() call is used only to read the requests they recorded.
        StubServers.start();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        // The sync runs through WorkManager; the ML part initialises the ML SDK once the sync
        // status stays unchanged for 15 s.
        com.qualeren.sdk.sync.SyncWorkerTest.run(app, "Sync-Refresher");
        com.qualeren.sdk.sync.SyncWorkerTest.run(app, "MochaSdk-Sync");
        // The SDK's requests carry the app's user agent
        String agent = StubServers.start().requestsTo("api.sync-service.example").get(0).getHeader("User-Agent");
        // The agent must be the package name, a slash and a version, then an Android part with API
        // level 35, then the keyboard name; each .* in the regex leaves the version and the device
        // details free.
        assertTrue(agent, agent.matches(app.getPackageName() + "/.* \\(Android; 35; .*\\) com.example.keyboard"));
        // Sixteen seconds of looper time covers the 15 s quiet period with one second to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertTrue(MochaMlSdk.INSTANCE.isInitialized());
        WorkManagerImpl work = WorkManagerImpl.getInstance(app);
        // The download work is enqueued asynchronously, so this polls up to 50 times, 100 ms apart
        // (5 s in all), until the unique work appears.
        for (int i = 0; i < 50 && work.getWorkInfosForUniqueWork("nwp-data-nwp").get().isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork("nwp-data-nwp").get().get(0).getState());
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork("tensorflow-data-brands-suggester").get().get(0).getState());
        // Only some models are scheduled for this configuration; the topics-hi model gets no work
        // at all.
        assertTrue(work.getWorkInfosForUniqueWork("tensorflow-data-topics-hi").get().isEmpty());

        // Running the work unpacks the downloaded zip under files/nwp/nwp and stores version "1"
        // under the model's name.
        StartHost.runWork(app, "nwp-data-nwp");
        assertTrue(new File(app.getFilesDir(), "nwp/nwp/tokenizer_nwp_mobile.json").isFile());
        NextWordModel model = MochaMlSdk.INSTANCE.getNextWordModel();
        assertEquals("1", model.preferences.getVersion("nwp"));
        StartHost.runWork(app, "tensorflow-data-brands-suggester");
        assertTrue(new File(app.getFilesDir(), "tensorflow/brands-suggester/categories.json").isFile());
        assertEquals("1", model.preferences.getVersion("brands-suggester"));

        // Typing in the keyboard asks the model between words: it loads the downloaded files.
        MochaIME ime = StartHost.startInputMethod(MochaIME.class);
        // Eight key events are sent; the final space ends "are", so a second word is complete when
        // the model is asked.
        for (char c : "how are ".toCharArray()) {
            ime.onEvent(Event.createSoftwareKeypressEvent(c, 0, 0, false));
        }
        // Loading does not finish within the key events, so the loop alternates idling the looper
        // and sleeping, for at most 50 rounds (5 s).
        for (int i = 0; i < 50 && !model.initialized; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Index 6 for "how" comes from the unpacked tokenizer file, which shows that the tokenizer
        // was read from disk.
        assertEquals(Integer.valueOf(6), model.tokenizer.tokenIndex("how"));
        assertNotNull(model.tensorFlowModel);
        // The stand-in runtime predicts nothing, so the strip keeps the last word.
        assertNotNull(StartHost.findText(ime.getWindow().getWindow().getDecorView(), "are"));
    }
}
