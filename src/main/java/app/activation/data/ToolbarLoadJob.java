/*
 * Coroutine body that parses the KBToolbar.json asset into toolbar buttons, sorts them and runs
 * each button's label and icon resource names through the repository's checkResourceExists before
 * returning the sorted list. Stream handling and exception flow match the other asset loaders
 * here: d_2.D receives the stream with the failure or null, and sneakyThrow rethrows unchanged.
 */
package app.activation.data;

import androidx.work.h0_2;

import app.util.Intrinsics;

import collections.CollectionUtilsKt;
import kotlin.collections.EmptyList;

import com.bumptech.glide.d_2;
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.CoroutineSupplier;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.InputStream;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util.ParameterizedTypeImpl;
import com.squareup.moshi.internal.Util;

import kotlin.Unit;

import sorting.SortKey;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToolbarLoadJob extends SuspendLambda implements CoroutineSupplier {

    public final ActivationRepository repository;

    public ToolbarLoadJob(ActivationRepository activationRepository, Continuation continuation2) {
        super(2, continuation2);
        this.repository = activationRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ToolbarLoadJob(this.repository, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToolbarLoadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            d_2.J1(obj);
            ActivationRepository activationRepository = this.repository;
            String fileName = "KBToolbar.json";
            InputStream open = activationRepository.context.getAssets().open(fileName);
            List sortedBy;
            try {
                // A parameterized List type is needed because the element type of a raw List.class
                // is lost to erasure.
                ParameterizedTypeImpl type = Intrinsics.parameterizedType(List.class, KeyboardToolbarButton.class);
                Moshi moshi = activationRepository.moshi;
                moshi.getClass();
                JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
                Intrinsics.checkNotNullObject(open);
                List buttons = (List) adapter.fromJson(h0_2.p(h0_2.S0(open)));
                // A null document yields an empty list, in which case no checks run and an empty
                // list is returned.
                sortedBy = CollectionUtilsKt.sortedBy(
                        (Iterable) (buttons == null ? EmptyList.INSTANCE : buttons),
                        new SortKey(15));
                // Checks run in sorted order and finish for all buttons before the list is
                // returned; a button may carry a label, an icon, both or neither.
                for (KeyboardToolbarButton keyboardToolbarButton : (List<KeyboardToolbarButton>) sortedBy) {
                    String labelName = keyboardToolbarButton.labelResName;
                    if (labelName != null) {
                        // Labels are checked as string resources and icons as drawables, both
                        // under the "toolbar" tag; null names are skipped rather than checked.
                        activationRepository.checkResourceExists(labelName, "string", "toolbar");
                    }
                    String iconName = keyboardToolbarButton.iconResName;
                    if (iconName != null) {
                        activationRepository.checkResourceExists(iconName, "drawable", "toolbar");
                    }
                }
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
            // Keeps the thrown type intact, e.g. an IOException from opening a missing asset
            // surfaces as an IOException.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
