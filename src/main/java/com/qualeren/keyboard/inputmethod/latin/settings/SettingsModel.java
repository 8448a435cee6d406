/*
 * Builds the rows of the in-keyboard settings panel and the LiveData streams its presenter
 * observes. The top page is built once and cached: a chevron link whose children open the
 * languages page, then one preference switch for each SWITCHES entry, in table order. A switch
 * writes its boolean to the default preferences and posts its key on valuesChanged. Its checked
 * state is read from Settings.sInstance.current, so it follows whatever SettingsValues Settings
 * holds. The languages page posts a back action when opened, and on each toggle saves the enabled
 * subtypes through RichInputMethodManager.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.inputmethod.InputMethodSubtype;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.r0_2;

import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.ArrayList;
import java.util.List;

import app.device2.AutoCapProperty;
import app.device2.AutoCorrectEnabledProperty;
import app.device2.BlockPotentiallyOffensiveProperty;
import app.device2.KeyPreviewPopupOnProperty;
import app.device2.ShouldAddNumbersRowProperty;
import app.device2.SoundOnProperty;
import app.device2.SuggestionsEnabledPerUserSettingsProperty;
import app.device2.UseContactsDictProperty;
import app.device2.UseDoubleSpacePeriodProperty;
import app.device2.UsePersonalizedDictsProperty;
import app.device2.VibrateOnProperty;
import app.internal.ReckoningReference;
import kotlin.Unit;
import zl.a_2;

/**
 * The rows of the in-keyboard settings panel: a page of language switches, and a switch for each
 * keyboard setting. A switch shows its value read from the current SettingsValues through its
 * property reference (app.device2) and writes its key in the default preferences, which Settings
 * reads back.
 */
public final class SettingsModel implements SettingsContract.Model {
    /** Each switch: its property reference, its preference key and its title. */
    private static final Object[][] SWITCHES = {
            {AutoCapProperty.PROPERTY, SettingsValues.PREF_AUTO_CAP, R.string.mocha_settings_auto_cap},
            {AutoCorrectEnabledProperty.PROPERTY, SettingsValues.PREF_AUTO_CORRECTION, R.string.mocha_settings_auto_correction},
            {BlockPotentiallyOffensiveProperty.PROPERTY, SettingsValues.PREF_BLOCK_POTENTIALLY_OFFENSIVE, R.string.mocha_settings_block_offensive},
            {KeyPreviewPopupOnProperty.PROPERTY, SettingsValues.PREF_POPUP_ON, R.string.mocha_settings_popup_on},
            {ShouldAddNumbersRowProperty.PROPERTY, SettingsValues.PREF_SHOW_NUMBER_ROW, R.string.mocha_settings_number_row},
            {SoundOnProperty.PROPERTY, SettingsValues.PREF_SOUND_ON, R.string.mocha_settings_sound_on},
            {SuggestionsEnabledPerUserSettingsProperty.PROPERTY, SettingsValues.PREF_SHOW_SUGGESTIONS, R.string.mocha_settings_show_suggestions},
            {UseContactsDictProperty.PROPERTY, SettingsValues.PREF_USE_CONTACTS_DICT, R.string.mocha_settings_contacts_dict},
            {UseDoubleSpacePeriodProperty.PROPERTY, SettingsValues.PREF_USE_DOUBLE_SPACE_PERIOD, R.string.mocha_settings_double_space_period},
            {UsePersonalizedDictsProperty.PROPERTY, SettingsValues.PREF_USE_PERSONALIZED_DICTS, R.string.mocha_settings_personalized_dicts},
            {VibrateOnProperty.PROPERTY, SettingsValues.PREF_VIBRATE_ON, R.string.mocha_settings_vibrate_on},
    };

    public final Context context;
    public final RichInputMethodManager richImm;
    public final ImeLanguagesProvider languages;
    private final MutableLiveData<Object> itemsChanged = new MutableLiveData<>();
    private final MutableLiveData<Object> valuesChanged = new MutableLiveData<>();
    private final MutableLiveData<Object> backAction = new MutableLiveData<>();
    private final r0_2 error = new r0_2();
    private List<SettingItemData> items;

    public SettingsModel(Context context, RichInputMethodManager richImm, ImeLanguagesProvider languages) {
        this.context = context;
        this.richImm = richImm;
        this.languages = languages;
    }

    @Override
    public List<SettingItemData> getItems() {
        // The list is built on the first call and reused after that, so the titles are read from
        // resources only once.
        if (items == null) {
            ArrayList<SettingItemData> rows = new ArrayList<>();
            // The method reference serves as the row's children: each call of it builds the
            // languages page anew from freshly loaded subtypes.
            rows.add(new SettingItemData.ChevronLinkData(context.getString(R.string.mocha_settings_languages), this::languagesPage));
            for (Object[] row : SWITCHES) {
                // SWITCHES rows are read by position: slot 0 is cast to ReckoningReference, slot 1
                // to String and slot 2 to a resource id. A new row must keep that order and those
                // types, or the first getItems call throws ClassCastException.
                ReckoningReference property = (ReckoningReference) row[0];
                String key = (String) row[1];
                rows.add(new SettingItemData.SwitchItemPrefData(context.getString((Integer) row[2]),
                        (data, checked) -> {
                            // The write goes to the same default preferences Settings listens to,
                            // and the switch reads its state back from Settings.sInstance.current.
                            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, (Boolean) checked).apply();
                            valuesChanged.setValue(key);
                            // Every change is accepted, so the view never undoes one here; the
                            // posted key signals that the rows need re-binding.
                            return Boolean.TRUE;
                        },
                        () -> property.get(Settings.sInstance.current)));
            }
            items = rows;
        }
        return items;
    }

    /** The languages page (one switch a supported subtype); the back action returns to the top page. */
    private List<SettingItemData> languagesPage() {
        // The back action is posted before the rows are built. Running it clears the action,
        // marking the top page again, and posts itemsChanged so the cached top rows come back.
        backAction.setValue((a_2) () -> {
            backAction.setValue(null);
            itemsChanged.setValue(Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        // One list serves every row on this page, so a toggle in one row is seen by the other
        // rows' canToggle and by enabled().
        List<SettingsSubtype> subtypes = languages.getSubtypes();
        ArrayList<SettingItemData> rows = new ArrayList<>();
        for (SettingsSubtype subtype : subtypes) {
            rows.add(new SettingItemData.SwitchItemLangData(subtype.getDisplayName(),
                    // The last enabled language can't be turned off.
                    () -> !subtype.enabled || enabled(subtypes).size() > 1,
                    checked -> {
                        // The flag is set before saving, so the saved list already includes or
                        // drops this subtype. For example, with English and French on, turning
                        // French off saves only English, and English's switch can then no longer
                        // be turned off.
                        subtype.enabled = (Boolean) checked;
                        richImm.saveSubtypes(enabled(subtypes), false);
                        // The next keyboard follows the new list (the languages on the space bar).
                        richImm.resetSubtype();
                        valuesChanged.setValue(subtype);
                        return Unit.INSTANCE;
                    },
                    () -> subtype.enabled));
        }
        return rows;
    }

    /**
     * Keeps the order of the subtypes list and drops disabled entries; with none enabled it
     * returns an empty list.
     */
    private static ArrayList<InputMethodSubtype> enabled(List<SettingsSubtype> subtypes) {
        ArrayList<InputMethodSubtype> enabled = new ArrayList<>();
        for (SettingsSubtype subtype : subtypes) {
            if (subtype.enabled) {
                enabled.add(subtype.inputMethodSubtype);
            }
        }
        return enabled;
    }

    @Override
    public LiveData<?> getItemsChanged() {
        return itemsChanged;
    }

    @Override
    public LiveData<?> getValuesChanged() {
        return valuesChanged;
    }

    @Override
    public LiveData<?> getBackAction() {
        return backAction;
    }

    @Override
    public r0_2 getError() {
        return error;
    }
}
