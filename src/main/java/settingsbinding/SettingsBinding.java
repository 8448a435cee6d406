package settingsbinding;

import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

/** View binding of the settings screen: the option switch and the theme preview image. */
public class SettingsBinding {
    public SwitchCompat optionSwitch;
    public ImageView previewImage;

    public SettingsBinding(SwitchCompat optionSwitch, ImageView previewImage) {
        this.optionSwitch = optionSwitch;
        this.previewImage = previewImage;
    }
}
