package listeners;

import android.widget.CompoundButton;

import app.themepicker.ThemeButtonPresenter;
import app.themepicker.ThemePickerButton;

/**
 * Checked-change listeners of the keyboard's switches, told apart by kind. Kind 2: the theme
 * picker's bordered-keys switch; the presenter takes the new state, the preview shows the bordered
 * or plain image and Apply is enabled or disabled to match.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public SwitchCheckedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 2: {
                ThemePickerButton picker = (ThemePickerButton) owner;
                ThemeButtonPresenter presenter = picker.presenter;
                presenter.setSelected(isChecked);
                picker.setPreviewDrawable(presenter.getButtonDrawable());
                presenter.updateButton();
                return;
            }
            default:
                throw new IllegalStateException("Unknown switch listener kind " + kind);
        }
    }
}
