package e4;

import androidx.preference.Preference;

/** AndroidX Preference.OnPreferenceClickListener, with the click under the name the code calls. */
public interface m_2 extends Preference.OnPreferenceClickListener {

    boolean b(Preference preference);

    @Override
    default boolean onPreferenceClick(Preference preference) {
        return b(preference);
    }
}
