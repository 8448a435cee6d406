package com.qualeren.keyboard.livescore.api.repository

import com.qualeren.keyboard.livescore.api.model.Fixture
import kotlinx.coroutines.flow.Flow

/** The fixtures of an app package (and optionally one team), as flows. */
interface LiveScoreRepo {
    /** The fixtures as the API returns them; null when the API answers with no body. */
    fun getFixtures(packageName: String, teamId: String?): Flow<List<Fixture>?>

    /** The fixtures, each with its competition filled in from the competitions list. */
    fun getFixturesCompetitions(packageName: String, teamId: String?): Flow<List<Fixture>>
}
