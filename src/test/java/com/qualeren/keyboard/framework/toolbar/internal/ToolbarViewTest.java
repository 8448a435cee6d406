package com.qualeren.keyboard.framework.toolbar.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import analytics.AnalyticsEvent;
import app.analytics.AnalyticsConsumer;
import app.device2.AnalyticsImpl;
import app.di2.ComponentHolder;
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
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ToolbarViewTest {

    @Test
    public void aTapOnTheClipboardChipIsReportedAsTheClipboardButtonAndPastesTheClip() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        MochaIME ime = StartHost.startInputMethod(MochaIME.class, field);
        List<AnalyticsEvent> events = new ArrayList<>();
        ((AnalyticsImpl) ComponentHolder.component.analyticsTracker()).addConsumer(new AnalyticsConsumer() {
            @Override public void onEvent(AnalyticsEvent event) { events.add(event); }
            @Override public void onError(Throwable throwable) { }
            @Override public void onUserProperty(String name, String value) { }
        });

        ((ClipboardManager) ime.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "copied text"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TextView chip = StartHost.findText(ime.toolbarView, "copied text");
        assertTrue(chip.isShown());
        chip.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("copied text", field.getText().toString());
        AnalyticsEvent tap = events.stream().filter(e -> e.name.equals("ui_button_tapped")).findFirst().get();
        assertEquals("clipboard", tap.params.get("name"));
        assertEquals("clipboard", tap.params.get("screen_name"));
    }

}
