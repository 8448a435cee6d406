package com.qualeren.keyboard.inputmethod.latin.settings;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.qualeren.keyboard.inputmethod.latin.InputAttributes;

import java.util.Locale;

/**
 * An immutable snapshot of the keyboard settings, read from the default SharedPreferences when
 * the input starts (Settings.loadSettings).
 *
 * The one-letter fields are the names the property references in app.device2 read
 * (AutoCapProperty reads h as "mAutoCap", and so on); each one's meaning is noted beside it.
 */
public final class SettingsValues {
    public static final String PREF_AUTO_CAP = "auto_cap";
    public static final String PREF_VIBRATE_ON = "vibrate_on";
    public static final String PREF_SOUND_ON = "sound_on";
    public static final String PREF_POPUP_ON = "popup_on";
    public static final String PREF_SHOW_NUMBER_ROW = "pref_show_number_row";
    public static final String PREF_USE_CONTACTS_DICT = "pref_key_use_contacts_dict";
    public static final String PREF_USE_PERSONALIZED_DICTS = "pref_key_use_personalized_dicts";
    public static final String PREF_USE_DOUBLE_SPACE_PERIOD = "pref_key_use_double_space_period";
    public static final String PREF_BLOCK_POTENTIALLY_OFFENSIVE = "pref_key_block_potentially_offensive";
    public static final String PREF_AUTO_CORRECTION = "pref_key_auto_correction";
    public static final String PREF_SHOW_SUGGESTIONS = "show_suggestions";
    public static final String PREF_SHOW_TEXT_TOOLTIP = "pref_show_text_tooltip";
    public static final String PREF_EMOJI_RESULT_LIMIT = "pref_emoji_result_limit";

    public static final int DEFAULT_EMOJI_RESULT_LIMIT = 3;

    /** Options of the keyboard layout. */
    public static final class KeyboardOptions {
        /** The number row is always shown, so number input is always at hand. */
        public final boolean alwaysEnabled;

        public KeyboardOptions(final boolean alwaysEnabled) {
            this.alwaysEnabled = alwaysEnabled;
        }
    }

    public final Locale mLocale;
    public final InputAttributes mInputAttributes;
    public final KeyboardOptions keyboardOptions;
    /** Show the text toolbar (suggestions) while typing. */
    public final boolean mShowTextTooltip;
    /** How many emojis a keyword search gives at most. */
    public final int emojiResultLimit;

    /** mShouldAddNumbersRow */
    public final boolean g;
    /** mAutoCap */
    public final boolean h;
    /** mVibrateOn */
    public final boolean i;
    /** mSoundOn */
    public final boolean j;
    /** mKeyPreviewPopupOn */
    public final boolean k;
    /** mUseContactsDict */
    public final boolean n;
    /** mUsePersonalizedDicts */
    public final boolean o;
    /** mUseDoubleSpacePeriod */
    public final boolean p;
    /** mBlockPotentiallyOffensive */
    public final boolean q;
    /** mAutoCorrectEnabled */
    public final boolean E;
    /** mSuggestionsEnabledPerUserSettings */
    public final boolean H;

    public SettingsValues(final SharedPreferences prefs, final Resources res,
            final InputAttributes inputAttributes, final Locale locale) {
        mLocale = locale;
        mInputAttributes = inputAttributes;
        g = prefs != null && prefs.getBoolean(PREF_SHOW_NUMBER_ROW, false);
        h = prefs == null || prefs.getBoolean(PREF_AUTO_CAP, true);
        i = prefs == null || prefs.getBoolean(PREF_VIBRATE_ON, true);
        j = prefs != null && prefs.getBoolean(PREF_SOUND_ON, false);
        k = prefs == null || prefs.getBoolean(PREF_POPUP_ON, true);
        n = prefs == null || prefs.getBoolean(PREF_USE_CONTACTS_DICT, true);
        o = prefs == null || prefs.getBoolean(PREF_USE_PERSONALIZED_DICTS, true);
        p = prefs == null || prefs.getBoolean(PREF_USE_DOUBLE_SPACE_PERIOD, true);
        q = prefs == null || prefs.getBoolean(PREF_BLOCK_POTENTIALLY_OFFENSIVE, true);
        E = prefs == null || prefs.getBoolean(PREF_AUTO_CORRECTION, true);
        H = prefs == null || prefs.getBoolean(PREF_SHOW_SUGGESTIONS, true);
        mShowTextTooltip = prefs == null || prefs.getBoolean(PREF_SHOW_TEXT_TOOLTIP, true);
        emojiResultLimit = prefs == null ? DEFAULT_EMOJI_RESULT_LIMIT
                : prefs.getInt(PREF_EMOJI_RESULT_LIMIT, DEFAULT_EMOJI_RESULT_LIMIT);
        keyboardOptions = new KeyboardOptions(g);
    }

    /** Suggestions are shown when the field allows them and the user has not turned them off. */
    public boolean isSuggestionsEnabledPerUserSettings() {
        return H && mInputAttributes.mShowsSuggestions;
    }

    public boolean isWordSeparator(final int code) {
        return !Character.isLetterOrDigit(code) && code != '\'' && code != '-' && code != '_';
    }
}
