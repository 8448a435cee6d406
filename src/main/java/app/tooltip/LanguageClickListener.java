package app.tooltip;

import android.content.SharedPreferences;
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
        ((RadioButton) binding.radioButton).setChecked(true);
        SharedPreferences sharedPreferences = adapter.preferences.sharedPreferences;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("target_translate_language", language);
        // apply updates the in-memory preferences before returning, so both callbacks below read
        // the new language.
        editor.apply();
        adapter.selectionListener.invoke();
        adapter.retryCallback.invoke();
    }
}
