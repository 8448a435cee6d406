/*
 * Abstract binding for a match card that holds the card's views and four bound variables: the
 * fixture, a highlight flag, a live flag and the tab state. The constructor receives twenty-one
 * views in a fixed order. It then looks thirteen more up by id inside the root, so some views can
 * be reachable under two field names. Subclasses implement the three abstract setters and decide
 * how each variable reaches the views.
 */
package app.livescore.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeren.keyboard.livescore.api.model.Fixture;
import com.qualeren.keyboard.utils.PlaceholderImageView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import livescore.FixtureTab;

import databinding.BindingInflater;

public abstract class FixtureCardBinding extends BindingInflater {
    public static final int layoutVariant = 0;
    /**
     * These variables are null until assigned. The two flags are boxed Booleans, so null is a
     * third state, distinct from true and false.
     */
    public Fixture mFixture;
    public Boolean mIsHighlighted;
    public Boolean mIsLive;
    public FixtureTab mViewState;
    public final TextView statusText;
    public final ImageView awayTeamLogo;
    public final TextView fixtureTime;
    public final TextView awayTeamName;
    public final FrameLayout cardBackground;
    public final FrameLayout cardForeground;
    public final TextView competitionName;
    public final TextView scoreText;
    public final TextView liveScoreTime;
    public final ConstraintLayout rootLayout;
    public final LinearLayout liveStatusContainer;
    public final ImageView homeTeamLogo;
    public final TextView homeTeamName;
    public final TextView liveScoreBubble;
    public final Button actionButton;
    public final PlaceholderImageView placeholderImage;
    public final LinearLayout bottomContainer;
    public final TextView matchDateText;
    public final TextView matchVenueText;
    public final ImageButton shareButton;
    public final TextView badgeText;
    /**
     * Views MatchAdapter binds, looked up by id in row_match.xml; some are the same views the
     * slot fields above hold under other names.
     */
    public final PlaceholderImageView placeholder;
    public final LinearLayout fixtureWrapper;
    public final TextView homeTeamText;
    public final TextView awayTeamText;
    public final TextView homeTeamScore;
    public final TextView awayTeamScore;
    public final TextView vs;
    public final TextView date;
    public final TextView competitionStage;
    public final TextView penaltyScore;
    public final TextView aggregateText;
    public final LinearLayout livescoreTimeWrapper;
    public final View dividerView;

    /**
     * The three setters are abstract, so each concrete card decides how the value reaches its
     * views. No setter for mFixture is declared here.
     */
    public abstract void setIsHighlighted(Boolean bool);

    public abstract void setIsLive(Boolean bool);

    public abstract void setViewState(FixtureTab viewState);

    /**
     * The view arguments are positional and eleven of them are TextViews. Swapping two same-typed
     * arguments still compiles but stores the wrong view, so the caller's argument order must
     * match the order used here.
     */
    public FixtureCardBinding(Object obj, View view, TextView textView, ImageView imageView, TextView textView2, TextView textView3, FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView4, TextView textView5, TextView textView6, ConstraintLayout constraintLayout, LinearLayout linearLayout, ImageView imageView2, TextView textView7, TextView textView8, Button button, PlaceholderImageView placeholderImageView, LinearLayout linearLayout2, TextView textView9, TextView textView10, ImageButton imageButton, TextView textView11) {
        super(0, view, obj);
        this.statusText = textView;
        this.awayTeamLogo = imageView;
        this.fixtureTime = textView2;
        this.awayTeamName = textView3;
        this.cardBackground = frameLayout;
        this.cardForeground = frameLayout2;
        this.competitionName = textView4;
        this.scoreText = textView5;
        this.liveScoreTime = textView6;
        this.rootLayout = constraintLayout;
        this.liveStatusContainer = linearLayout;
        this.homeTeamLogo = imageView2;
        this.homeTeamName = textView7;
        this.liveScoreBubble = textView8;
        this.actionButton = button;
        this.placeholderImage = placeholderImageView;
        this.bottomContainer = linearLayout2;
        this.matchDateText = textView9;
        this.matchVenueText = textView10;
        this.shareButton = imageButton;
        this.badgeText = textView11;
        // These lookups run on the root after super() has returned. findViewById returns null for
        // an id that is absent from the inflated layout, so any of these thirteen fields can be
        // null while the positional ones are set. Because findViewById is generic, each result is
        // cast here to the field's type. An id that belongs to a different widget class therefore
        // throws ClassCastException while the constructor runs.
        this.placeholder = view.findViewById(R.id.live_score_placeholder);
        this.fixtureWrapper = view.findViewById(R.id.match_content);
        this.homeTeamText = view.findViewById(R.id.home_team_name);
        this.awayTeamText = view.findViewById(R.id.away_team_name);
        this.homeTeamScore = view.findViewById(R.id.home_team_score);
        this.awayTeamScore = view.findViewById(R.id.away_team_score);
        this.vs = view.findViewById(R.id.vs);
        this.date = view.findViewById(R.id.match_date_text);
        this.competitionStage = view.findViewById(R.id.competition_stage);
        this.penaltyScore = view.findViewById(R.id.penalty_score);
        this.aggregateText = view.findViewById(R.id.aggregate_text);
        this.livescoreTimeWrapper = view.findViewById(R.id.livescore_time_wrapper);
        this.dividerView = view.findViewById(R.id.divider_view);
    }
}
