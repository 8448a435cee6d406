/*
 * Abstract binding for a live-match row that holds the bound Fixture and seventeen views for a
 * subclass to fill from it. All seventeen views arrive through the constructor in a fixed order
 * and are stored in final fields. Only mFixture can change after construction.
 */
package app.livescore.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeren.keyboard.livescore.api.model.Fixture;

import databinding.BindingInflater;

public abstract class LiveFixtureBinding extends BindingInflater {
    /**
     * LiveFixtureBindingImpl reads this field once at the start of each bind pass. A null value
     * makes every text and logo bind with null values.
     */
    public Fixture mFixture;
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
    public final ImageView homeTeamLogo;
    public final TextView liveScoreBubble;
    public final TextView homeTeamName;
    public final Button actionButton;
    public final LinearLayout liveStatusContainer;
    public final TextView matchDateText;
    public final TextView matchDetailsText;

    /**
     * The argument order differs from FixtureCardBinding's. Here imageView2 (the home logo) comes
     * before textView7, textView7 becomes liveScoreBubble and textView8 becomes homeTeamName. The
     * same argument list cannot be reused for both constructors.
     */
    public LiveFixtureBinding(Object obj, View view, TextView textView, ImageView imageView, TextView textView2, TextView textView3, FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView4, TextView textView5, TextView textView6, ConstraintLayout constraintLayout, ImageView imageView2, TextView textView7, TextView textView8, Button button, LinearLayout linearLayout, TextView textView9, TextView textView10) {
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
        this.homeTeamLogo = imageView2;
        this.liveScoreBubble = textView7;
        this.homeTeamName = textView8;
        this.actionButton = button;
        this.liveStatusContainer = linearLayout;
        this.matchDateText = textView9;
        this.matchDetailsText = textView10;
    }
}
