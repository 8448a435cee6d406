package settings;

import settingsbinding.SettingsBinding;

/** Settings screen state: whether the option is on, and its binding while the views exist. */
public class SettingsScreen implements SettingsView {
    public boolean optionEnabled;
    public SettingsBinding binding;
}
