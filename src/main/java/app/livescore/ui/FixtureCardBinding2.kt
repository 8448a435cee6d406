/*
 * Binds a live-score fixture card to four inputs: the fixture, a highlighted flag, a
 * FixtureSection view state and a live flag. Each setter stores its value, ORs one bit into
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and refreshes only the views whose inputs changed. Bits 0x1 and 0x10 gate the
 * fixture-driven views, while 0x2, 0x4, 0x8 and 0x10 gate the section header text, so the 0x10 set
 * by invalidateAll refreshes everything.
 */
package app.livescore.ui

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.s1_2
import bindingadapters.AppUtils
import com.bumptech.glide.d_2
import com.qualeren.keyboard.livescore.api.model.Competition
import com.qualeren.keyboard.livescore.api.model.Team
import com.qualeren.keyboard.utils.PlaceholderImageView
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import livescore.FixtureTab as FixtureSection
import kotlin.math.roundToInt
import androidx.databinding.adapters.TextViewBindingAdapter as CursorUtils

class FixtureCardBinding2(bindingComponent: Any?, root: View, private val awayTeamScore: TextView, awayTeamLogo: ImageView, private val awayTeamExtraScore: TextView, private val awayTeamNameText: TextView, cardBackground: FrameLayout, cardForeground: FrameLayout, private val competitionNameText: TextView, private val matchStatus: TextView, private val matchMinute: TextView, private val constraintLayout: ConstraintLayout, container: LinearLayout, homeTeamLogo: ImageView, private val homeTeamScore: TextView, private val homeTeamNameText: TextView, selectButton: Button, liveScorePlaceholder: PlaceholderImageView, private val liveIndicator: LinearLayout, private val matchDate: TextView, private val fixtureTextView: TextView, shareIcon: ImageButton, private val homeTeamExtraScore: TextView) : FixtureCardBinding(bindingComponent, root, awayTeamScore, awayTeamLogo, awayTeamExtraScore, awayTeamNameText, cardBackground, cardForeground, competitionNameText, matchStatus, matchMinute, constraintLayout, container, homeTeamLogo, homeTeamScore, homeTeamNameText, selectButton, liveScorePlaceholder, liveIndicator, matchDate, fixtureTextView, shareIcon, homeTeamExtraScore) {

    /**
     * Pending-change bits, guarded by synchronized(this) in every access here: 2 highlighted, 4
     * view state, 8 live, 0x10 everything.
     */
    @JvmField
    var dirtyFlags: Long = 0

    companion object {
        /**
         * Static view-id table filled once when the class loads, pairing each id with a slot
         * number from 16 to 23.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.live_score_placeholder, 16)
            sViewsWithIds.put(R.id.barrier, 17)
            sViewsWithIds.put(R.id.card_background, 18)
            sViewsWithIds.put(R.id.card_foreground, 19)
            sViewsWithIds.put(R.id.guideline, 20)
            sViewsWithIds.put(R.id.live_score_bubble, 21)
            sViewsWithIds.put(R.id.live_score_time_value, 22)
            sViewsWithIds.put(R.id.share_icon, 23)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any pending bits with 0x10, which falls inside
            // both masks tested in executeBindings.
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        // Always returns false, so a field notification reported here leads to no rebind.
        return false
    }

    override fun executeBindings() {
        val dirtyFlagsLocal: Long
        // Snapshot and clear happen in one locked step, so a setter running during the pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        val fixtureJavaClass = mFixture
        val shouldShowHeaderJavaClass = mIsHighlighted
        val viewStateJavaClass = mViewState
        val liveJavaClass = mIsLive

        // These stay null when the fixture or a team is null, and those nulls are passed on to the
        // views below.
        var fixtureAwayTeamName: String? = null
        var fixtureAwayTeamId: Int? = null
        var fixtureHomeTeamName: String? = null
        var fixtureHomeTeamId: Int? = null
        var competitionName: String? = null

        // Example: with the flags at 0x4 after setViewState alone, this test fails and only the
        // header block runs.
        if ((dirtyFlagsLocal and 0x11L) != 0L) {
            var fixtureCompetition: Competition? = null
            var fixtureAwayTeam: Team? = null
            var fixtureHomeTeam: Team? = null

            if (fixtureJavaClass != null) {
                fixtureCompetition = fixtureJavaClass.competition
                fixtureAwayTeam = fixtureJavaClass.awayTeam
                fixtureHomeTeam = fixtureJavaClass.homeTeam
            }
            competitionName = fixtureCompetition?.name
            if (fixtureAwayTeam != null) {
                fixtureAwayTeamName = fixtureAwayTeam.name
                fixtureAwayTeamId = fixtureAwayTeam.id
            }
            if (fixtureHomeTeam != null) {
                fixtureHomeTeamName = fixtureHomeTeam.name
                fixtureHomeTeamId = fixtureHomeTeam.id
            }
        }

        // Uses the values extracted under the identical test above.
        if ((dirtyFlagsLocal and 0x11L) != 0L) {
            AppUtils.bindAwayTeamScore(awayTeamScore, fixtureJavaClass)
            AppUtils.bindTeamLogo(awayTeamLogo, fixtureAwayTeamId)
            AppUtils.bindAwayTeamExtraScore(awayTeamExtraScore, fixtureJavaClass)
            CursorUtils.setText(awayTeamNameText, fixtureAwayTeamName)
            CursorUtils.setText(competitionNameText, competitionName)
            AppUtils.bindMatchStatus(matchStatus, fixtureJavaClass)
            AppUtils.bindMatchMinute(matchMinute, fixtureJavaClass)
            // In landscape (orientation 2) the card gets a fixed width
            val cardView: View = constraintLayout
            val layoutParams: ViewGroup.LayoutParams = cardView.layoutParams
            // The width comes from a dimension in pixels rounded to Int; in portrait the width is
            // left as it was, but the params are still reassigned, which requests a new layout.
            if (cardView.resources.configuration.orientation == 2) {
                layoutParams.width = cardView.resources.getDimension(R.dimen.mocha_livescore_card_landscape_width).roundToInt()
            }
            cardView.layoutParams = layoutParams
            AppUtils.bindTeamLogo(homeTeamLogo, fixtureHomeTeamId)
            AppUtils.bindHomeTeamScore(homeTeamScore, fixtureJavaClass)
            CursorUtils.setText(homeTeamNameText, fixtureHomeTeamName)
            AppUtils.bindLiveIndicator(liveIndicator, fixtureJavaClass)
            AppUtils.bindMatchDate(matchDate, fixtureJavaClass)
            AppUtils.bindHomeTeamExtraScore(homeTeamExtraScore, fixtureJavaClass)
        }

        if ((dirtyFlagsLocal and 0x1eL) != 0L) {
            val viewStateFixtureTextView = fixtureTextView
            // The header is touched only when all three inputs are non-null; otherwise its text
            // and visibility keep their previous values.
            if (viewStateJavaClass != null && shouldShowHeaderJavaClass != null && liveJavaClass != null) {
                val viewStateLiveText: String
                // Ordinal 0 picks the live or upcoming title from the live flag, 1 picks the
                // past-matches title, and any other ordinal throws.
                when (viewStateJavaClass.ordinal) {
                    0 -> {
                        viewStateLiveText = if (liveJavaClass) {
                            viewStateFixtureTextView.context.getString(R.string.mocha_livescore_live_match_section_title)
                        } else {
                            viewStateFixtureTextView.context.getString(R.string.mocha_livescore_upcoming_matches)
                        }
                    }
                    1 -> {
                        viewStateLiveText = viewStateFixtureTextView.context.getString(R.string.mocha_livescore_past_matches)
                    }
                    else -> {
                        throw s1_2(0, 0)
                    }
                }

                viewStateFixtureTextView.text = viewStateLiveText
                // When not highlighted the header is hidden: GONE frees its space and INVISIBLE
                // keeps it, chosen by d_2.F0 on the view's context.
                if (shouldShowHeaderJavaClass) {
                    viewStateFixtureTextView.visibility = View.VISIBLE
                } else {
                    viewStateFixtureTextView.visibility = if (d_2.F0(viewStateFixtureTextView.context)) View.GONE else View.INVISIBLE
                }
            }
        }
    }

    /**
     * Each setter follows the same order: store the value, OR its bit under the lock, notify with
     * its property id, request a rebind; bits from several setters before one pass combine, so
     * from zero, highlighted then live leaves 0xA.
     */
    override fun setIsHighlighted(showHeader: Boolean?) {
        this.mIsHighlighted = showHeader
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(15)
        requestRebind()
    }

    /**
     * Sets bit 4, which only the 0x1e mask tests, so only the header block reruns.
     */
    override fun setViewState(viewState: FixtureSection?) {
        this.mViewState = viewState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(6)
        requestRebind()
    }

    /**
     * Sets bit 8; a null live flag leaves the header unchanged, since the non-null check needs all
     * three inputs.
     */
    override fun setIsLive(live: Boolean?) {
        this.mIsLive = live
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

}
