package runtime;

/** The life states of a recomposer, from shut down to having pending work. */
public enum RunnerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
