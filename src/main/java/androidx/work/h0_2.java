package androidx.work;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.util.StringUtil;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/** Merged library helpers (coroutine scopes and channels, okio, Room placeholders, serialization) and the reporting configs' base. */
public abstract class h0_2 {

    protected h0_2() {
    }

    public static <E> Channel<E> a(int capacity, BufferOverflow onBufferOverflow, Function1<? super E, Unit> onUndeliveredElement) {
        return ChannelKt.Channel(capacity, onBufferOverflow, onUndeliveredElement);
    }

    public static CoroutineScope c(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** A new empty mutable set (kotlin's mutableSetOf()). */
    public static <E> java.util.Set<E> Y() {
        return new java.util.LinkedHashSet<>();
    }

    /**
     * The emoji font configuration of the device's downloadable-font provider, or null when there
     * is none: no font provider is set up for this app, so this is always null.
     */
    public static app.tasks.FontProviderConfig I(android.content.Context context) {
        return null;
    }

    public static CoroutineScope d() {
        return CoroutineScopeKt.MainScope();
    }

    /**
     * Shows fragment in the main screen's fragment_container in place of the one there, on the
     * back stack when addToBackStack is set; the int is the compiler's default-argument mask, whose
     * bit 4 stands for addToBackStack left at its default, true.
     */
    public static void G0(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment fragment, boolean addToBackStack, int mask) {
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.id.fragment_container, fragment);
        if (addToBackStack || (mask & 4) != 0) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    public static CompletableJob f() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static CoroutineScope f0(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static boolean m0(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static void m(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    public static BufferedSource p(Source source) {
        return Okio.buffer(source);
    }

    public static BufferedSink o(Sink sink) {
        return Okio.buffer(sink);
    }

    public static Source S0(InputStream input) {
        return Okio.source(input);
    }

    /** Like the Kotlin original, a missing file throws without a declared checked exception. */
    public static Source R0(File file) {
        try {
            return Okio.source(file);
        } catch (FileNotFoundException e) {
            throw h0_2.<RuntimeException>rethrow(e);
        }
    }

    public static void O0(View view, SavedStateRegistryOwner owner) {
        ViewTreeSavedStateRegistryOwner.set(view, owner);
    }

    public static <T> KSerializer<T> Z(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static SerialDescriptor r(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
            Function1<? super ClassSerialDescriptorBuilder, Unit> builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X rethrow(Throwable t) throws X {
        throw (X) t;
    }

    /** ResolutionScope.getContributedDescriptors with the default filters (mask 3: every kind and name). */
    public static java.util.Collection W(yn.n_2 scope, Object kindFilter, int mask) {
        return scope.getContributedDescriptors();
    }

    /** kotlin-reflect's StorageKt.getValue: the value of a lazily computed storage value. */
    public static Object d0(kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue value, kotlin.reflect.KProperty property) {
        return kotlin.reflect.jvm.internal.impl.storage.StorageKt.getValue(value, null, property);
    }
}
