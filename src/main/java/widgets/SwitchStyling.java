package widgets;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.appcompat.widget.SwitchCompat;

/** Styles a SwitchCompat with its own track and thumb drawables for the checked and unchecked states. */
public final class SwitchStyling {
    private static final int[] CHECKED = {android.R.attr.state_checked};
    private static final int[] OTHER = {};

    private SwitchStyling() {
    }

    /** Sets the track and thumb of the switch, each as a state list of its checked and unchecked drawable. */
    public static void setSwitchDrawables(SwitchCompat switchCompat, Drawable checkedTrack, Drawable uncheckedTrack,
            Drawable checkedThumb, Drawable uncheckedThumb) {
        switchCompat.setTrackDrawable(stateList(checkedTrack, uncheckedTrack));
        switchCompat.setThumbDrawable(stateList(checkedThumb, uncheckedThumb));
    }

    private static StateListDrawable stateList(Drawable checked, Drawable unchecked) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(CHECKED, checked);
        drawable.addState(OTHER, unchecked);
        return drawable;
    }
}
