/*
 * Drives MochaIME the way Android would: each test gets an app in the "control" variant, an
 * activity holding a single-line search EditText, and a keyboard started for that field through
 * StartHost. Tests act through simulated touches on the key view (tap), direct service callbacks
 * and key events. They then run the main looper, or sleep and run it, before checking the field's
 * text, the window's views, analytics counts or insets. RichInputMethodManager, ComponentHolder
 * and FontWithoutGlyphs.missing hold process-wide or static state, so tests that change the
 * subtypes restore them in finally blocks. Emoji tests poll until the background keyword index has
 * loaded.
 */
package com.qualeren.keyboard.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.inputmethodservice.InputMethodService;
import android.net.ConnectivityManager;
import android.text.InputType;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsConsumer;
import analytics.AnalyticsEvent;
import app.device2.AnalyticsImpl;
import app.di2.ComponentHolder;
import app.emoji.SearchController;
import app.emojipicker.EmojiSearcher;
import app.keyboard.components.TaskStack;
import app.keyboard.components.ViewsController;
import app.di2.ImeComponent;
import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.qualeren.keyboard.inputmethod.event.Event;
import com.qualeren.keyboard.inputmethod.keyboard.Key;
import com.qualeren.keyboard.inputmethod.keyboard.MainKeyboardView;
import com.qualeren.keyboard.inputmethod.latin.Dictionary;
import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;
import com.qualeren.keyboard.inputmethod.latin.SuggestedWordInfo;
import com.qualeren.keyboard.inputmethod.latin.SuggestedWords;
import com.qualeren.sdk.MochaSdk;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import io.reactivex.observers.TestObserver;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxConvertKt;
import tracking.KeyboardAnalyticsImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowPaint;

@RunWith(RobolectricTestRunner.class)
public class MochaIMETest {
    /**
     * The field the keyboard types into; the tests read its text to see what the keys did.
     */
    private EditText field;
    /**
     * The keyboard service under test, started for field in every test.
     */
    private MochaIME ime;

    /**
     * The variant goes in before onCreate, and the field is made single-line with the search
     * action before the keyboard starts, so the editor info the keyboard receives already carries
     * both; the search tests rely on that.
     */
    @Before
    public void startTheKeyboardForAField() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        field = new EditText(activity);
        field.setSingleLine();
        field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        activity.setContentView(field);
        ime = StartHost.startInputMethod(MochaIME.class, field);
    }

    /**
     * Checks that the keyboard's dependency component hands out the very same objects the service
     * exposes, and that the input view is actually laid out with keys and a toolbar.
     */
    @Test
    public void startedAsAndroidStartsItTheKeyboardGetsItsGraphAndShowsItsInputView() {
        ImeComponent component = (ImeComponent) ime.imeComponent;
        assertSame(ComponentHolder.component, component.parent);
        assertSame(ime.getEditor(), component.getEditor());
        assertSame(ime.getKeysHandler(), component.getKeysHandler());
        assertSame(ime.getLifecycleOwner(), component.getLifecycleOwner());
        assertSame(ime.getNavigator(), component.getNavigator());
        assertSame(ime.getToolbar(), component.getToolbar());
        assertSame(RichInputMethodManager.INSTANCE, component.getRichInputMethodManager());
        assertNotNull(component.getImeLanguagesProvider());
        assertSame(component.getKeyboardAnalytics(), ime.getKeyboardAnalytics());

        assertTrue(ime.isInputViewShown());
        MainKeyboardView keys = keyboardView();
        assertTrue(keys.isShown());
        // A positive height shows the key view was measured and laid out, not just inflated.
        assertTrue(keys.getHeight() > 0);
        // A key for 'q' shows a letter layout is loaded.
        assertNotNull(keys.getKeyboard().getKeyByCode('q'));
        assertTrue(ime.getWindow().getWindow().getDecorView().findViewById(R.id.toolbar).isShown());
    }

    @Test
    public void tappingKeysTypesIntoTheField() {
        tap('h');
        tap('i');
        tap(' ');
        assertEquals("hi ", field.getText().toString());
        // -5 acts as backspace here: the assertion shows it removes the trailing space.
        tap(-5);
        assertEquals("hi", field.getText().toString());
    }

    @Test
    public void typedCharactersAndBackspacesAreCountedForTheKeyboardSession() {
        tap('h');
        tap('i');
        tap(-5);
        KeyboardAnalyticsImpl analytics = (KeyboardAnalyticsImpl) ime.getKeyboardAnalytics();
        // Only the two letter taps count as typed characters; the backspace goes to its own
        // counter, and stays the last pressed key code.
        assertEquals(2, analytics.getTypedCharactersCount());
        assertEquals(1, analytics.getCounter("backspace_count"));
        assertEquals(-5, analytics.getLastPressedKeyCode());
    }

    /** A search ends the typing session: it goes out with its key and emoji counts, and a new one starts. */
    @Test
    public void aSearchEndsTheTypingSessionWithWhatItCounted() {
        // Events are collected through a consumer added to the shared analytics tracker, so every
        // event the keyboard sends during the test lands in this list.
        List<AnalyticsEvent> events = new ArrayList<>();
        ((AnalyticsImpl) ComponentHolder.component.analyticsTracker()).addConsumer(new AnalyticsConsumer() {
            @Override public void onEvent(AnalyticsEvent event) { events.add(event); }
            @Override public void onError(Throwable throwable) { }
            @Override public void onUserProperty(String name, String value) { }
        });
        tap('h');
        tap('i');
        // Picking a suggestion whose word is an emoji counts as one emoji in the session without
        // adding a key press.
        ime.pickSuggestionManually(new SuggestedWordInfo("\uD83D\uDE00", "", Integer.MAX_VALUE, 5, Dictionary.DICTIONARY_HARDCODED, -1, -1));
        // Enter on a field with the search action ends the session, which is why its action reads
        // keyboard_search.
        tap('\n');

        // findFirst().get() fails the test if no typing_session event was sent.
        AnalyticsEvent session = events.stream().filter(e -> e.name.equals("typing_session")).findFirst().get();
        assertEquals("keyboard_search", session.params.get("action"));
        // Two from the taps on h and i; the manual emoji pick adds nothing to key_count.
        assertEquals(2, session.params.get("key_count"));
        assertEquals(1, session.params.get("emoji_count"));
        // Right after the search the tracker holds no open session.
        assertNull(((KeyboardAnalyticsImpl) ime.getKeyboardAnalytics()).sessionTracker.getTypingSession());
    }

    @Test
    public void aNewClipIsOfferedInTheToolbarAndATapPastesIt() {
        ClipboardManager clipboard = (ClipboardManager) ime.getSystemService(Context.CLIPBOARD_SERVICE);
        // A plain-text clip with an empty label; only its text matters to the toolbar offer.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "copied text"));
        // The clipboard change is handled through posted work, so the looper runs before the offer
        // is looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        TextView offer = StartHost.findText(ime.getWindow().getWindow().getDecorView(), "copied text");
        assertTrue(offer.isShown());
        // A tap on the offer pastes the clip into the field and removes the offer.
        offer.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("copied text", field.getText().toString());
        assertFalse(offer.isShown());
    }

    @Test
    public void aKeyCallbackThatConsumesTheKeyStopsItReachingTheField() {
        // The callback returns true only for 'h', so 'h' is consumed before it reaches the field
        // while 'i' passes on.
        ime.keyPressedCallbacks.add((code, codePoint) -> code == 'h');
        tap('h');
        tap('i');
        assertEquals("i", field.getText().toString());
    }

    @Test
    public void enterOnASearchFieldHandsTheTypedTextToTheSdkSearch() {
        // The SDK's submit flow is turned into an Rx observable and subscribed before typing, so
        // the value emitted on enter is caught.
        TestObserver<String> submitted = RxConvertKt.asObservable(
                MochaSdk.Search().getOnSubmitPressedEmitter().getFlow(), EmptyCoroutineContext.INSTANCE).test();
        tap('h');
        tap('i');
        tap('\n');
        // assertValue demands exactly one emitted value, equal to the typed text.
        submitted.assertValue("hi");
    }

    /**
     * Typing a keyword offers its emojis (assets/emojis-inverse.json) in the strip: only those the
     * font draws, at most Settings.emojiResultLimit (3) of them.
     */
    @Test
    @Config(shadows = FontWithoutGlyphs.class)
    public void typingAKeywordOffersTheFontsFirstEmojisForItInTheStrip() throws Exception {
        // Set before typing, so the shadow reports no glyph for this one emoji from the start.
        FontWithoutGlyphs.missing = Collections.singleton("\uD83D\uDE00");
        EmojiSearcher emojis = ime.mochaEmojiProcessor.emojiSuggester;
        // Waits up to 50 rounds of 100 ms, about 5 seconds, for the keyword index to load off the
        // main thread; typing before then would find no emojis.
        for (int i = 0; i < 50 && emojis.resultsByKeyword.isEmpty(); i++) {
            Thread.sleep(100);
        }
        // Each letter is a separate tap, so the strip is refreshed with the word as it grows.
        for (char c : "happy".toCharArray()) {
            tap(c);
        }

        View strip = ime.getWindow().getWindow().getDecorView();
        // "happy": 😀 😃 😄 😊 🙂; 😀 has no glyph in this font, 🙂 is past the limit.
        assertNull(StartHost.findText(strip, "\uD83D\uDE00"));
        assertTrue(StartHost.findText(strip, "\uD83D\uDE03").isShown());
        assertTrue(StartHost.findText(strip, "\uD83D\uDE04").isShown());
        assertTrue(StartHost.findText(strip, "\uD83D\uDE0A").isShown());
        assertNull(StartHost.findText(strip, "\uD83D\uDE42"));
        // The typed word itself still shows in the strip beside its emojis.
        assertTrue(StartHost.findText(strip, "happy").isShown());
    }

    /**
     * The emoji key opens the emoji screen on its first category; a tap on another section shows
     * that one's emojis, a query the emojis found for it.
     */
    @Test
    public void theEmojiGridShowsTheFirstCategoryAndASectionTapShowsItsCategory() throws Exception {
        // -11 is the code of the emoji key that opens the emoji screen.
        ime.onEvent(Event.createSoftwareKeypressEvent(-11, 0, 0, false));
        // The screen loads its content off the main thread, so the looper is settled repeatedly
        // before the grid is read.
        settle();
        // The grid shows exactly the first category's string array, in its order.
        assertEquals(Arrays.asList(ime.getResources().getStringArray(R.array.mocha_vibes_emoji_eight_smiley_people)), grid());

        RecyclerView sections = ime.getWindow().getWindow().getDecorView().findViewById(R.id.sections);
        // A positive height means the section list was laid out and its children can be clicked.
        assertTrue(sections.getHeight() > 0);
        // The third section child; the next assertion expects it to show the food and drink
        // category.
        sections.getChildAt(2).performClick();
        settle();
        assertEquals(Arrays.asList(ime.getResources().getStringArray(R.array.mocha_vibes_emoji_eight_food_drink)), grid());
        // Drawn with the bundled emoji font, once it has loaded.
        TextView pizza = StartHost.findText(ime.getWindow().getWindow().getDecorView(), "\uD83C\uDF55");
        // The typeface must be the same object ResourcesCompat returns for the bundled font, which
        // holds only once that font has loaded.
        assertSame(ResourcesCompat.getFont(ime, R.font.mocha_vibes_noto_color_emoji_compat), pizza.getTypeface());

        // A query searches the bundled emoji-search database (assets/mocha_vibes_emoji_search/en.db).
        // (what the search field's text listener hands the screen)
        ((SearchController) ((TaskStack) ime.getNavigator()).peek()).onQueryChanged("pizz");
        settle();
        // The query leaves only the one matching emoji in the grid.
        assertEquals(Arrays.asList("\uD83C\uDF55"), grid());

        // Closing the screen (-14) takes it off the keys.
        ime.onEvent(Event.createSoftwareKeypressEvent(-14, 0, 0, false));
        settle();
        // The grid view is gone from the window once the screen closes.
        assertNull(ime.getWindow().getWindow().getDecorView().findViewById(R.id.vibes));
        assertTrue(keyboardView().isShown());
    }

    /**
     * Emojis are offered for the word in a text field, but not in a password or an email field
     * (KeyCodeLists' variations), whatever words the strip gets.
     */
    @Test
    @Config(shadows = FontWithoutGlyphs.class)
    public void passwordAndEmailFieldsGetNoEmojiSuggestions() throws Exception {
        // An empty set makes the shadow report a glyph for every emoji, so only the field type can
        // cut the count.
        FontWithoutGlyphs.missing = Collections.emptySet();
        EmojiSearcher emojis = ime.mochaEmojiProcessor.emojiSuggester;
        for (int i = 0; i < 50 && emojis.resultsByKeyword.isEmpty(); i++) {
            Thread.sleep(100);
        }
        // A plain text field gets the full three emojis, the result limit.
        assertEquals(3, offeredEmojis(InputType.TYPE_CLASS_TEXT));
        // Password and email variations get none, whatever the strip's words are.
        assertEquals(0, offeredEmojis(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
        assertEquals(0, offeredEmojis(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS));
    }

    /** The emojis offered with the word "happy" once the field restarts with inputType. */
    private int offeredEmojis(int inputType) {
        // Changing the input type alone does not reach the keyboard; the restart below hands it
        // new editor info.
        field.setInputType(inputType);
        EditorInfo info = new EditorInfo();
        // The field fills info while creating its connection, and restartInput passes both to the
        // keyboard as a system restart would.
        ime.onCreateInputMethodInterface().restartInput(field.onCreateInputConnection(info), info);
        SuggestedWordInfo happy = new SuggestedWordInfo("happy", "", 0, 0, null, -1, -1);
        // The word list is filtered the way the strip's words would be; the list is a fresh
        // ArrayList so it can be changed.
        SuggestedWords words = ime.interceptSuggestedWords(new SuggestedWords(new ArrayList<>(Arrays.asList(happy)), happy));
        // No emoji list at all counts as zero offered emojis.
        return words.mEmojiSuggestions == null ? 0 : words.mEmojiSuggestions.size();
    }

    /**
     * A network gained or lost reaches the keyboard a second later: the subtype state is read
     * again (here a second English keyboard enabled elsewhere) and the keys are laid out anew.
     */
    @Test
    public void aNetworkChangeRefreshesTheKeyboardASecondLater() {
        RichInputMethodManager languages = RichInputMethodManager.INSTANCE;
        ConnectivityManager connectivity = ime.getSystemService(ConnectivityManager.class);
        // The network callback the keyboard registered with the connectivity manager; the first
        // one registered is taken.
        ConnectivityManager.NetworkCallback callback = Shadows.shadowOf(connectivity).getNetworkCallbacks().iterator().next();
        try {
            // Saves every supported subtype as enabled, so the refresh has a changed subtype state
            // to read.
            languages.saveSubtypes(new ArrayList<>(languages.loadSupportedSubtypes()), false);
            // Losing network 1 is the trigger; the refresh is delayed, not immediate.
            callback.onLost(ShadowNetwork.newInstance(1));
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // At 500 ms the refresh has not run and the space key's label is still empty.
            assertEquals("", keyboardView().getKeyboard().getKeyByCode(' ').mLabel);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // By 1000 ms it has run and the space key shows the language name, so the delay lies
            // between the two.
            assertEquals("English (United States)", keyboardView().getKeyboard().getKeyByCode(' ').mLabel);
        } finally {
            // The subtype manager is process-wide: back to the system's languages.
            languages.saveSubtypes(new ArrayList<>(), true);
            // The saved list alone is not reread; updateSubtypeState loads it again so later tests
            // start from the system's languages.
            languages.updateSubtypeState();
        }
    }

    /**
     * The app's content ends at the toolbar, or above a view over it that adjusts the insets;
     * touches reach the keyboard from the toolbar down, and anywhere while a panel is open.
     */
    @Test
    public void theInsetsFollowTheViewsOverTheToolbarAndAnOpenPanel() {
        View above = new View(ime);
        ViewsController views = (ViewsController) ime.getViewsHandler();
        // With false the view over the toolbar leaves the content inset at the toolbar's top.
        views.showViewAboveToolbar(above, false);
        // Lets the layout that places the toolbar and the view run before the insets are computed.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        InputMethodService.Insets insets = new InputMethodService.Insets();
        ime.onComputeInsets(insets);
        int toolbarTop = ime.toolbarView.getTop();
        // A top above zero keeps the next checks meaningful, since zero is also the top of the
        // window.
        assertTrue(toolbarTop > 0);
        assertEquals(toolbarTop, insets.contentTopInsets);
        // Touches are taken from the toolbar's top down.
        assertEquals(toolbarTop, insets.touchableRegion.getBounds().top);

        // With true the content inset moves up to the top of the view over the toolbar.
        views.showViewAboveToolbar(above, true);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ime.onComputeInsets(insets);
        assertEquals(above.getTop(), insets.contentTopInsets);

        ime.showPanelView(new View(ime));
        ime.onComputeInsets(insets);
        // With a panel open the touchable region starts at the window's top, so touches reach the
        // keyboard anywhere.
        assertEquals(0, insets.touchableRegion.getBounds().top);
    }

    /** Views in the input window find the keyboard's lifecycle: resumed while it shows, then paused, then destroyed. */
    @Test
    public void theInputWindowsViewsFollowTheKeyboardsLifecycle() {
        // The lifecycle is found through the view tree from the key view, as any view in the input
        // window would find it.
        Lifecycle lifecycle = ViewTreeLifecycleOwner.get(keyboardView()).getLifecycle();
        assertEquals(Lifecycle.State.RESUMED, lifecycle.getCurrentState());
        ime.onFinishInputView(true);
        // Finishing the input view drops it back to STARTED, not further.
        assertEquals(Lifecycle.State.STARTED, lifecycle.getCurrentState());
        ime.onDestroy();
        assertEquals(Lifecycle.State.DESTROYED, lifecycle.getCurrentState());
    }

    /** A query searches the keyboard's current language besides English (assets/mocha_vibes_emoji_search/de.db). */
    @Test
    public void anEmojiQuerySearchesTheCurrentLanguageToo() throws Exception {
        // forceSubtype overrides the current subtype process-wide, so the finally block clears it
        // for later tests.
        RichInputMethodManager.forceSubtype(new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale("de").build());
        try {
            ime.onEvent(Event.createSoftwareKeypressEvent(-11, 0, 0, false));
            settle();
            ((SearchController) ((TaskStack) ime.getNavigator()).peek()).onQueryChanged("herz");
            settle();
            // German keyword results, in the order the grid shows them.
            assertEquals(Arrays.asList("\u2764\uFE0F", "\uD83D\uDC95", "\uD83D\uDC96"), grid());
        } finally {
            RichInputMethodManager.forcedSubtype = null;
        }
    }

    /**
     * Five rounds of a 100 ms sleep and a main-looper pass, about half a second: background work
     * can post results and the main thread applies them.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The emojis the emoji screen's grid shows, in order. */
    private List<String> grid() {
        RecyclerView grid = ime.getWindow().getWindow().getDecorView().findViewById(R.id.vibes);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).isShown()) {
                shown.add(((TextView) grid.getChildAt(i)).getText().toString());
            }
        }
        return shown;
    }

    /** Robolectric has no font engine (Paint.hasGlyph is always false): a font that draws all but the given glyphs. */
    @Implements(Paint.class)
    public static class FontWithoutGlyphs extends ShadowPaint {
        /**
         * Static, so every shadowed Paint reads the same set; tests set it before typing.
         */
        static Set<String> missing = Collections.emptySet();

        @Implementation
        protected boolean hasGlyph(String text) {
            // A glyph counts as drawn unless it is in missing.
            return !missing.contains(text);
        }
    }


    /**
     * The key view is looked up fresh each time, since the keyboard may replace it.
     */
    private MainKeyboardView keyboardView() {
        return ime.getWindow().getWindow().getDecorView().findViewById(R.id.keyboard_view);
    }

    /**
     * Taps into this test's keyboard and field.
     */
    private void tap(int code) {
        tap(ime, field, code);
    }

    /** A finger on the key of code, then the field's new cursor as the system hands it to the keyboard. */
    public static void tap(MochaIME ime, EditText field, int code) {
        MainKeyboardView keys = ime.getWindow().getWindow().getDecorView().findViewById(R.id.keyboard_view);
        // getKeyByCode finds the key by code in the loaded layout; a code with no key leaves key
        // null.
        Key key = keys.getKeyboard().getKeyByCode(code);
        // The touch lands in the key's center; for mX 0 and mWidth 100, x is 50.
        float x = key.mX + key.mWidth / 2f;
        // Key positions start below the view's top padding, so it is added: padding 10, mY 0,
        // mHeight 100 gives y = 10 + 0 + 50 = 60.
        float y = keys.getPaddingTop() + key.mY + key.mHeight / 2f;
        long now = SystemClock.uptimeMillis();
        keys.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same spot, a short press.
        keys.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        android.text.Editable text = field.getText();
        // Reports the cursor moving from 0 to the end of the text, with the field's composing
        // span, as the keyboard would hear after the edit; the keyboard's view of the text depends
        // on this.
        ime.onUpdateSelection(0, 0, text.length(), text.length(),
                BaseInputConnection.getComposingSpanStart(text), BaseInputConnection.getComposingSpanEnd(text));
        // Runs work posted by the key press and the selection update before the caller checks
        // anything.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
