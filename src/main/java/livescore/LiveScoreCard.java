/*
 * Builds the live-score panel once, in the constructor. It creates the livescore layout binding
 * through o3.k_2.f and gives its root the theme background. It tints the empty-state text and its
 * icons at half the palette's text alpha, then hands fifteen fixture-card views to
 * LiveScoreCardStyler. Finally it keeps the binding and wires three helpers that each hold a
 * reference back to this card: two LiveScoreViewFactory instances (index 1 yields a MatchAdapter,
 * index 0 a horizontal RecyclerView) and a LiveScoreLifecycleCallbacks whose onDetach reads
 * binding and context.
 */
package livescore;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.styles.AbcBarStyles;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.ViewsHandler;
import app.livescore.ui.AbcBarPanelBinding;
import app.livescore.ui.LiveFixtureBinding;
import app.livescore.ui2.LiveScoreCardStyler;
import app.livescore.ui2.ThemeStyles;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import nl.n_2;

public final class LiveScoreCard implements FixtureHost {
    public final Context context;
    public final ViewsHandler viewsHandler;
    public final LifecycleOwner lifecycleOwner;
    public final ThemeStyles liveScoreStyles;
    public final n_2 recyclerViewLazy;
    public final AbcBarPanelBinding binding;
    public final LiveScoreLifecycleCallbacks scrollController;
    public final n_2 cardViewLazy;
    /**
     * Not set by the constructor, so it starts as null.
     */
    public LiveScoreScreen screen;
    public final AbcBarStyles abcBarStyles;
    public final LiveScoreCardStyler liveScoreCardStyler;

    public LiveScoreCard(Context context, ViewsHandler viewsHandler,
                         LifecycleOwner lifecycleOwner, ThemeStyles liveScoreStyles,
                         AbcBarStyles abcBarStyles, LiveScoreCardStyler liveScoreCardStyler) {
        gg.h_2.i(context, "context");
        gg.h_2.i(viewsHandler, "viewsHandler");
        gg.h_2.i(lifecycleOwner, "lifecycleOwner");
        gg.h_2.i(liveScoreStyles, "liveScoreStyles");
        gg.h_2.i(abcBarStyles, "abcBarStyles");
        gg.h_2.i(liveScoreCardStyler, "liveScoreCardStyler");

        this.context = context;
        this.viewsHandler = viewsHandler;
        this.lifecycleOwner = lifecycleOwner;
        this.liveScoreStyles = liveScoreStyles;
        this.abcBarStyles = abcBarStyles;
        this.liveScoreCardStyler = liveScoreCardStyler;

        final Context context2 = this.context;
        AbcBarPanelBinding abcBarPanelBinding = (AbcBarPanelBinding) o3.k_2.f
                (LayoutInflater.from(context2), R.layout.livescore,
                null, false, null);
        abcBarPanelBinding.root
                .setBackground(liveScoreStyles.backgroundStyles.createDrawable());
        final int color = liveScoreStyles.getPalette().getTextColor();
        // Scales the palette color's alpha to 50 percent and truncates: alpha 255 gives 255 × 50 ×
        // 0.01 = 127.5, cast to 127, and alpha 0 stays 0.
        int halfAlpha = (int) (Color.alpha(color) * 50 * 0.01F);
        final TextView textView = abcBarPanelBinding.noUpcomingMatchesText;
        textView.setTextColor(v2.a_2.d(color, halfAlpha));
        final Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
        gg.h_2.h(compoundDrawablesRelative, "getCompoundDrawablesRelative(...)");
        // getCompoundDrawablesRelative returns four slots (start, top, end, bottom), and unset
        // slots are null, so the null check skips them.
        for (final Drawable drawable : compoundDrawablesRelative) {
            if (drawable != null) {
                int paletteColor = this.liveScoreStyles.getPalette().getTextColor();
                // Recomputes the same half-alpha value used for the text color, reading the
                // palette again for each drawable, so text and icons get matching tints.
                final int color2 = v2.a_2.d(paletteColor, (int) (Color.alpha(paletteColor) * 50 * 0.01F));
                // SRC_IN paints color2 wherever the drawable is opaque, keeping its shape but not
                // its own colors.
                drawable.setColorFilter(new PorterDuffColorFilter(color2, PorterDuff.Mode.SRC_IN));
            }
        }
        LiveScoreCardStyler styler = this.liveScoreCardStyler;
        LiveFixtureBinding liveFixtureBinding = abcBarPanelBinding.liveFixtureBinding;

        ConstraintLayout fixtureContent = liveFixtureBinding.rootLayout;
        gg.h_2.h(fixtureContent, "fixtureContent");

        FrameLayout cardBackground = liveFixtureBinding.cardBackground;
        gg.h_2.h(cardBackground, "cardBackground");

        FrameLayout cardForeground = liveFixtureBinding.cardForeground;
        gg.h_2.h(cardForeground, "cardForeground");

        TextView homeTeamName = liveFixtureBinding.homeTeamName;
        gg.h_2.h(homeTeamName, "homeTeamText");

        TextView awayTeamName = liveFixtureBinding.awayTeamName;
        gg.h_2.h(awayTeamName, "awayTeamText");

        TextView homeTeamScore = liveFixtureBinding.scoreText;
        gg.h_2.h(homeTeamScore, "homeTeamScore");

        TextView awayTeamScore = liveFixtureBinding.liveScoreTime;
        gg.h_2.h(awayTeamScore, "awayTeamScore");

        TextView vs = liveFixtureBinding.fixtureTime;
        gg.h_2.h(vs, "vs");

        TextView kickOff = liveFixtureBinding.matchDateText;
        gg.h_2.h(kickOff, "date");

        TextView competitionName = liveFixtureBinding.competitionName;
        gg.h_2.h(competitionName, "competitionName");

        TextView competitionStage = liveFixtureBinding.matchDetailsText;
        gg.h_2.h(competitionStage, "competitionStage");

        TextView penalty = liveFixtureBinding.statusText;
        gg.h_2.h(penalty, "penaltyScore");

        TextView aggregate = liveFixtureBinding.liveScoreBubble;
        gg.h_2.h(aggregate, "aggregateText");

        Button liveScoreBubble = liveFixtureBinding.actionButton;
        gg.h_2.h(liveScoreBubble, "liveScoreBubble");

        LinearLayout livescoreTimeWrapper = liveFixtureBinding.liveStatusContainer;
        gg.h_2.h(livescoreTimeWrapper, "livescoreTimeWrapper");

        // apply takes the fifteen views by position, from fixtureContent first to
        // livescoreTimeWrapper last. Adding or reordering an argument changes which view each
        // styling rule reaches; for example, the binding's statusText travels in slot twelve as
        // penalty.
        styler.apply(fixtureContent,
                cardBackground,
                cardForeground,
                homeTeamName,
                awayTeamName,
                homeTeamScore,
                awayTeamScore,
                vs,
                kickOff,
                competitionName,
                competitionStage,
                penalty,
                aggregate,
                liveScoreBubble,
                livescoreTimeWrapper);

        // this escapes to the helpers only after binding is set, so none of them can see it
        // unassigned.
        this.binding = abcBarPanelBinding;
        // Index 1 falls into LiveScoreViewFactory's default branch, which builds a MatchAdapter
        // from this card's styles and an ActionCallback(this, 21).
        this.cardViewLazy = new n_2(
                new LiveScoreViewFactory(this, 1));

        // Holds this card so its onDetach can swap the layout manager on
        // binding.fixturesRecyclerView and show or hide binding.draggableView.
        this.scrollController = new LiveScoreLifecycleCallbacks(this);
        // Index 0 builds a horizontal RecyclerView with 10 dp side padding.
        this.recyclerViewLazy = new n_2(
                new LiveScoreViewFactory(this, 0));
    }
}
