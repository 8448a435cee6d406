package com.qualeren.keyboard.livescore.api.service

import com.qualeren.keyboard.livescore.api.model.CompetitionsResponse
import com.qualeren.keyboard.livescore.api.model.Fixture
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The live-score REST API (paths relative to LiveScoreApiClientFactory's base URL): the fixtures
 * for an app package, optionally of one team, and the competitions they belong to.
 */
interface LiveScoreApiService {
    @GET("fixtures")
    suspend fun getFixtures(
        @Query("package") packageName: String,
        @Query("team_id") teamId: String?
    ): List<Fixture>?

    @GET("competitions")
    suspend fun getCompetitions(
        @Query("package") packageName: String
    ): CompetitionsResponse?
}
