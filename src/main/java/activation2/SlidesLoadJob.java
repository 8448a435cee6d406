package activation2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine ActivationInitJob launches once per view model: it runs the view model's
 * loadSlides (fetch the slides, hand them to the attached screen, post the screen-shown event).
 */
public final class SlidesLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivationViewModel viewModel;
    public int label;

    public SlidesLoadJob(ActivationViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SlidesLoadJob(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SlidesLoadJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                com.bumptech.glide.d_2.J1(result);
                this.label = 1;
                Object outcome = SlidesLoadJobKt.loadSlides(this.viewModel, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 1:
                // Resumed after loadSlides suspended: a failure in it is rethrown here.
                com.bumptech.glide.d_2.J1(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
