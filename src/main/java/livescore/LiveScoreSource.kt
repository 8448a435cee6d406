package livescore

import com.qualeren.keyboard.livescore.api.model.Competition
import com.qualeren.keyboard.livescore.api.model.Fixture
import com.qualeren.keyboard.livescore.api.service.LiveScoreApiService

/** Where the live-score pipeline reads from: the REST API's fixtures and competitions. */
class LiveScoreSource(private val apiService: LiveScoreApiService) {

    /** The fixtures of [packageName] (and of [teamId] when given); null when the API sends no body. */
    suspend fun fixtures(packageName: String, teamId: String?): List<Fixture>? =
        apiService.getFixtures(packageName, teamId)

    /** The competitions of [packageName]; Gson may leave the declared non-null list null. */
    suspend fun competitions(packageName: String): List<Competition> {
        val competitions: List<Competition>? = apiService.getCompetitions(packageName)?.competitions
        return competitions.orEmpty()
    }
}
