/*
 * Base for adapters over a fixed list of sections, whose size it reports as the count. Its helpers
 * build state-based backgrounds and text colors from AbcBarStyles.
 */
package app.emojipicker;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

import app.styles.AbcBarStyles;
import app.theme2.ThemeRepository;

import java.util.List;

import n4.w0_2;

public abstract class StyledSectionAdapter extends w0_2 {
    public final AbcBarStyles styles;
    public final List sections;

    @Override
    public final int b() {
        return this.sections.size();
    }

    public final StateListDrawable createBackgroundDrawable() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // 16842910 is the enabled state, which gets a transparent background; the empty state set
        // comes last because the first matching entry wins, and it gives every other view the
        // disabled background.
        stateListDrawable.addState(new int[]{16842910}, new ColorDrawable(0));
        stateListDrawable.addState(new int[0], this.styles.getDisabledBackground());
        return stateListDrawable;
    }

    public final ColorStateList createColorStateList() {
        // Enabled views use the style's enabled color, others the selected theme's keyboard text
        // color; styles.theme must be a ThemeRepository or the cast fails.
        return new ColorStateList(new int[][]{new int[]{16842910}, new int[0]}, new int[]{this.styles.getEnabledColor(), ((ThemeRepository) this.styles.theme).getSelectedTheme().attributes.getKeyboardTextColor()});
    }

    public StyledSectionAdapter(AbcBarStyles styles, List sections) {
        gg.h_2.i(styles, "styles");
        gg.h_2.i(sections, "sections");
        this.styles = styles;
        this.sections = sections;
    }
}
