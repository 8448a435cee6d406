/*
 * All four fields are nullable; score maps string keys to integers.
 */
package com.qualeren.keyboard.livescore.api.model

import ne.b_2

data class Aggregate(
    @b_2("leg") val leg: Int?,
    @b_2("legs") val legs: List<Int>?,
    @b_2("score") val score: Map<String, Int>?,
    @b_2("winner") val winner: String?
)
