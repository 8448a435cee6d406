/*
 * Builds one StateListDrawable for the track and one for the thumb through checkedStates, then
 * hands both to the switch; the on drawable is keyed to state_checked and the off drawable to the
 * empty state set.
 */
package app.theme.style;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.appcompat.widget.SwitchCompat;

/** Gives a switch separate track and thumb drawables for its on (checked) and off states. */
public final class ThemeSwitchStyler {

    private ThemeSwitchStyler() {
    }

    public static void applyTints(SwitchCompat switchView, Drawable trackOff, Drawable trackOn,
            Drawable thumbOff, Drawable thumbOn) {
        switchView.setTrackDrawable(checkedStates(trackOff, trackOn));
        switchView.setThumbDrawable(checkedStates(thumbOff, thumbOn));
    }

    private static StateListDrawable checkedStates(Drawable off, Drawable on) {
        StateListDrawable states = new StateListDrawable();
        // The checked entry must be added first: a StateListDrawable uses the first entry that
        // matches, and an empty set matches every state, so adding it first would hide the on
        // drawable. With on null, off shows in both states; with off null, an unchecked switch
        // shows nothing.
        if (on != null) {
            states.addState(new int[]{android.R.attr.state_checked}, on);
        }
        if (off != null) {
            states.addState(new int[]{}, off);
        }
        return states;
    }
}
