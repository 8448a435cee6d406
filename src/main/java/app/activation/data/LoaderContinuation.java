/*
 * Saved state for ActivationRepository.fetchSlides: resuming stores the incoming result, sets the
 * top bit of label while keeping its lower bits, and calls fetchSlides again with this same
 * object.
 */
package app.activation.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ActivationRepository repository;

    public LoaderContinuation(ActivationRepository activationRepository, Continuation continuation2) {
        super(continuation2);
        this.repository = activationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchSlides(this);
    }
}
