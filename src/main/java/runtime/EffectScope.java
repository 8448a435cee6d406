package runtime;

/** Receiver of a disposable effect; the effect returns what undoes it. */
public interface EffectScope {
}
