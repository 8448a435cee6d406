package com.qualeren.keyboard.inputmethod.latin;

import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import com.qualeren.keyboard.inputmethod.compat.InputMethodSubtypeCompatUtils;
import com.qualeren.keyboard.inputmethod.event.Event;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardActionListener;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardSwitcher;
import com.qualeren.keyboard.inputmethod.keyboard.MainKeyboardView;
import com.qualeren.keyboard.inputmethod.latin.inputlogic.InputLogic;
import com.qualeren.keyboard.inputmethod.latin.settings.Settings;
import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;
import com.qualeren.keyboard.inputmethod.latin.suggestions.SuggestionStripView;
import com.qualeren.keyboard.inputmethod.latin.utils.LanguageOnSpacebarUtils;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.Locale;

/**
 * The input method engine: loads the settings, shows the keyboard (R.layout.mocha_input_view:
 * the toolbar with its suggestion strip above a {@link MainKeyboardView}), turns the keys into
 * edits through {@link InputLogic}, and keeps the suggestion strip up to date.
 *
 * Subclasses hook in through interceptSuggestedWords / interceptPickedSuggestedWordInfo (change
 * what the strip shows and what a pick commits), onEvent (see every key first),
 * onKeyboardThemeChanged and onReplaceInputConnection.
 */
public class LatinIME extends InputMethodService
        implements KeyboardActionListener, SuggestionStripView.Listener {

    public final Settings mSettings = Settings.sInstance;
    public final InputLogic mInputLogic = new InputLogic(this);
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final KeyboardSwitcher mKeyboardSwitcher = KeyboardSwitcher.instance;

    protected View mInputView;
    protected MainKeyboardView mMainKeyboardView;
    protected SuggestionStripView mSuggestionStripView;

    private final Runnable mUpdateSuggestions = this::updateSuggestionStrip;

    @Override
    public void onCreate() {
        super.onCreate();
        Settings.init(this);
        RichInputMethodManager.initialize(this);
        mKeyboardSwitcher.init(this);
        loadSettings();
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        mSettings.onDestroy();
        super.onDestroy();
    }

    /** Reads the settings again for the current field and locale. */
    public void loadSettings() {
        mSettings.loadSettings(this, getCurrentLocale(),
                new InputAttributes(getCurrentInputEditorInfo(), isFullscreenMode()));
    }

    /** The locale of the selected subtype, else the system locale. */
    public Locale getCurrentLocale() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        final InputMethodSubtype subtype = imm != null ? imm.getCurrentInputMethodSubtype() : null;
        if (subtype != null) {
            final Locale locale = InputMethodSubtypeCompatUtils.getLocaleObject(subtype);
            if (locale != null && !locale.getLanguage().isEmpty()) {
                return locale;
            }
        }
        return getResources().getConfiguration().locale;
    }

    @Override
    public View onCreateInputView() {
        return getLayoutInflater().inflate(R.layout.mocha_input_view, null);
    }

    @Override
    public void setInputView(final View view) {
        super.setInputView(view);
        mInputView = view;
        fillWindow();
        mMainKeyboardView = view.findViewById(R.id.keyboard_view);
        if (mMainKeyboardView != null) {
            mMainKeyboardView.setKeyboardActionListener(this);
        }
        mKeyboardSwitcher.setKeyboardView(mMainKeyboardView);
        mSuggestionStripView = findSuggestionStrip(view);
        if (mSuggestionStripView != null) {
            mSuggestionStripView.setListener(this);
        }
    }

    @Override
    public void updateFullscreenMode() {
        super.updateFullscreenMode();
        fillWindow();
    }

    /**
     * The window, its input area and the input view reach to the top of the screen with the keys
     * at the bottom, so views shown above the toolbar have room; onComputeInsets hands the part
     * above them back to the app.
     */
    private void fillWindow() {
        getWindow().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View inputArea = getWindow().getWindow().findViewById(android.R.id.inputArea);
        if (mInputView != null && inputArea != null && !isFullscreenMode()) {
            inputArea.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            mInputView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            inputArea.requestLayout();
        }
    }

    private static SuggestionStripView findSuggestionStrip(final View view) {
        if (view instanceof SuggestionStripView) {
            return (SuggestionStripView) view;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                final SuggestionStripView found = findSuggestionStrip(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onStartInputView(final EditorInfo editorInfo, final boolean restarting) {
        super.onStartInputView(editorInfo, restarting);
        // A new field's input reaches the keyboard: the hook reads its settings and starts the input.
        onReplaceInputConnection();
        loadKeyboard(editorInfo);
        updateSuggestionStrip();
    }

    private void loadKeyboard(final EditorInfo editorInfo) {
        final int width = mInputView != null && mInputView.getWidth() > 0
                ? mInputView.getWidth() : getResources().getDisplayMetrics().widthPixels;
        final Locale locale = mSettings.current.mLocale;
        // The space bar names the language as LanguageOnSpacebarUtils says: not at all, the
        // language, or with the country when two enabled languages share it.
        final int format = LanguageOnSpacebarUtils.getLanguageOnSpacebarFormatType(
                RichInputMethodManager.INSTANCE.getCurrentSubtype().rawSubtype);
        final String spaceLabel = locale == null || format == LanguageOnSpacebarUtils.FORMAT_TYPE_NONE ? ""
                : format == LanguageOnSpacebarUtils.FORMAT_TYPE_FULL_LOCALE ? locale.getDisplayName(locale)
                : locale.getDisplayLanguage(locale);
        mKeyboardSwitcher.loadKeyboard(editorInfo, mSettings.current, width, spaceLabel);
        updateShiftState();
    }

    @Override
    public void onFinishInputView(final boolean finishingInput) {
        mInputLogic.finishInput();
        if (mSuggestionStripView != null) {
            mSuggestionStripView.clear();
        }
        super.onFinishInputView(finishingInput);
    }

    @Override
    public void onUpdateSelection(final int oldSelStart, final int oldSelEnd, final int newSelStart,
            final int newSelEnd, final int candidatesStart, final int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        mInputLogic.onUpdateSelection(newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        updateShiftState();
        postUpdateSuggestionStrip();
    }

    /**
     * The user picked another language (subtype) in the system's switcher: the subtype manager
     * records the change, and the settings and the keyboard follow the new locale.
     */
    @Override
    public void onCurrentInputMethodSubtypeChanged(final InputMethodSubtype newSubtype) {
        super.onCurrentInputMethodSubtypeChanged(newSubtype);
        final RichInputMethodManager richImm = RichInputMethodManager.INSTANCE;
        richImm.onSubtypeChanged(richImm.getCurrentSubtype().rawSubtype, newSubtype, "system");
        loadSettings();
        if (mInputView != null && getCurrentInputEditorInfo() != null) {
            loadKeyboard(getCurrentInputEditorInfo());
        }
    }

    /**
     * The network came or went (MochaIME's network callback posts this a second later): the
     * subtype manager reads its state again (the languages on the space bar, the shortcut input
     * method) and the keyboard is laid out anew for the field.
     */
    public void onNetworkStateChanged() {
        RichInputMethodManager.INSTANCE.updateSubtypeState();
        if (mInputView != null && getCurrentInputEditorInfo() != null) {
            loadKeyboard(getCurrentInputEditorInfo());
        }
    }

    @Override
    public void onComputeInsets(final InputMethodService.Insets outInsets) {
        super.onComputeInsets(outInsets);
    }

    @Override
    public void onConfigurationChanged(final Configuration conf) {
        super.onConfigurationChanged(conf);
        if (mInputView != null && getCurrentInputEditorInfo() != null) {
            loadKeyboard(getCurrentInputEditorInfo());
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public EditorInfo getCurrentInputEditorInfo() {
        return super.getCurrentInputEditorInfo();
    }

    @Override
    public InputConnection getCurrentInputConnection() {
        return super.getCurrentInputConnection();
    }

    /** A hardware keyboard is attached and open, so the soft keyboard is not needed. */
    public boolean isImeSuppressedByHardwareKeyboard() {
        final Configuration conf = getResources().getConfiguration();
        return conf.keyboard != Configuration.KEYBOARD_NOKEYS
                && conf.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO;
    }

    // KeyboardActionListener

    @Override
    public void onPressKey(final int primaryCode, final int repeatCount, final boolean isSinglePointer) {
    }

    @Override
    public void onReleaseKey(final int primaryCode, final boolean withSliding) {
    }

    @Override
    public void onCodeInput(final int primaryCode, final int x, final int y, final boolean isKeyRepeat) {
        onEvent(Event.createSoftwareKeypressEvent(primaryCode, x, y, isKeyRepeat));
    }

    /** Gesture input start; there is no gesture typing, so nothing to prepare. */
    public void onStartBatchInput() {
    }

    /** Every key goes through here. */
    public void onEvent(final Event event) {
        final boolean changed = mInputLogic.onCodeInput(mSettings.current, event);
        mKeyboardSwitcher.onCodeInput(event.mKeyCode, shouldAutoCapitalize());
        if (changed) {
            postUpdateSuggestionStrip();
        }
    }

    private boolean shouldAutoCapitalize() {
        final EditorInfo editorInfo = getCurrentInputEditorInfo();
        final InputConnection ic = getCurrentInputConnection();
        if (!mSettings.current.h || editorInfo == null || ic == null
                || (editorInfo.inputType & InputType.TYPE_MASK_CLASS) != InputType.TYPE_CLASS_TEXT) {
            return false;
        }
        return ic.getCursorCapsMode(editorInfo.inputType) != 0;
    }

    private void updateShiftState() {
        mKeyboardSwitcher.updateShiftState(shouldAutoCapitalize());
    }

    /** The theme changed: the keyboard is drawn again with the new colours. */
    public void onKeyboardThemeChanged() {
        if (mMainKeyboardView != null) {
            mMainKeyboardView.keyDrawableCache.reset();
            mMainKeyboardView.invalidateAllKeys();
        }
    }

    /** The input connection was swapped: a new field started, or an editor inside the keyboard took over the typing. */
    public void onReplaceInputConnection() {
        mInputLogic.startInput();
        loadSettings();
        postUpdateSuggestionStrip();
    }

    // Suggestions

    private void postUpdateSuggestionStrip() {
        mHandler.removeCallbacks(mUpdateSuggestions);
        mHandler.post(mUpdateSuggestions);
    }

    private void updateSuggestionStrip() {
        if (!mSettings.current.isSuggestionsEnabledPerUserSettings()) {
            showSuggestionStrip(SuggestedWords.EMPTY);
            return;
        }
        final SuggestedWords suggestedWords = mInputLogic.getSuggestedWords();
        showSuggestionStrip(interceptSuggestedWords(suggestedWords));
        // Between words the SDK's next-word model is asked what follows the text before the cursor.
        final InputConnection ic = getCurrentInputConnection();
        final CharSequence before = ic == null ? null : ic.getTextBeforeCursor(100, 0);
        if (suggestedWords.mTypedWordInfo == null && before != null && before.length() > 0) {
            com.qualeren.sdk.ml.MochaMlSdk.INSTANCE.askNextWords(before.toString(), this::showNextWords);
        }
    }

    /** Shows the predicted next words, unless a word is being typed by now. */
    private kotlin.Unit showNextWords(final java.util.List<String> words) {
        if (!words.isEmpty() && mInputLogic.getSuggestedWords().mTypedWordInfo == null) {
            final java.util.ArrayList<SuggestedWordInfo> list = new java.util.ArrayList<>();
            for (final String word : words) {
                list.add(new SuggestedWordInfo(word, "", 0, SuggestedWordInfo.KIND_PREDICTION, null,
                        SuggestedWordInfo.NOT_AN_INDEX, SuggestedWordInfo.NOT_A_CONFIDENCE));
            }
            showSuggestionStrip(new SuggestedWords(list, null));
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Lets a subclass change the suggestions before they are shown. */
    public SuggestedWords interceptSuggestedWords(final SuggestedWords suggestedWords) {
        return suggestedWords;
    }

    /** Lets a subclass change (or record) a picked suggestion before it is committed. */
    public SuggestedWordInfo interceptPickedSuggestedWordInfo(final SuggestedWordInfo suggestionInfo) {
        return suggestionInfo;
    }

    public void showSuggestionStrip(final SuggestedWords suggestedWords) {
        if (mSuggestionStripView != null) {
            mSuggestionStripView.setSuggestions(suggestedWords);
        }
    }

    @Override
    public void pickSuggestionManually(final SuggestedWordInfo word) {
        final SuggestedWordInfo picked = interceptPickedSuggestedWordInfo(word);
        mInputLogic.onPickSuggestionManually(picked);
        updateShiftState();
        postUpdateSuggestionStrip();
    }
}
