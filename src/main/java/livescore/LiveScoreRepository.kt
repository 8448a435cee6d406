package livescore

import com.qualeren.keyboard.livescore.api.model.Fixture
import com.qualeren.keyboard.livescore.api.repository.LiveScoreRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import scheduling.LiveScoreSchedulers
import scoredata.LiveScoreCache
import scoredata.LiveScoreMapper

/**
 * The fixtures pipeline: read from [source], join competitions through [mapper], keep the joined
 * list in [cache], all on [schedulers]' io dispatcher.
 */
class LiveScoreRepository(
    private val source: LiveScoreSource,
    private val mapper: LiveScoreMapper,
    private val cache: LiveScoreCache,
    private val schedulers: LiveScoreSchedulers,
) : LiveScoreRepo {

    override fun getFixtures(packageName: String, teamId: String?): Flow<List<Fixture>?> = flow {
        emit(source.fixtures(packageName, teamId))
    }.flowOn(schedulers.io)

    override fun getFixturesCompetitions(packageName: String, teamId: String?): Flow<List<Fixture>> = flow {
        val cached = cache.get(packageName, teamId)
        if (cached != null) {
            emit(cached)
        } else {
            val fixtures = mapper.withCompetitions(
                source.fixtures(packageName, teamId).orEmpty(),
                source.competitions(packageName),
            )
            cache.put(packageName, teamId, fixtures)
            emit(fixtures)
        }
    }.flowOn(schedulers.io)
}
