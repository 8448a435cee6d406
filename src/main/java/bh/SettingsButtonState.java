package bh;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.keyboard.components.ButtonState;
import app.keyboard.components.Navigator;
import com.qualeren.keyboard.inputmethod.latin.settings.SettingsPresenter;
import app.keyboard.components.TaskStack;

/**
 * The keyboard toolbar's settings button: activating it shows the settings panel (the presenter
 * from presenterHolder) on the keyboard's navigator.
 */
public final class SettingsButtonState extends ButtonState {
    public final jl.a_2 presenterHolder;
    public final Navigator navigator;

    public SettingsButtonState(jl.a_2 presenterHolder, Navigator navigator) {
        gg.h_2.i(presenterHolder, "presenter");
        gg.h_2.i(navigator, "navigator");
        this.presenterHolder = presenterHolder;
        this.navigator = navigator;
        setIconResId(R.drawable.mocha_search_settings_icon);
        setLabelResId(R.string.main_app_home_settings);
        contentDescription = "settings";
    }

    /** The presenter (the panel, whose back action this button carries) goes on the navigator, a TaskStack. */
    @Override
    public void activate() {
        SettingsPresenter screen = (SettingsPresenter) presenterHolder.get();
        screen.button = this;
        ((TaskStack) navigator).push(screen);
    }
}
