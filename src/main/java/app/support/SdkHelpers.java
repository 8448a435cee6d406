/*
 * Gathers unrelated helpers in one class that implements many interfaces. It provides a DRM stub
 * that refuses every key operation and cache getters that return null or ignore writes. It also
 * picks metadata decoders and track selections for media, and computes when scheduled work runs
 * next. Further helpers bind SQLite arguments, build analytics and tracked-event payloads, and
 * turn serialized RUM JSON back into typed events. The only shared state is the pair of static
 * fields caching the reflective View field, plus the q1.v_2 static slots that isLayoutDebugEnabled
 * fills on first use. The static builders are independent and can be called in any order.
 */
package app.support;

import android.content.Context;
import android.media.MediaDrmException;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import androidx.datastore.preferences.protobuf.s1_2;

import ba.h0_2;
import ba.x_2;
import ba.z_2;

import fo.a0_2;
import fo.d1_2;
import fo.k0_2;
import fo.m1_2;
import fo.p1_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import jk.g0_2;

import app.util2.d0_2;
import app.util2.y_2;

import q8.a4_2;
import q8.b0_2;

import app.levels.y0_2;

import v9.f0_2;

import vc.p0_2;

import xa.b1_2;

import app.pagecache.n1_2;

public class SdkHelpers implements AdVideoPlayer, a9.g_2, b8.c_2, z_2, c2.g_2, d7.a_2, h7.e_2, i7.b_2, j7.e_2, l4.d_2, p4.a_2, y6.a_2, i6.a_2, j6.c_2, k6.z_2, e6.c_2, k6.m_2, mb.n_2, n8.f_2, oa.c_2, pb.b_2 {
    /**
     * Reflective handle to View.mViewFlags, made accessible once by setViewFlagsBits; it stays
     * null when the field does not exist on the running platform.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt whether it succeeded or not, so a missing field is not
     * searched for again on later calls.
     */
    public static boolean viewFlagsLookedUp;

    /**
     * AnalyticsEvent's button-tap builder with default arguments: defaults is the mask of
     * arguments left out (4 extra, 8 order), which are then null.
     */
    public static analytics.AnalyticsEvent createEvent(SdkHelpers companion, String buttonName, analytics.AnalyticsScreen screen, String extra, Integer order, int defaults) {
        // The two bits are tested on their own, so defaults = 12 drops both extra and order, while
        // defaults = 0 passes both through unchanged.
        if ((defaults & 4) != 0) {
            extra = null;
        }
        if ((defaults & 8) != 0) {
            order = null;
        }
        return analytics.AnalyticsEvent.buttonTappedEvent(buttonName, screen, extra, order);
    }

    public SdkHelpers() {
    }

    /**
     * Reads the debug.layout system property through android.os.SystemProperties.getBoolean by
     * reflection, because that class is not public API; any lookup or invoke failure yields false.
     */
    public static final boolean isLayoutDebugEnabled() {
        boolean enabled = false;
        Class cachedClass = q1.v_2.a1_3;
        try {
            // The class and its getBoolean method are looked up only while the cached class slot
            // is empty, so later calls skip straight to invoke.
            if (q1.v_2.a1_3 == null) {
                Class propertiesClass = Class.forName("android.os.SystemProperties");
                q1.v_2.a1_3 = propertiesClass;
                q1.v_2.b1 = propertiesClass.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
            }
            Object result = null;
            Method method = q1.v_2.b1;
            // If the method slot is still null the result stays null, which the checks below turn
            // into false.
            if (method != null) {
                result = method.invoke(null, "debug.layout", Boolean.FALSE);
            }
            // The instanceof test turns a non-Boolean result into false instead of a
            // ClassCastException.
            Boolean value = result instanceof Boolean ? (Boolean) result : null;
            enabled = value != null ? value.booleanValue() : false;
        } catch (Exception unused) {
            enabled = false;
        }
        return enabled;
    }

    /**
     * Opening a session always fails with MediaDrmException, so this DRM object cannot decrypt
     * content; the key calls F, E, y, h, l, m and A all throw IllegalStateException to match.
     */
    @Override
    public byte[] u() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public void q(int messageType, Object payload) {
        // For message types 6, 7 and 8 the payload is cast to Throwable, so a payload of any other
        // type there throws ClassCastException.
        if (messageType == 6 || messageType == 7 || messageType == 8) {
            Throwable error = (Throwable) payload;
        }
    }

    @Override
    public y_2 B(d0_2 multiFactory) {
        return new k6.e_2(new m.q_2(this), 0);
    }

    @Override
    public void b(Context context) {
    }

    @Override
    public void release() {
    }

    @Override
    public x_2 F(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters) {
        throw new IllegalStateException();
    }

    @Override
    public void H(Throwable e) {
        Log.isLoggable("GlideExecutor", 6);
    }

    /**
     * Accepts exactly the five MIME types that createDecoderForMimeType builds a decoder for, so
     * the two lists must change together; a null MIME type gives false because equals is called on
     * the constants.
     */
    public boolean isMetadataMimeType(f0_2 format) {
        String mimeType = format.m;
        return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType) || "application/x-scte35".equals(mimeType) || "application/x-icy".equals(mimeType) || "application/vnd.dvb.ait".equals(mimeType);
    }

    @Override
    public void i(k6.h0_2 registry) {
    }

    @Override
    public void G(t4.b_2 db) {
        gg.h_2.i(db, "db");
        // Turns a stored enqueue time of 0 into -1, the value calculateNextRunTime checks for
        // one-time work to return Long.MAX_VALUE.
        db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
    }

    /**
     * Picks one of four branches in priority order: a schedule override for periodic work, then
     * backoff, then one-time work, then the periodic interval. Every result is an absolute time
     * measured from persistedEnqueueTime.
     */
    public static long calculateNextRunTime(boolean hasBackoff, int runAttemptCount, int backoffPolicy, long backoffDelay, long persistedEnqueueTime, int intervalDuration, boolean periodic, long repeatIntervalMillis, long flexIntervalMillis, long intervalMillis, long scheduleOverride) {
        com.google.android.gms.internal.ads.a_2.v(backoffPolicy, "backoffPolicy");
        // Long.MAX_VALUE marks no override; the override applies only to periodic work and, when
        // intervalDuration is nonzero, is combined by d_2.F with the enqueue time plus 900000 ms.
        if (scheduleOverride != Long.MAX_VALUE && periodic) {
            return intervalDuration == 0 ? scheduleOverride : com.bumptech.glide.d_2.F(scheduleOverride, 900000L + persistedEnqueueTime);
        }
        if (hasBackoff) {
            // Policy 2 grows linearly; anything else doubles per attempt through Math.scalb,
            // computed in floating point and truncated. Example with a delay of 30000 and 3
            // attempts: linear gives 90000, doubling gives 30000 * 2^2 = 120000.
            long delay = backoffPolicy == 2 ? backoffDelay * runAttemptCount : (long) Math.scalb(backoffDelay, runAttemptCount - 1);
            // The delay is capped at 18000000 ms. For example, a delay of 30000 doubled over 11
            // attempts is 30720000, so 18000000 is added instead.
            return (delay > 18000000L ? 18000000L : delay) + persistedEnqueueTime;
        }
        if (!periodic) {
            // For one-time work an enqueue time of -1 means never scheduled, giving
            // Long.MAX_VALUE; otherwise the run time is the enqueue time plus
            // repeatIntervalMillis.
            return persistedEnqueueTime == -1 ? Long.MAX_VALUE : persistedEnqueueTime + repeatIntervalMillis;
        }
        // The flex shift applies only when intervalDuration is 0 and flex differs from interval.
        // Example: enqueue 1000, repeat 3600000, interval 3600000 and flex 900000 give 1000 +
        // 3600000 + 2700000 = 6301000.
        long nextRunTime = intervalDuration == 0 ? persistedEnqueueTime + repeatIntervalMillis : persistedEnqueueTime + intervalMillis;
        return flexIntervalMillis != intervalMillis && intervalDuration == 0 ? intervalMillis - flexIntervalMillis + nextRunTime : nextRunTime;
    }

    @Override
    public boolean o(Object data, File file, e6.m_2 options) {
        // data must be a ByteBuffer; any other type throws ClassCastException before the try,
        // while an IOException from writing yields false.
        ByteBuffer buffer = (ByteBuffer) data;
        boolean written;
        try {
            x6.b_2.d(buffer, file);
            written = true;
        } catch (IOException unused) {
            Log.isLoggable("ByteBufferEncoder", 3);
            written = false;
        }
        return written;
    }

    // Replaces the visibility bits of View.mViewFlags with the given ones.
    public void setViewFlagsBits(View view, int visibility) {
        // The lookup runs at most once per process; the flag is set even when the field is missing
        // so the search is not repeated.
        if (!viewFlagsLookedUp) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                // mViewFlags is private, so it needs setAccessible before getInt and setInt can
                // reach it.
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
            }
            viewFlagsLookedUp = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                int flags = field.getInt(view);
                // & binds tighter than |, so bits 2 and 3 are cleared first and the new value is
                // then ORed in. Example: flags 0x1d with visibility 0x4 becomes 0x11 | 0x4 = 0x15;
                // any bits of visibility outside 0xc are ORed in as well.
                viewFlagsField.setInt(view, visibility | flags & ~0xc);
            } catch (IllegalAccessException unused) {
            }
        }
    }

    @Override
    public File C(Set keys) {
        return null;
    }

    @Override
    public File D() {
        return null;
    }

    /**
     * J returns null for every key and j discards what it is given, so lookups through this object
     * always miss.
     */
    @Override
    public File J(e6.i_2 key) {
        return null;
    }

    @Override
    public void j(e6.i_2 key, g6.k_2 writer) {
    }

    @Override
    public void E(byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public void y(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public void g(u8.j_2 sdkCore) {
        gg.h_2.i(sdkCore, "sdkCore");
    }

    @Override
    public void z(byte[] sessionId) {
    }

    @Override
    public v8.d_2 L() {
        return new v8.d_2(0, null, null, null, null, null, null, 127);
    }

    @Override
    public void s() {
    }

    @Override
    public Map h(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public ba.w_2 l(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public ba.y_2 m() {
        throw new IllegalStateException();
    }

    public void onAttributesSet(Object key, Map attributes) {
        gg.h_2.i(key, "key");
        gg.h_2.i(attributes, "attributes");
    }

    /**
     * A null args array binds nothing, and values are bound in array order. Float is widened to
     * double, the integer types to long, and Boolean to 1 or 0.
     */
    public static void bindArguments(androidx.sqlite.db.SupportSQLiteProgram statement, Object[] args) {
        gg.h_2.i(statement, "statement");
        if (args == null) {
            return;
        }
        int index = 0;
        for (Object arg : args) {
            // SQLite parameters are 1-based, so args {5, "a", null} become bindLong(1, 5),
            // bindString(2, "a") and bindNull(3).
            int position = index + 1;
            if (arg == null) {
                statement.bindNull(position);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(position, (byte[]) arg);
            } else if (arg instanceof Float) {
                statement.bindDouble(position, ((Number) arg).floatValue());
            } else if (arg instanceof Double) {
                statement.bindDouble(position, ((Number) arg).doubleValue());
            } else if (arg instanceof Long) {
                statement.bindLong(position, ((Number) arg).longValue());
            } else if (arg instanceof Integer) {
                statement.bindLong(position, ((Number) arg).intValue());
            } else if (arg instanceof Short) {
                statement.bindLong(position, ((Number) arg).shortValue());
            } else if (arg instanceof Byte) {
                statement.bindLong(position, ((Number) arg).byteValue());
            } else if (arg instanceof String) {
                statement.bindString(position, (String) arg);
            } else if (arg instanceof Boolean) {
                statement.bindLong(position, ((Boolean) arg).booleanValue() ? 1L : 0L);
            } else {
                // Any other type, such as Character or a List, stops the loop with
                // IllegalArgumentException; the positions already bound are not unbound here.
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + position + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
            index = position;
        }
    }

    public static t4.d_2 createDatabaseHelper(Context context) {
        gg.h_2.i(context, "context");
        return new t4.d_2(context);
    }

    public pb.a0_2 createHandlerWrapper(Looper looper, Handler.Callback callback) {
        // A new Handler is built on the given looper with the given callback each time and handed
        // to pb.a0_2.
        return new pb.a0_2(new Handler(looper, callback));
    }

    public static analytics.AnalyticsEvent buildButtonTappedEvent(String buttonName, analytics.AnalyticsScreen screen, String extra, Integer order) {
        gg.h_2.i(buttonName, "buttonName");
        gg.h_2.i(screen, "screen");
        // The screen name is always written, but the screen type only when it is non-null, so
        // events from untyped screens carry no screen_type key.
        analytics.AnalyticsEvent event = new analytics.AnalyticsEvent("ui_button_tapped", 4);
        event.putString("name", buttonName);
        event.putString("screen_name", screen.name);
        String screenType = screen.type;
        if (screenType != null) {
            event.putString("screen_type", screenType);
        }
        if (extra != null) {
            event.putString("extra", extra);
        }
        if (order != null) {
            // putInt takes the value before the key, unlike putString. The order is logged
            // 1-based, so an item at index 0 is sent as 1.
            event.putInt(order.intValue() + 1, "order");
        }
        return event;
    }

    @Override
    public boolean v(u8.a_2 writer, Object event) {
        gg.h_2.i(writer, "writer");
        return false;
    }

    public static analytics.AnalyticsEvent buildButtonTappedEventWithDefaults(SdkHelpers helpers, String buttonName, analytics.AnalyticsScreen screen, String extra, Integer order, int mask) {
        // Same mask rule as createEvent: mask 4 forces extra to null even when a value was passed,
        // and mask 8 does the same for order.
        String extraOrDefault = (mask & 4) != 0 ? null : extra;
        Integer orderOrDefault = (mask & 8) != 0 ? null : order;
        return buildButtonTappedEvent(buttonName, screen, extraOrDefault, orderOrDefault);
    }

    @Override
    public File w(File file) {
        return null;
    }

    @Override
    public File x(boolean create) {
        return null;
    }

    public void checkEventType(int type, String name, Map attributes) {
        com.google.android.gms.internal.ads.a_2.v(type, "type");
    }

    /**
     * Each supported MIME type gets a fresh decoder. The AIT and emsg types share class pa.b_2,
     * told apart by the constructor argument 0 or 1.
     */
    public oa.MetadataDecoder createDecoderForMimeType(f0_2 format) {
        String mimeType = format.m;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/vnd.dvb.ait":
                    return new pa.b_2(0);
                case "application/x-icy":
                    return new sa.a_2();
                case "application/id3":
                    return new ta.i_2(null);
                case "application/x-emsg":
                    return new pa.b_2(1);
                case "application/x-scte35":
                    return new va.c_2();
                default:
                    break;
            }
        }
        // Null also reaches here and prints as "null"; only an empty MIME type produces the
        // message without a suffix.
        throw new IllegalArgumentException(String.valueOf(mimeType).length() != 0 ? "Attempted to create decoder for unsupported MIME type: ".concat(String.valueOf(mimeType)) : new String("Attempted to create decoder for unsupported MIME type: "));
    }

    public mb.o_2[] createTrackSelections(mb.m_2[] definitions, nb.e_2 bandwidthMeter) {
        // The checkpoints are computed for all definitions at once and read back by the same index
        // i used in the loop.
        vc.s1_2 adaptationCheckpoints = mb.b_2.l(definitions);
        mb.o_2[] selections = new mb.o_2[definitions.length];
        for (int i = 0; i < definitions.length; i++) {
            mb.m_2 definition = definitions[i];
            // A null definition or one with no tracks leaves a null slot in the result, so the
            // returned array always has the same length as definitions.
            if (definition != null) {
                int[] tracks = definition.b;
                if (tracks.length != 0) {
                    mb.c_2 selection;
                    // A single track gets a fixed selection, while several tracks get an adaptive
                    // mb.b_2 built with the bandwidth meter, the values 10000, 25000 and 25000,
                    // and that index's checkpoints.
                    if (tracks.length == 1) {
                        selection = new mb.p_2(definition.a, tracks[0], definition.c);
                    } else {
                        b1_2 group = definition.a;
                        int type = definition.c;
                        p0_2 checkpoints = (p0_2) adaptationCheckpoints.get(i);
                        long durationMs = 25000;
                        selection = new mb.b_2(group, tracks, type, bandwidthMeter, 10000, durationMs, durationMs, checkpoints);
                    }
                    selections[i] = selection;
                }
            }
        }
        return selections;
    }

    public static k0_2 getErasedProjection(y0_2 parameter, fo.c_2 typeAttr, d1_2 typeParameterUpperBoundEraser, a0_2 erasedUpperBound) {
        gg.h_2.i(typeAttr, "typeAttr");
        gg.h_2.i(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        gg.h_2.i(erasedUpperBound, "erasedUpperBound");
        // Attributes of any type other than dn.a_2 skip the rules below and get the erased upper
        // bound with OUT variance.
        if (!(typeAttr instanceof dn.a_2)) {
            return new k0_2(erasedUpperBound, p1_2.OUT_VARIANCE);
        }
        dn.a_2 javaAttr = (dn.a_2) typeAttr;
        // When flag c is false the attribute is replaced by javaAttr.g(1) before its b field is
        // read.
        if (!javaAttr.c) {
            javaAttr = javaAttr.g(1);
        }
        // Only values 0 to 2 from n1_2.f are accepted: 2 returns an invariant projection of the
        // bound, and any other value outside 0 and 1 throws s1_2.
        int flexibility = n1_2.f(javaAttr.b);
        if (flexibility != 0 && flexibility != 1) {
            if (flexibility != 2) {
                throw new s1_2(0, 0);
            }
            return new k0_2(erasedUpperBound, p1_2.INVARIANT);
        }
        // When the parameter's N().c flag is false, the projection uses vn.d_2.e(parameter).n()
        // with invariant variance instead of the erased bound.
        if (!parameter.N().c) {
            return new k0_2(vn.d_2.e(parameter).n(), p1_2.INVARIANT);
        }
        List parameters = erasedUpperBound.I0().n();
        gg.h_2.h(parameters, "erasedUpperBound.constructor.parameters");
        // A bound whose type constructor has parameters is projected with OUT variance; a bound
        // with none is delegated to m1_2.l.
        return !parameters.isEmpty() ? new k0_2(erasedUpperBound, p1_2.OUT_VARIANCE) : m1_2.l(parameter, javaAttr);
    }

    @Override
    public c2.a_2 K(String languageTag) {
        // Locale.forLanguageTag does not throw on malformed tags, so bad input gives a locale
        // without failing here.
        return new c2.a_2(Locale.forLanguageTag(languageTag));
    }

    @Override
    public void p(int level, String message, Throwable throwable, LinkedHashMap additionalTags, HashSet targets, Long sampleRate) {
    }

    @Override
    public Class a() {
        return ParcelFileDescriptor.class;
    }

    /**
     * 268435456 is ParcelFileDescriptor.MODE_READ_ONLY; a missing file throws
     * FileNotFoundException, and the descriptor is closed later through e.
     */
    @Override
    public Object r(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public Object I(Object serializedEvent) {
        me.s_2 jsonObject = (me.s_2) serializedEvent;
        api.LogTarget telemetryTarget = api.LogTarget.TELEMETRY;
        api.LogTarget maintainerTarget = api.LogTarget.MAINTAINER;
        Object event = null;
        try {
            // The "type" member selects the parser; when it is absent, deserializeRumEvent gets
            // null and throws me.t_2.
            me.u_2 typeElement = (me.u_2) jsonObject.b.get("type");
            event = deserializeRumEvent(typeElement == null ? null : typeElement.q(), jsonObject);
        } catch (me.t_2 e) {
            api.InternalLogger logger = new logging.LogDispatcher();
            List targets = h0_2.F0(new api.LogTarget[]{maintainerTarget, telemetryTarget});
            logger.logAll(5, targets, com.google.android.gms.internal.ads.a_2.s(new Object[]{jsonObject}, 1, Locale.US, "Error while trying to deserialize the serialized RumEvent: %s", "format(locale, this, *args)"), e);
        } catch (IllegalStateException e2) {
            api.InternalLogger logger = new logging.LogDispatcher();
            List targets = h0_2.F0(new api.LogTarget[]{maintainerTarget, telemetryTarget});
            logger.logAll(5, targets, com.google.android.gms.internal.ads.a_2.s(new Object[]{jsonObject}, 1, Locale.US, "Error while trying to deserialize the serialized RumEvent: %s", "format(locale, this, *args)"), e2);
        }
        return event;
    }

    @Override
    public void c(Context context) {
    }

    @Override
    public void n() {
    }

    @Override
    public c2.e_2 d() {
        // The result always holds exactly one locale, the device default at the time of the call.
        return new c2.e_2(h0_2.E0(new c2.c_2(new c2.a_2(Locale.getDefault()))));
    }

    @Override
    public void e(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    @Override
    public byte[] A(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public Class f() {
        return h0_2.class;
    }

    @Override
    public Object k() {
        return new g6.d0_2();
    }

    public static com.qualeren.sdk.events.internal.track.EventPayload toEventAttributes(g0_2 moshi, com.qualeren.sdk.events.internal.data.EventRecord event, Map extraData) {
        gg.h_2.i(moshi, "moshi");
        gg.h_2.i(event, "event");
        java.lang.reflect.Type mapType = com.qualeren.sdk.events.internal.track.EventPayload.MAP_STRING_STRING_TYPE;
        Set annotations = kk.e_2.a;
        Map map = null;
        // The adapter reads the payload as a string-to-string map, and any parse failure is
        // swallowed, leaving an empty map of base attributes.
        jk.s_2 adapter = moshi.c(mapType, annotations, null);
        try {
            map = (Map) adapter.a(event.payload);
        } catch (Exception unused) {
        }
        // Insertion order is kept: payload keys come first, fixed keys then overwrite same-named
        // payload entries in place, and extraData overwrites everything. Example: payload
        // {"e":"x","color":"red"} with name "purchase" yields e = "purchase" and keeps color.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (map != null) {
            linkedHashMap.putAll(map);
        }
        linkedHashMap.put("@id", String.valueOf(event.rowId));
        linkedHashMap.put("e", event.name);
        linkedHashMap.put("campaignId", event.campaignId);
        linkedHashMap.put("utm_source", "Android SDK");
        linkedHashMap.put("timestamp", event.timestamp.toIsoString());
        linkedHashMap.put("user_id", event.userId);
        if (extraData != null) {
            linkedHashMap.putAll(extraData);
        }
        return new com.qualeren.sdk.events.internal.track.EventPayload(linkedHashMap);
    }

    // True when current equals other, or is other wrapped in one enclosing pair of parentheses.
    public static boolean isWrappedMatch(String current, String other) {
        gg.h_2.i(current, "current");
        if (gg.h_2.b(current, other)) {
            return true;
        }
        // A non-empty current must be fully wrapped by one outer pair for the inner text to be
        // compared; an empty current that did not match above returns false.
        if (current.length() != 0) {
            int depth = 0;
            int position = 0;
            for (int i = 0; i < current.length(); i++) {
                char ch = current.charAt(i);
                // position is 0 only on the first character, so this only requires current to
                // start with '('.
                if (position <= 0 && ch != '(') {
                    return false;
                }
                if (ch == '(') {
                    depth++;
                } else if (ch == ')') {
                    depth--;
                    // The parenthesis that closes the outer pair must be the last character. For
                    // example, "(a)(b)" returns false at its first ')', and "(a))" fails the same
                    // way.
                    if (depth == 0 && position != current.length() - 1) {
                        return false;
                    }
                }
                position++;
            }
            // Only one layer is removed: "((a))" yields "(a)", which is passed through oo.o_2.M1
            // and compared with other; an unbalanced "(a" ends with depth 1 and returns false.
            if (depth == 0) {
                String inner = current.substring(1, current.length() - 1);
                gg.h_2.h(inner, "this as java.lang.String…ing(startIndex, endIndex)");
                return gg.h_2.b(oo.o_2.M1(inner).toString(), other);
            }
            return depth == 0;
        }
        return false;
    }

    public static com.qualeren.sdk.internal.framework.data.SyncCampaign findFrameworkTypeByValue(String value) {
        // The search is linear over the enum constants and returns the first whose value matches,
        // or null when none does.
        com.qualeren.sdk.internal.framework.data.SyncCampaign[] types = com.qualeren.sdk.internal.framework.data.SyncCampaign.values();
        for (int i = 0; i < types.length; i++) {
            com.qualeren.sdk.internal.framework.data.SyncCampaign type = types[i];
            if (gg.h_2.b(type.value, value)) {
                return type;
            }
        }
        return null;
    }

    public static experiments.TestVariant findTestVariant(String value) {
        gg.h_2.i(value, "value");
        LinkedHashMap variants = experiments.TestVariant.byValue;
        Object variant = variants.get(value);
        if (variant == null) {
            // An unknown value fails fast, and the message lists every known key to help diagnose
            // the mismatch.
            throw new IllegalArgumentException(("test variant " + value + " not found in " + variants.keySet() + "}").toString());
        }
        return (experiments.TestVariant) variant;
    }

    public static ArrayList filterDataEvents(List list) {
        gg.h_2.i(list, "<this>");
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        // Keeps only MessageItem instances in their original order; an empty list or one without
        // such items gives an empty result.
        for (Object item : iterable) {
            if (item instanceof app.chat.controller.MessageItem) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }

    public static app.messages.ChatMessage createRobotMessage(String id, int index, String text) {
        oo.i_2 pattern = com.qualeren.sdk.internal.ImageUtils.heightPattern;
        // Each message is stamped with the wall-clock time of this call and marked as sent by
        // ROBOT.
        long currentTimeMillis = System.currentTimeMillis();
        gg.h_2.i(text, "text");
        return new app.messages.ChatMessage(0, id, index, currentTimeMillis, app.messages.MessageSender.ROBOT, text);
    }

    public static Object deserializeRumEvent(String eventType, me.s_2 jsonObject) {
        if (eventType != null) {
            // Each top-level type has its own parser, and telemetry is split again by its nested
            // status field: "debug" and "error" are the only accepted values.
            switch (eventType) {
                case "action":
                    return sg.a_2.n0(jsonObject);
                case "resource":
                    return yc.b_2.w(jsonObject);
                case "view":
                    return yc.b_2.I(jsonObject);
                case "error":
                    return b0_2.t(jsonObject);
                case "long_task":
                    return ld.m1_2.b0(jsonObject);
                case "telemetry": {
                    // The status is read through the nested telemetry object before either try
                    // block below.
                    String status = ((me.u_2) ((me.s_2) jsonObject.b.get("telemetry")).b.get("status")).q();
                    ArrayList experimentalFeatures = null;
                    if (gg.h_2.b(status, "debug")) {
                        try {
                            ma.e_2 ddInfo = new ma.e_2(0);
                            // date, service, source, version and telemetry are required, and a
                            // missing one fails with NullPointerException, which is rewrapped as
                            // me.t_2. Application, session, view, action and experimental_features
                            // may be absent and then stay null.
                            long date = jsonObject.w("date").o();
                            String service = jsonObject.w("service").q();
                            String sourceName = jsonObject.w("source").q();
                            gg.h_2.h(sourceName, "jsonObject.get(\"source\").asString");
                            int source = q7.h_2.q(sourceName);
                            String version = jsonObject.w("version").q();
                            me.p_2 applicationElement = jsonObject.w("application");
                            s8.b_2 application = applicationElement == null ? null : a4_2.l(applicationElement.m());
                            me.p_2 sessionElement = jsonObject.w("session");
                            s8.c_2 session = sessionElement == null ? null : a4_2.m(sessionElement.m());
                            me.p_2 viewElement = jsonObject.w("view");
                            s8.e_2 view = viewElement == null ? null : q7.h_2.v(viewElement.m());
                            me.p_2 actionElement = jsonObject.w("action");
                            s8.a_2 action = actionElement == null ? null : q7.h_2.u(actionElement.m());
                            me.p_2 featuresElement = jsonObject.w("experimental_features");
                            if (featuresElement != null) {
                                ArrayList elements = featuresElement.l().b;
                                experimentalFeatures = new ArrayList<>(elements.size());
                                // Each experimental feature entry is read as a string, keeping
                                // array order.
                                for (me.p_2 element : (ArrayList<me.p_2>) elements) {
                                    experimentalFeatures.add(element.q());
                                }
                            }
                            s8.d_2 telemetry = a4_2.n(jsonObject.w("telemetry").m());
                            gg.h_2.h(service, "service");
                            gg.h_2.h(version, "version");
                            return new s8.f_2(ddInfo, date, service, source, version, application, session, view, action, experimentalFeatures, telemetry);
                        } catch (IllegalStateException e) {
                            throw new me.t_2("Unable to parse json into type TelemetryDebugEvent", e);
                        } catch (NumberFormatException e2) {
                            throw new me.t_2("Unable to parse json into type TelemetryDebugEvent", e2);
                        } catch (NullPointerException e3) {
                            throw new me.t_2("Unable to parse json into type TelemetryDebugEvent", e3);
                        }
                    }
                    // Any status other than debug or error is rejected here with the status in the
                    // message.
                    if (!gg.h_2.b(status, "error")) {
                        throw new me.t_2(a1.q_2.r("We could not deserialize the telemetry event with status: ", status));
                    }
                    try {
                        // The error branch mirrors the debug branch but uses its own source and
                        // nested-object parsers and builds an s8.m_2.
                        ma.e_2 ddInfo = new ma.e_2(1);
                        long date = jsonObject.w("date").o();
                        String service = jsonObject.w("service").q();
                        String sourceName = jsonObject.w("source").q();
                        gg.h_2.h(sourceName, "jsonObject.get(\"source\").asString");
                        int source = q7.h_2.r(sourceName);
                        String version = jsonObject.w("version").q();
                        me.p_2 applicationElement = jsonObject.w("application");
                        s8.h_2 application = applicationElement == null ? null : q7.h_2.w(applicationElement.m());
                        me.p_2 sessionElement = jsonObject.w("session");
                        s8.j_2 session = sessionElement == null ? null : a4_2.p(sessionElement.m());
                        me.p_2 viewElement = jsonObject.w("view");
                        s8.l_2 view = viewElement == null ? null : q7.h_2.y(viewElement.m());
                        me.p_2 actionElement = jsonObject.w("action");
                        s8.g_2 action = actionElement == null ? null : a4_2.o(actionElement.m());
                        me.p_2 featuresElement = jsonObject.w("experimental_features");
                        if (featuresElement != null) {
                            ArrayList elements = featuresElement.l().b;
                            experimentalFeatures = new ArrayList<>(elements.size());
                            for (me.p_2 element : (ArrayList<me.p_2>) elements) {
                                experimentalFeatures.add(element.q());
                            }
                        }
                        s8.k_2 telemetry = a4_2.q(jsonObject.w("telemetry").m());
                        gg.h_2.h(service, "service");
                        gg.h_2.h(version, "version");
                        return new s8.m_2(ddInfo, date, service, source, version, application, session, view, action, experimentalFeatures, telemetry);
                    } catch (IllegalStateException e) {
                        throw new me.t_2("Unable to parse json into type TelemetryErrorEvent", e);
                    } catch (NumberFormatException e2) {
                        throw new me.t_2("Unable to parse json into type TelemetryErrorEvent", e2);
                    } catch (NullPointerException e3) {
                        throw new me.t_2("Unable to parse json into type TelemetryErrorEvent", e3);
                    }
                }
                default:
                    break;
            }
        }
        throw new me.t_2(a1.q_2.r("We could not deserialize the event with type: ", eventType));
    }

    public static analytics.AnalyticsEvent buildScreenShownEvent(analytics.AnalyticsScreen screen, String extra) {
        gg.h_2.i(screen, "screen");
        // Unlike the tap and ad events, the screen type is stored under "type" rather than
        // "screen_type", and no order is recorded.
        analytics.AnalyticsEvent event = new analytics.AnalyticsEvent("ui_screen_shown", 4);
        event.putString("name", screen.name);
        String screenType = screen.type;
        if (screenType != null) {
            event.putString("type", screenType);
        }
        if (extra != null) {
            event.putString("extra", extra);
        }
        return event;
    }

    public SdkHelpers(int mode) {
    }

    /** Reads the value that the node's ancestors provide for key, or the key's default. */
    public static Object readValue(app.pagecache.Navigator node, app.layout.LayoutKeys.Key key) {
        return node.valueOf(key);
    }

    /** Pops the top node, or null when the stack is null or empty. */
    public static app.modifier.ModifierNode popOrNull(app.collections.NodeStack stack) {
        return stack == null || stack.isEmpty() ? null : stack.pop();
    }

    /** The host view a layout node is attached to; throws when it is not attached. */
    public static Object requireOwner(Object layoutNode) {
        if (layoutNode instanceof app.platform.HostView) return layoutNode;
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }

    /**
     * An ad impression on screen: name is the ad network, extra the content type. defaults is the
     * mask of arguments left out (4 extra, 8 order), which are then null.
     */
    public static analytics.AnalyticsEvent impressionEvent(SdkHelpers companion, String name, analytics.AnalyticsScreen screen, String extra, Integer order, int defaults) {
        analytics.AnalyticsEvent event = new analytics.AnalyticsEvent("ad_impression", 4);
        // A null ad network name is logged as an empty string so the name key is always present.
        event.putString("name", name != null ? name : "");
        event.putString("screen_name", screen.name);
        if (screen.type != null) {
            event.putString("screen_type", screen.type);
        }
        // A mask bit drops the argument even when a value was passed; a value is written only when
        // its bit is clear and it is non-null.
        if ((defaults & 4) == 0 && extra != null) {
            event.putString("extra", extra);
        }
        if ((defaults & 8) == 0 && order != null) {
            event.putInt(order.intValue() + 1, "order");
        }
        return event;
    }

    /** A tap on an ad on screen, with the ad's content type as extra. */
    public static analytics.AnalyticsEvent clickEvent(analytics.AnalyticsScreen screen, String extra) {
        // No name key is written, so ad clicks are told apart only by screen and extra.
        analytics.AnalyticsEvent event = new analytics.AnalyticsEvent("ad_click", 4);
        event.putString("screen_name", screen.name);
        if (screen.type != null) {
            event.putString("screen_type", screen.type);
        }
        if (extra != null) {
            event.putString("extra", extra);
        }
        return event;
    }

    /** The button-tapped event with default arguments, as the social hub's tab handler names it. */
    public static analytics.AnalyticsEvent buildEvent(SdkHelpers helpers, String buttonName, analytics.AnalyticsScreen screen, String extra, Integer order, int mask) {
        return buildButtonTappedEventWithDefaults(helpers, buttonName, screen, extra, order, mask);
    }

    /** A tap on a link: the button-tapped event for name on screen, with the link's URL as extra and the item's index as order. */
    public static analytics.AnalyticsEvent linkClickEvent(String name, analytics.AnalyticsScreen screen, String url, int index) {
        return buildButtonTappedEvent(name, screen, url, Integer.valueOf(index));
    }
}
