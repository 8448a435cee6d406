/*
 * Handles a tap on one language row. It checks that row's radio button, writes the row's language
 * into the adapter's preferences, then notifies the adapter's selection listener and retry
 * callback, in that order.
 */
package app.tooltip;

import android.view.View;
import android.widget.RadioButton;

import com.qualeren.sdk.internal.framework.database.MultiHolder;

public final class LanguageClickListener implements View.OnClickListener {
    public final MultiHolder binding;
    public final LanguageListAdapter adapter;
    public final String language;

    public LanguageClickListener(MultiHolder binding, LanguageListAdapter adapter, String language) {
        this.binding = binding;
        this.adapter = adapter;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        MultiHolder binding = this.binding;
        LanguageListAdapter adapter = this.adapter;
        String language = this.language;
        ((RadioButton) binding.third).setChecked(true);
        // setSelectedLanguage applies at once to the in-memory preferences, so both callbacks below
        // read the new language.
        adapter.getPreferences().setSelectedLanguage(language);
        // Both callbacks take no arguments; they learn the choice only through the preferences
        // written just above.
        adapter.getSelectionListener().invoke();
        adapter.getOnRetryClicked().invoke();
    }
}
