package app.runtime;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Recomposer state guarded by stateLock: the effect job, its phase and the close cause. */
public class EffectRecomposer {
    /** A state flow holding the current phase. */
    public static final class PhaseState {
        public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(RecomposerPhase.Inactive);

        @SuppressWarnings("unchecked")
        public void update(RecomposerPhase phase) {
            flow.setValue(phase);
        }
    }

    public final Object stateLock = new Object();
    public Job effectJob;
    public final PhaseState phaseState = new PhaseState();
    public Object workContinuation;
    public Throwable closeCause;
}
