package e4;

import androidx.preference.Preference;

/** AndroidX Preference.SummaryProvider, with the summary under the name the code calls. */
public interface o_2 extends Preference.SummaryProvider<Preference> {

    CharSequence a(Preference preference);

    @Override
    default CharSequence provideSummary(Preference preference) {
        return a(preference);
    }
}
