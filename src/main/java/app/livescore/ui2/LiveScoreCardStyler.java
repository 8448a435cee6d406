/*
 * Colors one fixture card's backgrounds, texts and live bubble from the currently selected theme,
 * reached through ThemeStyles. MatchAdapter calls apply for each fixture row it binds. Colors are
 * read from the palette on every call, so a theme change shows on the next bind. Several
 * backgrounds get the keyboard text color at 5% of its own alpha.
 */
package app.livescore.ui2;

import android.graphics.BlendMode;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.Intrinsics;

import colors.ColorHelperKt;

import com.bumptech.glide.c_2;

import drawing.BlendFilters;

public final class LiveScoreCardStyler {

    public final ThemeStyles styles;

    public LiveScoreCardStyler(ThemeStyles styles) {
        Intrinsics.checkNotNullParameter(styles, "styles");
        this.styles = styles;
    }

    public final void apply(ViewGroup fixtureWrapper, FrameLayout cardBackground, FrameLayout cardForeground, TextView homeTeamText, TextView awayTeamText, TextView homeTeamScore, TextView awayTeamScore, TextView vs, TextView date, TextView competitionName, TextView competitionStage, TextView penaltyScore, TextView aggregateText, Button liveScoreBubble, LinearLayout livescoreTimeWrapper) {
        // Only this background is allowed to be null and is then skipped. The other backgrounds go
        // through checks that throw when null.
        Drawable background = fixtureWrapper.getBackground();
        if (background != null) {
            int color = this.styles.getPalette().getKeyboardTextColor();
            // The alpha is 5% of the text color's alpha, truncated: an opaque 255 gives 255*5 =
            // 1275, times 0.01 = 12.75, so 12.
            c_2.D0(background, ColorHelperKt.withAlpha(color, (int) ((Color.alpha(color) * 5) * 0.01f)));
        }
        Drawable background2 = cardBackground.getBackground();
        Intrinsics.checkNotNullExpressionValue(background2, "getBackground(...)");
        // The card body uses the palette's cards color as is, with no alpha change.
        c_2.D0(background2, this.styles.getPalette().getKeyboardCardsColor());
        Drawable background3 = cardForeground.getBackground();
        Intrinsics.checkNotNullExpressionValue(background3, "getBackground(...)");
        int color2 = this.styles.getPalette().getKeyboardTextColor();
        c_2.D0(background3, ColorHelperKt.withAlpha(color2, (int) ((Color.alpha(color2) * 5) * 0.01f)));
        // All ten text views get styles.getTextColor(), which is the palette's keyboard text
        // color.
        homeTeamText.setTextColor(this.styles.getTextColor());
        awayTeamText.setTextColor(this.styles.getTextColor());
        homeTeamScore.setTextColor(this.styles.getTextColor());
        awayTeamScore.setTextColor(this.styles.getTextColor());
        vs.setTextColor(this.styles.getTextColor());
        date.setTextColor(this.styles.getTextColor());
        competitionName.setTextColor(this.styles.getTextColor());
        competitionStage.setTextColor(this.styles.getTextColor());
        penaltyScore.setTextColor(this.styles.getTextColor());
        aggregateText.setTextColor(this.styles.getTextColor());
        int keyboardTextColor = this.styles.getPalette().getKeyboardTextColor();
        // API 29 and above take the BlendMode color filter; older versions use the PorterDuff
        // overload. Both tint the bubble with the unmodified text color.
        if (Build.VERSION.SDK_INT >= 29) {
            Drawable background4 = liveScoreBubble.getBackground();
            BlendFilters.ensureSupported();
            background4.setColorFilter(BlendFilters.createColorFilter(keyboardTextColor, BlendMode.SRC_ATOP));
        } else {
            liveScoreBubble.getBackground().setColorFilter(keyboardTextColor, PorterDuff.Mode.SRC_ATOP);
        }
        Drawable background5 = livescoreTimeWrapper.getBackground();
        Intrinsics.checkNotNullExpressionValue(background5, "getBackground(...)");
        int color3 = this.styles.getPalette().getKeyboardTextColor();
        // The time wrapper gets the same 5% tint as the wrapper and foreground.
        c_2.D0(background5, ColorHelperKt.withAlpha(color3, (int) ((Color.alpha(color3) * 5) * 0.01f)));
    }
}
