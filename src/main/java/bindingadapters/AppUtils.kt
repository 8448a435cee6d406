package bindingadapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.d_2
import com.qualeren.keyboard.livescore.api.model.Fixture
import java.text.SimpleDateFormat
import java.util.Locale

/** Binding adapters of the live score fixture cards: status, minute, live marker and kick-off. */
object AppUtils {
    /** The fixture's status as the API gives it ("FT", "HT", "Postp." ...); empty without one. */
    @JvmStatic
    fun bindMatchStatus(view: TextView, fixture: Fixture?) {
        view.text = fixture?.status.orEmpty()
    }

    /**
     * The minute being played ("67'") while the fixture is live; the view is GONE otherwise. A
     * timer that is not a plain number is shown as it comes.
     */
    @JvmStatic
    fun bindMatchMinute(view: TextView, fixture: Fixture?) {
        val timer = fixture?.timer
        if (fixture == null || timer.isNullOrBlank() || !d_2.C0(fixture)) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.text = if (timer.all { it.isDigit() }) "$timer'" else timer
    }

    /** Shows the live marker only while the fixture is being played. */
    @JvmStatic
    fun bindLiveIndicator(view: View, fixture: Fixture?) {
        view.visibility = if (fixture != null && d_2.C0(fixture)) View.VISIBLE else View.GONE
    }

    /**
     * The kick-off in the device's time zone and language ("Sat 14 Jun, 20:00"); the raw date
     * when it cannot be read, empty without a fixture.
     */
    @JvmStatic
    fun bindMatchDate(view: TextView, fixture: Fixture?) {
        if (fixture == null) {
            view.text = ""
            return
        }
        val kickOff = d_2.V0(fixture)
        view.text = if (kickOff != null) {
            SimpleDateFormat("EEE d MMM, HH:mm", Locale.getDefault()).format(kickOff)
        } else {
            fixture.date.orEmpty()
        }
    }

    /** The home side's goals, from the fixture's score map ("home"); empty before kick-off. */
    @JvmStatic
    fun bindHomeTeamScore(view: TextView, fixture: Fixture?) {
        view.text = fixture?.aggregate?.score?.get("home")?.toString().orEmpty()
    }

    /** The away side's goals, from the fixture's score map ("away"); empty before kick-off. */
    @JvmStatic
    fun bindAwayTeamScore(view: TextView, fixture: Fixture?) {
        view.text = fixture?.aggregate?.score?.get("away")?.toString().orEmpty()
    }

    /**
     * The home side's extra score of a two-legged tie ("(3)", its total over the legs); GONE for a
     * single match.
     */
    @JvmStatic
    fun bindHomeTeamExtraScore(view: TextView, fixture: Fixture?) {
        bindExtraScore(view, fixture, 0)
    }

    /** The away side's extra score of a two-legged tie; GONE for a single match. */
    @JvmStatic
    fun bindAwayTeamExtraScore(view: TextView, fixture: Fixture?) {
        bindExtraScore(view, fixture, 1)
    }

    private fun bindExtraScore(view: TextView, fixture: Fixture?, side: Int) {
        val legs = fixture?.aggregate?.legs
        if (legs == null || legs.size <= side || (fixture.aggregate?.leg ?: 0) < 2) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.text = "(${legs[side]})"
    }

    /**
     * Marks the logo view with its team: the view is shown only for a known team id and keeps the
     * layout's placeholder image (no logo host is known to the app).
     */
    @JvmStatic
    fun bindTeamLogo(view: ImageView, teamId: Int?) {
        view.tag = teamId
        view.visibility = if (teamId != null) View.VISIBLE else View.INVISIBLE
    }
    /** The score as "home - away" from the fixture's score map; empty before kick-off. */
    @JvmStatic
    fun bindScore(view: TextView, fixture: Fixture?) {
        val score = fixture?.aggregate?.score
        val home = score?.get("home")
        val away = score?.get("away")
        view.text = if (home != null && away != null) "$home - $away" else ""
    }

    /** The kick-off time as the API gives it ("20:00"); empty without one. */
    @JvmStatic
    fun bindFixtureTime(view: TextView, fixture: Fixture?) {
        view.text = fixture?.time.orEmpty()
    }

    /** The live bubble is shown only while the fixture is being played. */
    @JvmStatic
    fun bindLiveScoreBubble(view: TextView, fixture: Fixture?) {
        bindLiveIndicator(view, fixture)
    }

    /** Venue and city ("Wembley, London"); GONE when the fixture names neither. */
    @JvmStatic
    fun bindMatchDetails(view: TextView, fixture: Fixture?) {
        val details = listOfNotNull(fixture?.venue?.takeIf { it.isNotBlank() }, fixture?.venueCity?.takeIf { it.isNotBlank() })
        if (details.isEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.text = details.joinToString(", ")
    }
}
