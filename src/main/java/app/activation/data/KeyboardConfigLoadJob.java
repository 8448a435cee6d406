/*
 * Coroutine body that parses the KBConfig.json asset into a KeyboardConfig with the repository's
 * Moshi instance and returns it. It has the same shape as the other asset loaders here: the opened
 * stream goes to d_2.D with the failure or with null, and sneakyThrow lets checked exceptions
 * leave unwrapped.
 */
package app.activation.data;

import androidx.work.h0_2;

import app.util.Intrinsics;

import com.bumptech.glide.d_2;
import com.qualeren.keyboard.framework.kbconfig.KeyboardConfig;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.CoroutineSupplier;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.InputStream;

import com.squareup.moshi.JsonAdapter;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class KeyboardConfigLoadJob extends SuspendLambda implements CoroutineSupplier {

    public final ActivationRepository repository;

    public KeyboardConfigLoadJob(ActivationRepository activationRepository, Continuation continuation2) {
        super(2, continuation2);
        this.repository = activationRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new KeyboardConfigLoadJob(this.repository, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KeyboardConfigLoadJob) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            d_2.J1(obj);
            ActivationRepository activationRepository = this.repository;
            String fileName = "KBConfig.json";
            InputStream open = activationRepository.context.getAssets().open(fileName);
            KeyboardConfig keyboardConfig;
            try {
                JsonAdapter adapter = activationRepository.moshi.adapter(KeyboardConfig.class);
                Intrinsics.checkNotNullObject(open);
                keyboardConfig = (KeyboardConfig) adapter.fromJson(h0_2.p(h0_2.S0(open)));
                // Moshi can yield null, such as for a JSON null document; that case returns a
                // KeyboardConfig built with "m" instead of null, so a successful parse always
                // hands callers a config object.
                if (keyboardConfig == null) {
                    keyboardConfig = new KeyboardConfig("m");
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // The finally block hands the stream and the original failure to d_2.D before
                    // throw th propagates that same failure.
                    d_2.D(open, th);
                }
            }
            d_2.D(open, null);
            return keyboardConfig;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the generic cast is erased, so the checked exception escapes
        // undeclared.
        throw (T) thrown;
    }
}
