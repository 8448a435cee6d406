package scoredata

import com.qualeren.keyboard.livescore.api.model.Competition
import com.qualeren.keyboard.livescore.api.model.Fixture

/** Fills each fixture's competition from the competitions list, matched by competition id. */
class LiveScoreMapper {

    fun withCompetitions(fixtures: List<Fixture>, competitions: List<Competition>): List<Fixture> {
        val byId = competitions.filter { it.id != null }.associateBy { it.id }
        // A fixture whose competition is not listed keeps the one it came with.
        fixtures.forEach { fixture ->
            val competition = byId[fixture.competitionId]
            if (competition != null) fixture.competition = competition
        }
        return fixtures
    }
}
