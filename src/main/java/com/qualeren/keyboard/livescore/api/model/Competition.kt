/*
 * Holds one competition's details, with every field nullable.
 */
package com.qualeren.keyboard.livescore.api.model

import ne.b_2

/**
 * The start and end dates stay as raw strings and are never parsed here.
 */
data class Competition(
    @b_2("id") val id: Int?,
    @b_2("name") val name: String?,
    @b_2("country") val country: String?,
    @b_2("season") val season: String?,
    @b_2("is_cup") val isCup: Boolean?,
    @b_2("date_start") val dateStart: String?,
    @b_2("date_end") val dateEnd: String?
)
