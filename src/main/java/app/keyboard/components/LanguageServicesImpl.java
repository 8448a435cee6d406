/*
 * Builds the list of keyboard language subtypes for settings and marks which are enabled.
 * loadSubtypes reads the supported and custom subtypes from the RichInputMethodManager singleton,
 * collects the additional-subtype IDs of the custom ones, and returns each supported subtype
 * wrapped in a SettingsSubtype whose enabled flag says whether its ID is among them.
 */
package app.keyboard.components;

import android.view.inputmethod.InputMethodSubtype;

import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;
import com.qualeren.keyboard.inputmethod.latin.common.CollectionUtils;
import com.qualeren.keyboard.inputmethod.latin.settings.ImeLanguagesProvider;
import com.qualeren.keyboard.inputmethod.latin.settings.SettingsSubtype;
import com.qualeren.keyboard.inputmethod.latin.utils.AdditionalSubtypeUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class LanguageServicesImpl implements ImeLanguagesProvider {
    public final LanguageServicesStub owner;

    public LanguageServicesImpl(LanguageServicesStub owner) {
        this.owner = owner;
    }

    @Override
    public final ArrayList loadSubtypes() {
        RichInputMethodManager richInputMethodManager = RichInputMethodManager.instance;
        richInputMethodManager.ensureInitialized();
        List supportedSubtypes = richInputMethodManager.loadSupportedSubtypes();
        List customSubtypes = richInputMethodManager.loadCustomSubtypes();
        ArrayList additionalSubtypes = AdditionalSubtypeUtils.additionalSubtypes;

        ArrayList customSettingsSubtypes = new ArrayList();
        for (InputMethodSubtype subtype : (List<InputMethodSubtype>) customSubtypes) {
            customSettingsSubtypes.add(new SettingsSubtype(subtype));
        }

        // The custom subtypes count as the enabled ones; they pass through SettingsSubtype and
        // back to their InputMethodSubtype.
        ArrayList enabledSubtypes = new ArrayList();
        for (SettingsSubtype settingsSubtype : (ArrayList<SettingsSubtype>) customSettingsSubtypes) {
            enabledSubtypes.add(settingsSubtype.inputMethodSubtype);
        }

        ArrayList result = new ArrayList();
        ArrayList enabledSubtypeIds = new ArrayList();
        // An empty custom list leaves the ID set empty, so every supported subtype comes back
        // disabled.
        if (!CollectionUtils.isNullOrEmpty(enabledSubtypes)) {
            for (InputMethodSubtype subtype : (ArrayList<InputMethodSubtype>) enabledSubtypes) {
                enabledSubtypeIds.add(AdditionalSubtypeUtils.getAdditionalSubtypeId(subtype));
            }
        }

        // The HashSet drops duplicate IDs and gives one lookup per supported subtype.
        HashSet enabledSubtypesSet = new HashSet(enabledSubtypeIds);
        // Output keeps the supported order; for example, supported A, B, C with custom B yields A
        // off, B on, C off.
        for (InputMethodSubtype subtype : (List<InputMethodSubtype>) supportedSubtypes) {
            SettingsSubtype settingsSubtype = new SettingsSubtype(subtype);
            settingsSubtype.enabled = enabledSubtypesSet.contains(AdditionalSubtypeUtils.getAdditionalSubtypeId(subtype));
            result.add(settingsSubtype);
        }

        return result;
    }
}
