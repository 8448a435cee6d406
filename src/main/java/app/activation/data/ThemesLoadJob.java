/*
 * Coroutine body that turns the KBThemes.json asset into a list of ThemeEntry objects, one per
 * theme in sort order. Each parsed KeyboardConfigTheme is converted to a ThemeSource, paired with
 * drawables and preview resources built from the repository's context, wrapped in a BundledTheme
 * and given a random id. SdkState.component must be set for any theme to load, and a failure on
 * one theme aborts the whole list.
 */
package app.activation.data;

import android.content.Context;

import androidx.work.h0_2;

import app.util.Intrinsics;

import collections.CollectionUtilsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import com.bumptech.glide.d_2;
import com.qualeren.keyboard.framework.kbconfig.KeyboardConfigTheme;

import app.scope.ComponentProvider;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.emojipicker.ComponentHolder;

import functions.CoroutineSupplier;

import guards.ContextGuard;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util.ParameterizedTypeImpl;
import com.squareup.moshi.internal.Util;

import kotlin.Lazy;
import kotlin.Unit;

import sdk.SdkComponent;

import sdkstate.SdkState;

import sorting.SortKey;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import themeconvert.ThemeConverter;

import themelist.ThemeEntry;

import themes.BundledTheme;
import app.theme2.KeyboardThemeDrawables;
import app.theme2.ThemePreviewResources;
import themes.ThemeSource;

public final class ThemesLoadJob extends SuspendLambda implements CoroutineSupplier {

    public final ActivationRepository repository;

    public ThemesLoadJob(ActivationRepository activationRepository, Continuation continuation2) {
        super(2, continuation2);
        this.repository = activationRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ThemesLoadJob(this.repository, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemesLoadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            d_2.J1(obj);
            ActivationRepository activationRepository = this.repository;
            InputStream open = activationRepository.context.getAssets().open("KBThemes.json");
            ArrayList arrayList;
            try {
                // The list type is built explicitly so Moshi can choose an adapter for a List of
                // KeyboardConfigTheme despite erasure.
                ParameterizedTypeImpl type = Intrinsics.parameterizedType(List.class, KeyboardConfigTheme.class);
                Moshi moshi = activationRepository.moshi;
                Context context = activationRepository.context;
                moshi.getClass();
                JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
                Intrinsics.checkNotNullObject(open);
                List themes = (List) adapter.fromJson(h0_2.p(h0_2.S0(open)));
                // A null document becomes an empty list; then the loop never runs, so
                // SdkState.component is not read at all.
                Iterable sortedBy = (Iterable) CollectionUtilsKt.sortedBy(
                        (Iterable) (themes == null ? EmptyList.INSTANCE : themes),
                        new SortKey(14));
                // Presizes the result to the theme count when sortedBy is a Collection, otherwise
                // to 10.
                int capacity = CollectionsKt.collectionSizeOrDefault(sortedBy, 10);
                arrayList = new ArrayList<>(capacity);
                for (KeyboardConfigTheme theme : (Iterable<KeyboardConfigTheme>) sortedBy) {
                    Lazy defaults = ThemeSource.defaults;
                    ThemeSource themeSource = ThemeConverter.toThemeSource(theme);
                    ComponentHolder componentHolder = SdkState.component;
                    // Checked per theme inside the loop; an unset component fails the load on the
                    // first theme.
                    if (componentHolder == null) {
                        Intrinsics.throwUninitialized("component");
                        throw null;
                    }
                    // The application context from the SDK component is only used for the check
                    // and to compute flag; the drawables and preview are built with the
                    // repository's context.
                    Context appContext = ((SdkComponent) (ComponentProvider) componentHolder.provider).context;
                    ContextGuard.check(appContext);
                    boolean flag = d_2.F0(appContext);
                    KeyboardThemeDrawables drawables = new KeyboardThemeDrawables(context, theme);
                    ThemePreviewResources previewResources = new ThemePreviewResources(context, flag, themeSource,
                            drawables);
                    BundledTheme bundledTheme = new BundledTheme(themeSource, previewResources);
                    bundledTheme.ensureLoaded();
                    // The id is a fresh random UUID, so the same theme gets a different id on
                    // every load and ids cannot be matched across loads.
                    String id = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullMessage(id, "toString(...)");
                    bundledTheme.ensureLoaded();
                    // Entries are appended in the sorted order, so the returned list follows the
                    // same order as the sorted themes.
                    arrayList.add(new ThemeEntry(id, bundledTheme));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    d_2.D(open, th);
                }
            }
            // On success the stream is passed to d_2.D with null, matching the failure path above.
            d_2.D(open, null);
            return arrayList;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
