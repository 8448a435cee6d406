/*
 * Registers one named view list in the QA dump registrar and sends the matching DUMP broadcast. It
 * then checks the JSON file written to the app's external files folder and that the list was
 * emptied afterwards.
 */
package com.qualeren.sdk.internal.repository.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calsara.keyboard.CalsaraApplication;
import com.qualeren.sdk.search.internal.vm.SearchDependencies;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A DUMP broadcast writes the registrar's list of that name as JSON. */
@RunWith(RobolectricTestRunner.class)
public class QaDumpRegistrarTest {

    @Test
    public void aDumpBroadcastWritesTheNamedListAndClearsIt() throws Exception {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        QaDumpRegistrar registrar = new SearchDependencies().repositories.qaRepository;
        QaViewList list = new QaViewList("quicklinks");
        list.views.add(new QaRepository.QaViewPosition("News", "https://links.example/news", 1, 2, 30, 40));
        // The map key "quicklinks" is what ties the broadcast's action suffix and the output file
        // name to this list.
        registrar.entries.put("quicklinks", list);

        app.sendBroadcast(new Intent("com.qualeren.sdk.intent.action.DUMP_QUICKLINKS"));
        // The broadcast is delivered on the main looper, so idling it runs the receiver before the
        // file is read.
        shadowOf(Looper.getMainLooper()).idle();

        File file = new File(app.getExternalFilesDir(null), "quicklinks.json");
        // Each QaViewPosition becomes one object with its label, its link and its four coordinates
        // in constructor order, so 1, 2, 30, 40 map to x1, y1, x2, y2.
        assertEquals("[{\"label\":\"News\",\"link\":\"https://links.example/news\",\"x1\":1,\"y1\":2,\"x2\":30,\"y2\":40}]",
                new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        assertTrue(list.views.isEmpty());
    }
}
