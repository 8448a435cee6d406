package com.qualeren.keyboard.livescore.api.model

import ne.b_2

/**
 * The stage of a competition a fixture belongs to (group stage, final, ...). Both fields may be
 * missing after parsing.
 */
data class Stage(
    @b_2("id") val id: Int?,
    @b_2("name") val name: String?
)
