/*
 * Coroutine body that reads the KBActivation.json asset with the repository's Moshi instance and
 * returns its slides, sorted and passed through validateSlides. The stream is opened before the
 * inner try, so a missing asset fails without reaching d_2.D; once it is open, d_2.D receives it
 * with the failure or with null on success. Any exception leaves invokeSuspend unwrapped through
 * sneakyThrow.
 */
package app.activation.data;

import androidx.work.h0_2;

import app.util.Intrinsics;

import collections.CollectionUtilsKt;
import kotlin.collections.EmptyList;

import com.bumptech.glide.d_2;
import com.qualeren.keyboard.framework.kbconfig.internal.KeyboardActivationConfig;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.CoroutineSupplier;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.InputStream;
import java.util.List;

import com.squareup.moshi.JsonAdapter;

import kotlin.Unit;

import sorting.SortKey;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActivationConfigLoadJob extends SuspendLambda implements CoroutineSupplier {

    public final ActivationRepository repository;

    public ActivationConfigLoadJob(ActivationRepository activationRepository, Continuation continuation2) {
        super(2, continuation2);
        this.repository = activationRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ActivationConfigLoadJob(this.repository, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivationConfigLoadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            d_2.J1(obj);
            ActivationRepository activationRepository = this.repository;
            InputStream open = activationRepository.context.getAssets().open("KBActivation.json");
            List sortedBy;
            try {
                JsonAdapter adapter = activationRepository.moshi.adapter(KeyboardActivationConfig.class);
                Intrinsics.checkNotNullObject(open);
                KeyboardActivationConfig keyboardActivationConfig = (KeyboardActivationConfig) adapter
                        .fromJson(h0_2.p(h0_2.S0(open)));
                List slides;
                // A null config, such as Moshi returns for a JSON null document, and a config
                // without slides both become an empty list, so the sort and validation always get
                // a list.
                if (keyboardActivationConfig != null) {
                    slides = keyboardActivationConfig.slides;
                } else {
                    slides = null;
                }
                sortedBy = CollectionUtilsKt.sortedBy(
                        (Iterable) (slides == null ? EmptyList.INSTANCE : slides),
                        new SortKey(13));
                // Validation runs on the sorted list, which is also what is returned, so callers
                // see slides in sort order.
                activationRepository.validateSlides(sortedBy);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    d_2.D(open, th);
                }
            }
            d_2.D(open, null);
            return sortedBy;
        } catch (Throwable undeclared) {
            // Rethrowing through sneakyThrow keeps the original exception type, e.g. an
            // IOException from AssetManager.open, instead of wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the checked exception is thrown as is; the
        // RuntimeException return type only lets callers write throw, and the method never
        // returns.
        throw (T) thrown;
    }
}
