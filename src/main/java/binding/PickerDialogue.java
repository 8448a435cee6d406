package binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeren.keyboard.picker.MochaListPicker;

/**
 * The views of an inflated mocha_settings_picker_item_dialogue: the root (which is also the
 * backdrop), the dialogue box in the foreground, its title, picker and the two buttons. The caller
 * fills the fields after finding each view.
 */
public final class PickerDialogue {
    public RelativeLayout root;
    public RelativeLayout backdrop;
    public ConstraintLayout foreground;
    public TextView title;
    public MochaListPicker picker;
    public TextView positiveButton;
    public TextView negativeButton;
}
