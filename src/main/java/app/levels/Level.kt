package app.levels

/** The five levels; Low and Medium each come in two variants that share one tier (see LevelMapHolder). */
enum class Level {
    LowFirst,
    LowSecond,
    MediumFirst,
    MediumSecond,
    High,
}
