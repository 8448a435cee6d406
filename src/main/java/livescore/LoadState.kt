package livescore

/** Where the live score panel's fixture load stands. */
enum class LoadState {
    None,
    Loading,
    Loaded,
    Failed
}
