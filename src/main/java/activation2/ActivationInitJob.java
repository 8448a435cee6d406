/*
 * Coroutine body that prepares an ActivationBenefitsFragment's view model each time it runs: it
 * starts slide loading once per view model, restarts the slide timer and records the fragment as
 * the view model's owner. create and invoke build a fresh job around the same fragment for every
 * call, and the fragment's viewModel must already be assigned, since each read of it is checked
 * for null and reported as uninitialized otherwise.
 */
package activation2;

import androidx.work.h0_2;

import app.util.Intrinsics;

import com.bumptech.glide.d_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.CoroutineSupplier;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActivationInitJob extends SuspendLambda implements CoroutineSupplier {

    public final ActivationBenefitsFragment fragment;

    public ActivationInitJob(ActivationBenefitsFragment activationBenefitsFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = activationBenefitsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ActivationInitJob(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivationInitJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.J1(obj);
        ActivationBenefitsFragment activationBenefitsFragment = this.fragment;
        ActivationViewModel viewModel = activationBenefitsFragment.viewModel;
        if (viewModel != null) {
            // The initialized flag makes the SlidesLoadJob launch happen once per instance;
            // ActivationViewModel.b resets it to false, so a run after that reset launches loading
            // again.
            if (!viewModel.initialized) {
                d_2.L0(h0_2.f0(viewModel), null, 0, new SlidesLoadJob(viewModel, null), 3);
                viewModel.initialized = true;
            }
            // Runs on every invocation, so re-entering the fragment disposes any pending timer and
            // starts a new one from the configured delay.
            viewModel.scheduleTimer();
            ActivationBenefitsFragment activationBenefitsFragment2 = this.fragment;
            ActivationViewModel viewModel2 = activationBenefitsFragment2.viewModel;
            if (viewModel2 != null) {
                viewModel2.owner = activationBenefitsFragment;
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitialized("viewModel");
            throw null;
        }
        Intrinsics.throwUninitialized("viewModel");
        throw null;
    }
}
