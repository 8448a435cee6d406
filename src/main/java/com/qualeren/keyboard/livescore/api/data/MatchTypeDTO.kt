package com.qualeren.keyboard.livescore.api.data

import ne.b_2

/** The type of a live-score socket message, as the "type" field names it. */
enum class MatchTypeDTO {
    @b_2("ping") PING,
    @b_2("pong") PONG,
    @b_2("subscribe") SUBSCRIBE,
    @b_2("subscribed") SUBSCRIBED,
    @b_2("match_event") MATCH_EVENT,
    @b_2("match_summary") MATCH_SUMMARY,
    @b_2("match_update") MATCH_UPDATE,
    @b_2("score_update") SCORE_UPDATE
}
