/*
 * Wraps the list of competitions in a single response object.
 */
package com.qualeren.keyboard.livescore.api.model

import ne.b_2

/**
 * The list is declared non-null, unlike each field of Competition.
 */
data class CompetitionsResponse (
    @b_2("competitions") val competitions: List<Competition>
)
