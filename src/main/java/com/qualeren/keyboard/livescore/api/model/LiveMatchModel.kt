package com.qualeren.keyboard.livescore.api.model

import com.qualeren.keyboard.livescore.api.data.MatchTypeDTO
import ne.b_2

/**
 * A live-score socket message: its type and, for match and score updates, the updated fixture.
 */
data class LiveMatchModel(
    @b_2("type") val type: MatchTypeDTO?,
    @b_2("match") val match: Fixture?
)
