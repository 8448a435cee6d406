package app.theme.switches

import android.widget.CompoundButton
import app.theme.dialogs.PickerCallbacks

/** Hands the bordered-keys switch's changes to the picker; [kind] names the switch (1: bordered keys). */
class BorderSwitchListener(
    private val callbacks: PickerCallbacks,
    @JvmField val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        callbacks.onBorderSwitched(isChecked)
    }
}
