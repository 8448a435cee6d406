/*
 * Concrete live-fixture binding that copies the current Fixture onto its views. executeBindings
 * takes and clears the dirty bits under the lock and reads mFixture once. It then extracts the
 * competition name and both teams' ids and names with a null guard at each step, and writes every
 * view through AppUtils helpers or TextViewBindingAdapter. invalidateAll sets bit 1 and requests a
 * rebind, and ShareCardBinding calls it to force this row to refresh.
 */
package app.livescore.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.AppUtils;

import com.qualeren.keyboard.livescore.api.model.Competition;
import com.qualeren.keyboard.livescore.api.model.Fixture;
import com.qualeren.keyboard.livescore.api.model.Team;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public final class LiveFixtureBindingImpl extends LiveFixtureBinding {
    /**
     * This table maps view ids to slots 14 to 18. The guideline id gets a slot here but has no
     * field in LiveFixtureBinding.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.card_background, 14);
        viewIdIndexes.put(R.id.card_foreground, 15);
        viewIdIndexes.put(R.id.guideline, 16);
        viewIdIndexes.put(R.id.live_score_bubble, 17);
        viewIdIndexes.put(R.id.live_score_time_value, 18);
    }

    public LiveFixtureBindingImpl(Object obj, View view, TextView textView, ImageView imageView, TextView textView2, TextView textView3, FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView4, TextView textView5, TextView textView6, ConstraintLayout constraintLayout, ImageView imageView2, TextView textView7, TextView textView8, Button button, LinearLayout linearLayout, TextView textView9, TextView textView10) {
        super(obj, view, textView, imageView, textView2, textView3, frameLayout, frameLayout2, textView4, textView5, textView6, constraintLayout, imageView2, textView7, textView8, button, linearLayout, textView9, textView10);
    }

    @Override
    public final void executeBindings() {
        long flags;
        long pendingFlags;
        Integer homeTeamId;
        String competitionTitle;
        Fixture fixture;
        String homeTeamTitle;
        Integer awayTeamId;
        String awayTeamTitle;
        // The flags are read and cleared inside one lock. A change that lands during the pass sets
        // new bits for the next pass instead of being wiped out.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Fixture currentFixture = this.mFixture;
        // Mask 3 covers bits 0 and 1. invalidateAll stores 2, and 2 & 3 = 2 is non-zero, so the
        // fixture is read. When flags is 0, nothing is derived and nothing is written.
        if ((flags & 3) != 0) {
            if (currentFixture != null) {
                Competition competition = currentFixture.getCompetition();
                Team awayTeam = currentFixture.getAwayTeam();
                Team homeTeam = currentFixture.getHomeTeam();
                fixture = currentFixture;
                pendingFlags = flags;
                // Each extraction is guarded. A fixture with no away team therefore yields a null
                // awayTeamId for the logo helper and a null awayTeamTitle for setText, and throws
                // no exception.
                awayTeamId = awayTeam != null ? awayTeam.getId() : null;
                homeTeamId = homeTeam != null ? homeTeam.getId() : null;
                awayTeamTitle = awayTeam != null ? awayTeam.getName() : null;
                homeTeamTitle = homeTeam != null ? homeTeam.getName() : null;
                competitionTitle = competition != null ? competition.getName() : null;
            } else {
                fixture = currentFixture;
                pendingFlags = flags;
                competitionTitle = null;
                homeTeamId = null;
                awayTeamId = null;
                awayTeamTitle = null;
                homeTeamTitle = null;
            }
        } else {
            // When no bit in mask 3 is set, the derived values stay null and the write block below
            // is skipped as well.
            pendingFlags = flags;
            competitionTitle = null;
            fixture = currentFixture;
            homeTeamId = null;
            homeTeamTitle = null;
            awayTeamId = null;
            awayTeamTitle = null;
        }
        // This uses the same mask as the derivation step, so views are written exactly when their
        // values were just computed from the fixture.
        if ((pendingFlags & 3) != 0) {
            AppUtils.bindMatchStatus(this.statusText, fixture);
            AppUtils.bindTeamLogo(this.awayTeamLogo, awayTeamId);
            AppUtils.bindFixtureTime(this.fixtureTime, fixture);
            TextViewBindingAdapter.setText(this.awayTeamName, awayTeamTitle);
            TextViewBindingAdapter.setText(this.competitionName, competitionTitle);
            AppUtils.bindScore(this.scoreText, fixture);
            AppUtils.bindMatchMinute(this.liveScoreTime, fixture);
            AppUtils.bindTeamLogo(this.homeTeamLogo, homeTeamId);
            AppUtils.bindLiveScoreBubble(this.liveScoreBubble, fixture);
            TextViewBindingAdapter.setText(this.homeTeamName, homeTeamTitle);
            AppUtils.bindLiveIndicator(this.liveStatusContainer, fixture);
            AppUtils.bindMatchDate(this.matchDateText, fixture);
            AppUtils.bindMatchDetails(this.matchDetailsText, fixture);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidate bit and lies inside mask 3, so the next pass rebinds every
            // view from mFixture.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int localFieldId, Object obj) {
        // No observable field is tracked, so assigning mFixture alone sets no dirty bit. The views
        // change only after invalidateAll or another call that sets the flags.
        return false;
    }
}
