package com.bumptech.glide;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Single;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KType;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.rx2.RxSingleKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

/**
 * A merged helper class (not Glide) under the name the code calls: Kotlin result, coroutine,
 * collection, range and stream helpers, precondition checks, and a few Android context queries.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 {
    /**
     * Expand-button mode of the keyboard toolbar: when set, buttons that do not fit the screen
     * width go behind a "more" button and the toolbar's layout spans the full width; when clear,
     * every button is laid out in one row.
     */
    public static boolean a = true;

    /** Throws IllegalStateException unless the caller runs on the main thread. */
    public static void w() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    private static final String TAG = "Mocha";

    private d_2() {
    }

    /** Kotlin's Result throwOnFailure. */
    public static void J1(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Kotlin's Result createFailure: the failed result value for exception. */
    public static Object U(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /**
     * kotlinx.coroutines launch with defaults: mask bit 1 leaves context empty, mask bit 2 starts
     * with CoroutineStart.DEFAULT; otherwise start is a CoroutineStart ordinal.
     */
    public static Job L0(CoroutineScope scope, CoroutineContext context, Integer start, Function2 block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    /**
     * Reads a JSON file: opens it as a Moshi JsonReader, hands the reader to block and returns what
     * block returns, closing the file afterwards. A failed read or parse reaches the caller.
     */
    public static Object K0(java.io.File file, kotlin.jvm.functions.Function1 block) {
        try (okio.BufferedSource source = okio.Okio.buffer(okio.Okio.source(file));
                com.squareup.moshi.JsonReader reader = com.squareup.moshi.JsonReader.of(source)) {
            return block.invoke(reader);
        } catch (IOException e) {
            throw sneakyThrowK0(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrowK0(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Kotlin's drop on an int range: the range without its first count values, still an IntRange. */
    public static kotlin.ranges.IntRange Y(kotlin.ranges.IntRange range, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        return new kotlin.ranges.IntRange(range.getFirst() + count, range.getLast());
    }

    /** Kotlin's closeFinally: closes the resource, adding a close failure to cause when there is one. */
    public static void D(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** LayoutInflater.from. */
    public static LayoutInflater v0(Context context) {
        return LayoutInflater.from(context);
    }

    /** True when the context's configuration is in portrait orientation. */
    public static boolean F0(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /** True when the active network has internet access. */
    public static boolean s0(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** The package of the device's current default keyboard, or null when none is set. */
    public static String j0(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        if (id == null) {
            return null;
        }
        ComponentName component = ComponentName.unflattenFromString(id);
        return component != null ? component.getPackageName() : null;
    }

    /** kotlinx.coroutines rxSingle: a Single that runs block in context. */
    public static Single p1(CoroutineContext context, Function2 block) {
        return RxSingleKt.rxSingle(context, block);
    }

    /**
     * kotlinx.coroutines runBlocking. As from Kotlin, an interruption of the waiting thread is
     * thrown on unchecked.
     */
    public static Object n1(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** Kotlin's setOf(element). */
    public static Set x1(Object element) {
        return SetsKt.setOf(element);
    }

    /** Kotlin's setOf(elements), keeping their order. */
    public static Set y1(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** Compose's Offset(x, y): both floats packed into one long. */
    public static long f(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Kotlin's InputStream.copyTo with the default buffer size; returns the bytes copied. */
    public static long P(InputStream input, OutputStream output) throws IOException {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** checkState: throws IllegalStateException when expression is false. */
    public static void y(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** checkArgument: throws IllegalArgumentException when expression is false. */
    public static void u(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** checkStateNotNull: returns reference, or throws IllegalStateException when it is null. */
    public static <T> T z(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    /** kotlinx.serialization's serializer lookup for type in module. */
    public static KSerializer<Object> s1(SerializersModule module, KType type) {
        return SerializersKt.serializer(module, type);
    }

    /** Null-safe equality. */
    public static boolean a0(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Loads the class by binary name without initializing it, or null when it is not found. */
    public static Class M1(ClassLoader classLoader, String binaryName) {
        try {
            return Class.forName(binaryName, false, classLoader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Kotlin's coerceIn for longs. */
    public static long J(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Kotlin's coerceIn for floats. */
    public static float H(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Kotlin's coerceAtLeast for longs. */
    public static long F(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    /** dagger-android's AndroidSupportInjection.inject. */
    public static void w0(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }

    /** Kotlin's Continuation.intercepted. */
    public static Continuation x0(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Resolves attr from the context's theme, falling back to defaultStyle when the theme lacks
     * it; returns the value's data (a color) when asData is true, else its resource id.
     */
    public static int m1(Context context, int attr, int defaultStyle, boolean asData) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            new ContextThemeWrapper(context, defaultStyle).getTheme().resolveAttribute(attr, value, true);
        }
        return asData ? value.data : value.resourceId;
    }

    /** Logs an error message. */
    public static void g(String message) {
        Log.e(TAG, message);
    }

    /** Clears the shared preferences file with the given name. */
    public static void X(Context context, String name) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** Fixture statuses of a match that is over, or that will not be played as scheduled. */
    private static final Set<String> ENDED_STATUSES = new java.util.HashSet<>(java.util.Arrays.asList(
            "FT", "AET", "Pen.", "FT_PEN", "Postp.", "Canc.", "Aban.", "Awarded"));

    /**
     * A fixture's kick-off: its date ("yyyy-MM-dd") and time ("HH:mm", midnight when absent),
     * read in UTC. Null when the date is missing or cannot be read.
     */
    public static java.util.Date V0(com.qualeren.keyboard.livescore.api.model.Fixture fixture) {
        String date = fixture.getDate();
        if (date == null || date.isEmpty()) {
            return null;
        }
        String time = fixture.getTime();
        if (time == null || !time.matches("\\d{1,2}:\\d{2}.*")) {
            time = "00:00";
        }
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date.trim() + " " + time.trim().substring(0, time.trim().indexOf(':') + 3));
        } catch (java.text.ParseException | RuntimeException e) {
            return null;
        }
    }

    /** The current time. */
    public static java.util.Date i0() {
        return new java.util.Date();
    }

    /** Whether the fixture's kick-off has passed (it is being played or is over). */
    public static boolean z0(com.qualeren.keyboard.livescore.api.model.Fixture fixture) {
        java.util.Date start = V0(fixture);
        return start != null && !start.after(i0());
    }

    /** Whether the fixture is being played now: kicked off and not in an ended status. */
    public static boolean C0(com.qualeren.keyboard.livescore.api.model.Fixture fixture) {
        String status = fixture.getStatus();
        return z0(fixture) && (status == null || !ENDED_STATUSES.contains(status.trim()));
    }

    /** Whether the fixture kicks off on the current (local) day, so its live updates are followed. */
    public static boolean G0(com.qualeren.keyboard.livescore.api.model.Fixture fixture) {
        java.util.Date start = V0(fixture);
        if (start == null) {
            return false;
        }
        java.util.Calendar kickOff = java.util.Calendar.getInstance();
        kickOff.setTime(start);
        java.util.Calendar now = java.util.Calendar.getInstance();
        return kickOff.get(java.util.Calendar.YEAR) == now.get(java.util.Calendar.YEAR)
                && kickOff.get(java.util.Calendar.DAY_OF_YEAR) == now.get(java.util.Calendar.DAY_OF_YEAR);
    }

    /** Stores the debug options chosen on the debug screen, read back at the next start. */
    public static void z1(Context context, app.debug.DebugOptions options) {
        context.getSharedPreferences("debug_config", Context.MODE_PRIVATE).edit().putString("debug_options", options.raw).commit();
    }
}
