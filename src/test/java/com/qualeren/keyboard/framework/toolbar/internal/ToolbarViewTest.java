package com.qualeren.keyboard.framework.toolbar.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import analytics.AnalyticsEvent;
import app.analytics.AnalyticsConsumer;
import app.device2.AnalyticsImpl;
import app.di2.ComponentHolder;
import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.framework.MochaIMETest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.controller.ChatViewModel;
import app.expanded.ExpandedButtonsPresenter;
import app.mivilor.MiviLorPresenter2;
import app.toolbar.ButtonClickListener;
import app.toolbar.ButtonNotificationHandler;
import com.qualeren.keyboard.miviLor.internal.MiviLorApiClient;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

@RunWith(RobolectricTestRunner.class)
public class ToolbarViewTest {

    @Test
    public void aTapOnTheClipboardChipIsReportedAsTheClipboardButtonAndPastesTheClip() {
        EditText field = new EditText(Robolectric.buildActivity(Activity.class).setup().get());
        MochaIME ime = startKeyboard(field);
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

    /** Typing a word in a plain field puts the strip, with the word's emojis, in the buttons' place; a tapped emoji is typed. */
    @Test
    @Config(shadows = MochaIMETest.FontWithoutGlyphs.class)
    public void typingLoveShowsItsEmojisInTheStripInPlaceOfTheButtonsAndATappedOneIsTyped() throws Exception {
        EditText field = new EditText(Robolectric.buildActivity(Activity.class).setup().get());
        MochaIME ime = startKeyboard(field);
        for (int i = 0; i < 50 && ime.mochaEmojiProcessor.emojiSuggester.resultsByKeyword.isEmpty(); i++) {
            Thread.sleep(100);
        }
        for (char c : "love".toCharArray()) {
            MochaIMETest.tap(ime, field, c);
        }

        assertFalse(ime.toolbarView.buttonViews.get(1).isShown());
        TextView heart = StartHost.findText(ime.toolbarView, "\u2764\uFE0F");
        assertTrue(heart.isShown());
        heart.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u2764\uFE0F", field.getText().toString());
    }

    private MochaIME started;

    private MochaIME startKeyboard() {
        return startKeyboard(null);
    }

    /** The keyboard started as the system starts it, for field (in its own activity) or a plain field of its own. */
    private MochaIME startKeyboard(EditText field) {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        if (field != null) {
            ((Activity) field.getContext()).setContentView(field);
        }
        started = field == null ? StartHost.startInputMethod(MochaIME.class) : StartHost.startInputMethod(MochaIME.class, field);
        return started;
    }

    /** The keyboard's buttons keep process-wide graphs (the AI chat's) until it is destroyed. */
    @After
    public void destroyTheKeyboard() {
        if (started != null) {
            started.onDestroy();
        }
    }

    @Test
    public void theConfiguredButtonsShowAndATapOpensTheButtonsScreenOverTheKeysThatTheReturnButtonCloses() {
        MochaIME ime = startKeyboard();
        // The return slot, then KBToolbar.json's entries (social hub, AI text chat, remove ads, settings, themes, GIFs,
        // stickers, web link, live score: ime.ToolbarButtons) as far as they fit, then the more button.
        List<? extends View> buttons = ime.toolbarView.buttonViews;
        assertEquals(6, buttons.size());
        assertTrue(buttons.get(2).isShown());

        buttons.get(2).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ime.getNavigator().peek() instanceof ChatViewModel);
        // The open screen marks its button selected: shown activated and no longer tappable.
        assertTrue(buttons.get(2).isActivated());
        assertFalse(buttons.get(2).isClickable());

        // The return slot now shows its keyboard side, and a tap on it closes the screen.
        List<AnalyticsEvent> events = new ArrayList<>();
        ((AnalyticsImpl) ComponentHolder.component.analyticsTracker()).addConsumer(new AnalyticsConsumer() {
            @Override public void onEvent(AnalyticsEvent event) { events.add(event); }
            @Override public void onError(Throwable throwable) { }
            @Override public void onUserProperty(String name, String value) { }
        });
        ViewSwitcher returnSlot = (ViewSwitcher) buttons.get(0);
        assertEquals(1, returnSlot.getDisplayedChild());
        returnSlot.getCurrentView().performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(ime.getNavigator().peek());
        assertEquals(0, returnSlot.getDisplayedChild());
        assertFalse(buttons.get(2).isActivated());
        // With the stack empty, the keys' screen counts as shown again (TaskStack.updateState).
        AnalyticsEvent shown = events.stream().filter(e -> e.name.equals("ui_screen_shown")).findFirst().get();
        assertEquals("keyboard", shown.params.get("name"));
    }

    @Test
    public void theKeyboardsEndStopsTheButtonsAndEndsTheirFirstOpen() {
        MochaIME ime = startKeyboard();
        View hubView = ime.toolbarView.buttonViews.get(1);
        // The social hub button's badge handler keeps the shared first-open flag.
        android.content.SharedPreferences counts = ((MiviLorPresenter2) ((ButtonClickListener) Shadows.shadowOf(hubView).getOnClickListener()).button).contentController.preferences;
        counts.edit().putBoolean("app_first_open", true).commit();

        ime.onDestroy();
        started = null;
        assertFalse(counts.getBoolean("app_first_open", true));
    }

    @Test
    @Config(qualifiers = "w96dp")
    public void onANarrowScreenTheMoreButtonOpensAndClosesThePanelOfTheButtonsThatDidNotFit() {
        MochaIME ime = startKeyboard();
        List<? extends View> views = ime.toolbarView.buttonViews;
        View more = views.get(views.size() - 1);
        // A button left off the toolbar with unseen items puts the dot on the more button instead.
        app.keyboard.components.ButtonState hidden = ime.toolbarView.expandButton.getHiddenButtons().get(0);
        hidden.notificationCount = 2;
        hidden.notifyChanged();
        assertTrue(((ButtonView) more).getHasNotification());

        more.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ime.getNavigator().peek() instanceof ExpandedButtonsPresenter);
        RecyclerView panel = ime.getWindow().getWindow().getDecorView().findViewById(R.id.buttons);
        assertTrue(panel.isShown());
        // Every button (the return slot and the nine configured) is on the toolbar or in the panel.
        assertEquals(10 - (views.size() - 1), panel.getAdapter().getItemCount());
        assertFalse(((ButtonView) more).getHasNotification());

        more.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(ime.getNavigator().peek());
        assertNull(ime.getWindow().getWindow().getDecorView().findViewById(R.id.buttons));
    }

    @Test
    public void theSocialHubButtonShowsABadgeWhileItsFeedHoldsItemsNotSeenYet() throws Exception {
        MochaIME ime = startKeyboard();
        View hubView = ime.toolbarView.buttonViews.get(1);
        MiviLorPresenter2 hub = (MiviLorPresenter2) ((ButtonClickListener) Shadows.shadowOf(hubView).getOnClickListener()).button;
        ButtonNotificationHandler handler = hub.contentController;
        // The feed cached (fresh, so no request is made) with three items, one of them seen before.
        List<MiviLorApiClient.Item> feed = new ArrayList<>();
        for (String url : Arrays.asList("https://a.example/1", "https://a.example/2", "https://a.example/3")) {
            feed.add(new MiviLorApiClient.Item("facebook", "2026-01-01", "post", null, url, null, null, null));
        }
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> hub.dependencies.cache.cacheItems(feed, 3600, continuation));
        handler.preferences.edit().putStringSet(handler.buttonName, Collections.singleton("https://a.example/1")).commit();

        // The keyboard shows again: its start recounts the unseen items.
        ime.onFinishInputView(false);
        ime.onStartInputView(ime.getCurrentInputEditorInfo(), false);
        long end = System.currentTimeMillis() + 10_000;
        while (hub.notificationCount != 2 && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, hub.notificationCount);
        assertTrue(((ButtonView) hubView).getHasNotification());
    }

}
