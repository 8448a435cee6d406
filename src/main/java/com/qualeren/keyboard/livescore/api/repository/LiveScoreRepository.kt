package com.qualeren.keyboard.livescore.api.repository

import com.qualeren.keyboard.livescore.api.model.Fixture
import com.qualeren.keyboard.livescore.api.service.LiveScoreApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Reads fixtures and competitions from the live-score API; each collection makes new requests. */
class LiveScoreRepository(private val apiService: LiveScoreApiService) : LiveScoreRepo {

    override fun getFixtures(packageName: String, teamId: String?): Flow<List<Fixture>?> = flow {
        emit(apiService.getFixtures(packageName, teamId))
    }

    override fun getFixturesCompetitions(packageName: String, teamId: String?): Flow<List<Fixture>> = flow {
        val fixtures = apiService.getFixtures(packageName, teamId).orEmpty()
        // Gson may leave the declared non-null list null, so it is read as nullable.
        val competitions: List<com.qualeren.keyboard.livescore.api.model.Competition>? =
            apiService.getCompetitions(packageName)?.competitions
        val byId = competitions.orEmpty().filter { it.id != null }.associateBy { it.id }
        // A fixture whose competition is not listed keeps the one it came with.
        fixtures.forEach { fixture ->
            val competition = byId[fixture.competitionId]
            if (competition != null) fixture.competition = competition
        }
        emit(fixtures)
    }
}
