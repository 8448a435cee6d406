package com.qualeren.keyboard.livescore.api.model

import ne.b_2

/**
 * A fixture's home or away team. Both fields may be missing after parsing.
 */
data class Team(
    @b_2("id") val id: Int?,
    @b_2("name") val name: String?
)
