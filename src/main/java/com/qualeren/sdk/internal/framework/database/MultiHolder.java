/*
 * One general-purpose holder whose three untyped slots, first, second and third, take a different
 * meaning for each kind. The constructor sets kind and fills the slots, and each method casts the
 * slots to the types one kind expects. So a method only works on a holder built by the matching
 * constructor. Some kinds call methods in a fixed order: an image source (kind 9) rewinds one
 * shared stream before each read, and a stream reader (kind 12) is init'ed before it consumes
 * data. Other kinds act as a line reader (kind 13), an HTTP GET request (kind 17), a
 * styled-attribute wrapper (kind 2), a location lookup (kind 1) and several required-field
 * builders.
 */
package com.qualeren.sdk.internal.framework.database;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.m1_2;

import backend.BackendRequest;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import bitmap.ImageReader;
import com.bumptech.glide.load.data.InputStreamRewinder;
import app.foreground.AppContextHolder;
import bridge.InsertAdapter;
import bridge.StatementHolder;
import app.util.Intrinsics;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.content.res.AppCompatResources;
import daynight.LightState;
import delivery.Priority;
import encoders.Encoder;
import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoding.StreamEncoderContext;
import extract.SectionReader;
import extract.TrackIds;
import format.FormatBuilder;
import format.StreamFormat;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import inject.IndexedProvider;
import app.inject.Providers;
import network.HttpResponse;
import com.bumptech.glide.load.Options;
import output.OutputSink;
import output.TrackSink;
import androidx.room.RoomDatabase;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import report.SignalRecord;
import com.bumptech.glide.load.engine.Resource;
import app.coroutines.jobs.DrawableUtils;
import app.scope.ComponentProvider;
import solver.SolverRow;
import solver.Variable;
import source.ByteSink;
import source.ByteSource;
import text.SqlBuilders;
import javax.inject.Provider;
import timing.ParsableBytes;
import timing.TimestampAdjuster;
import tokens.TokenResult;
import tokens.TokenStatus;
import transcoder.ResourceTranscoder;
import util.AppUtils;
import wiring.KeyedProvider;

import com.bumptech.glide.load.ImageHeaderParser;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;

/**
 * Multi-purpose holder; the meaning of {@code first}, {@code second} and {@code third}
 * depends on {@code kind}.
 */
public final class MultiHolder implements ImageReader, ResourceTranscoder, SectionReader, ByteSink, Provider {
    /**
     * Static slot shared by all code that uses the class; nothing in this class assigns it.
     */
    public static MultiHolder instance;
    /**
     * Selects which slot types apply. Casting slots for the wrong kind fails with
     * ClassCastException at the first use.
     */
    public int kind;
    public Object first;
    public Object second;
    public Object third;
    /** The remove-ads button's dependencies, set by RemoveAdsButtonAdapter on a kind-29 holder. */
    public Object context;
    public Object lifecycleOwner;
    public Object viewsHandler;

    /**
     * Delegates with kind 22 and leaves all three slots null.
     */
    public MultiHolder(int ignored) {
        this(22, (Object) null);
    }

    /**
     * Builds a kind-2 wrapper around freshly obtained attributes. The caller owns the TypedArray
     * and should end with recycle2.
     */
    public static MultiHolder obtainStyled(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        return new MultiHolder(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
    }

    /**
     * View binding for a language row. The root must be a LinearLayout, and the children are the
     * name text and the radio button.
     */
    public static MultiHolder bind(View view) {
        // missingId records which lookup is running. If either child is absent, the exception
        // names that id's resource.
        int missingId = R.id.language_name;
        TextView textView = (TextView) AppUtils.findChildViewById(view, R.id.language_name);
        if (textView != null) {
            missingId = R.id.radio_button;
            RadioButton radioButton = (RadioButton) AppUtils.findChildViewById(view, R.id.radio_button);
            if (radioButton != null) {
                return new MultiHolder(24, (LinearLayout) view, textView, radioButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Kind 3 stores its two rows in third and second and leaves first null.
     */
    public MultiHolder(SolverRow thirdRow, SolverRow secondRow) {
        this.kind = 3;
        this.third = thirdRow;
        this.second = secondRow;
    }

    /**
     * Kind 0 holds a Room database plus an insert adapter and a statement holder built on it. Both
     * helpers are handed this holder and the same database.
     */
    public MultiHolder(RoomDatabase roomDatabaseBase) {
        this.kind = 0;
        this.first = roomDatabaseBase;
        this.second = new InsertAdapter(this, roomDatabaseBase, 15);
        this.third = new StatementHolder(this, roomDatabaseBase, 8);
    }

    /**
     * Kind 9 fails fast on a null pool or parser list. The stream is wrapped so that it can be
     * rewound for repeated reads, using the pool for its buffer.
     */
    public MultiHolder(ArrayPool arrayPool, InputStream stream, List list) {
        this.kind = 9;
        if (arrayPool == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.second = arrayPool;
        if (list == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.third = list;
        this.first = new InputStreamRewinder(stream, arrayPool);
    }

    /**
     * Kind 15 stores its arguments out of parameter order: the first parameter goes to third, and
     * the second goes to first.
     */
    public MultiHolder(Object thirdValue, Object firstValue, Object secondValue) {
        this.kind = 15;
        this.third = thirdValue;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Kinds 11, 16 and 19 leave every slot null. Any other kind starts with immutable empty lists
     * in first and second.
     */
    public MultiHolder(int kind, int ignored) {
        this.kind = kind;
        if (kind == 11) {
            return;
        }
        if (kind != 16) {
            if (kind != 19) {
                this.first = Collections.emptyList();
                this.second = Collections.emptyList();
                return;
            }
            return;
        }
    }

    /**
     * Kind 13 reads lines first from the pending queue, then from the reader. third holds the
     * look-ahead line.
     */
    public MultiHolder(ArrayDeque pendingLines, BufferedReader reader) {
        this.kind = 13;
        this.second = pendingLines;
        this.first = reader;
    }

    /**
     * Kind 17 is a GET request: the base url, its query parameters, and an initially empty header
     * map in third.
     */
    public MultiHolder(String url, HashMap queryParams) {
        this.kind = 17;
        this.first = url;
        this.second = queryParams;
        this.third = new HashMap();
    }

    /**
     * Kind 4 keeps its listeners in a CopyOnWriteArrayList. That lets the list change while
     * dispatchItemSelected is iterating over it.
     */
    public MultiHolder(Runnable runnable) {
        this.kind = 4;
        this.second = new CopyOnWriteArrayList();
        this.third = new HashMap();
        this.first = runnable;
    }

    /**
     * Kind 1 starts with a fresh LightState in third, next to the context and location service.
     */
    public MultiHolder(Context context, LocationManager locationManager) {
        this.kind = 1;
        this.third = new LightState();
        this.first = context;
        this.second = locationManager;
    }

    public MultiHolder(Context context, TypedArray typedArray) {
        this.kind = 2;
        this.first = context;
        this.second = typedArray;
    }

    /**
     * Kind 6 requires a non-null provider. The Handler is created on the constructing thread's
     * Looper, so that thread must have one.
     */
    public MultiHolder(androidx.lifecycle.f0_2 provider) {
        this.kind = 6;
        Intrinsics.checkParameterNotNull(provider, "provider");
        this.first = new androidx.lifecycle.h0_2(provider);
        this.second = new Handler();
    }

    public MultiHolder(ComponentProvider componentProvider, int ignored) {
        this(componentProvider);
    }

    /**
     * Delegates with kind 29 and leaves the slots null. Kind-29 holders get their dependencies
     * through the three fields above.
     */
    public MultiHolder(Object ignored) {
        this(29, (Object) null);
    }

    /**
     * Kind 12 starts with a format that only carries the sample MIME type. consume later replaces
     * it whenever the timestamp offset changes.
     */
    public MultiHolder(String mimeType) {
        this.kind = 12;
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = mimeType;
        this.first = new StreamFormat(builder);
    }

    public MultiHolder(AppContextHolder holder, int ignored) {
        this(holder);
    }

    // Detects whether the app runs under Unity or Flutter from its bundled resources.
    public MultiHolder(AppContextHolder holder) {
        // Resource lookup comes first. If the named string resource exists, the framework is Unity
        // and its value is kept as the version, and the asset check is skipped.
        this.kind = 14;
        this.third = holder;
        int resourceId = ((Context) holder.context).getResources().getIdentifier("com.google.firebase.crashlytics.unity_version", "string", ((Context) holder.context).getPackageName());
        if (resourceId != 0) {
            this.first = "Unity";
            this.second = ((Context) holder.context).getResources().getString(resourceId);
            Log.isLoggable("FirebaseCrashlytics", 2);
        } else {
            // Opening the asset only tests that it exists; the stream is closed straight away. An
            // IOException means the file is absent, and control falls through to null values.
            if (((Context) holder.context).getAssets() != null) {
                try {
                    InputStream stream = ((Context) holder.context).getAssets().open("flutter_assets/NOTICES.Z");
                    if (stream != null) {
                        stream.close();
                    }
                    this.first = "Flutter";
                    this.second = null;
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    return;
                } catch (IOException e) {
                }
            }
            // Neither marker was found, so both framework name and version stay null.
            this.first = null;
            this.second = null;
        }
    }

    /**
     * Kind 5 allocates nine empty row slots in each of three parallel arrays, one holding strings
     * and two holding ints.
     */
    public MultiHolder() {
        this.kind = 5;
        this.first = new String[9][];
        this.second = new int[9][];
        this.third = new int[9][];
    }

    /**
     * Kind 27 points first at the holder itself. third caches a keyed provider built on the
     * indexed provider in second, so repeated get calls on it reuse one instance.
     */
    public MultiHolder(ComponentProvider componentProvider) {
        this.kind = 27;
        this.first = this;
        IndexedProvider provider = new IndexedProvider(componentProvider, 22);
        this.second = provider;
        this.third = Providers.cached(new KeyedProvider(provider, 23));
    }

    /**
     * Sets only kind; every slot stays null until assigned.
     */
    public MultiHolder(int kind, Object ignored) {
        this.kind = kind;
    }

    public MultiHolder(int kind, Object firstValue, Object secondValue, Object thirdValue) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    /**
     * Kind 9. Fixes the buffered stream's mark limit at its current buffer size (under the
     * stream's own lock), so the buffer stops growing.
     */
    @Override
    public final void freezeBuffer() {
        ((InputStreamRewinder) this.first).fixMarkLimits();
    }

    /**
     * Each missing required field adds its name to the message. With neither set, the exception
     * reads "Missing required properties: backendName priority". The byte payload in second is
     * optional and may be null.
     */
    public final BackendRequest buildBackendData() {
        String missing = "";
        if (((String) this.first) == null) {
            missing = " backendName";
        }
        if (((Priority) this.third) == null) {
            missing = missing.concat(" priority");
        }
        if (missing.isEmpty()) {
            return new BackendRequest((String) this.first, (byte[]) this.second, (Priority) this.third);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * The same pattern applies to three required fields: name (first), code (second) and address
     * (third). Any combination of them may be missing, and all missing names are listed together.
     */
    public final SignalRecord buildAddressRecord() {
        String missing = "";
        if (((String) this.first) == null) {
            missing = " name";
        }
        if (((String) this.second) == null) {
            missing = missing.concat(" code");
        }
        if (((Long) this.third) == null) {
            missing = missing.concat(" address");
        }
        if (missing.isEmpty()) {
            return new SignalRecord((String) this.first, (String) this.second, (Long) this.third);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Only the expiration timestamp is required. The token string and status may be null in the
     * result.
     */
    public final TokenResult buildToken() {
        String missing = ((Long) this.second) == null ? " tokenExpirationTimestamp" : "";
        if (missing.isEmpty()) {
            return new TokenResult((String) this.first, (Long) this.second, (TokenStatus) this.third);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * The setters reject null at once, so the builder later reports a missing field only if the
     * setter was never called.
     */
    public final void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.first = backendName;
    }

    public final void setPriority(Priority priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.third = priority;
    }

    /**
     * For kind 3, prints up to nine weights of the Variable in first between brackets, followed by
     * the Variable itself. If first is null, only the brackets appear. Other kinds use
     * Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 3:
                String text = "[ ";
                if (((Variable) this.first) != null) {
                    int i = 0;
                    while (true) {
                        Variable variable = (Variable) this.first;
                        if (i >= 9) {
                            break;
                        }
                        text = SqlBuilders.startWith(text).append(variable.weights[i]).append(" ").toString();
                        i++;
                    }
                }
                return new StringBuilder(text).append("] ").append((Variable) this.first).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Listeners are asked in insertion order. The first one that handles the item stops the loop
     * and returns true, and false means no listener took it.
     */
    public final boolean dispatchItemSelected(MenuItem menuItem) {
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        while (it.hasNext()) {
            if (((androidx.fragment.app.q0_2) it.next()).a.l(menuItem)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keys are appended unencoded, values are URL-encoded as UTF-8, and a null value gives "key=".
     * For example, "/s" with {q="a b"} becomes "/s?q=a+b", and "/s?x=1" becomes "/s?x=1&q=a+b".
     */
    public static String appendQuery(String url, Map map) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator it = map.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            sb.append((String) entry.getKey());
            sb.append("=");
            sb.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
            while (it.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it.next();
                sb.append("&");
                sb.append((String) entry2.getKey());
                sb.append("=");
                sb.append(entry2.getValue() != null ? URLEncoder.encode((String) entry2.getValue(), "UTF-8") : "");
            }
        }
        String query = sb.toString();
        // An empty map yields an empty query, so the url is returned unchanged.
        if (query.isEmpty()) {
            return url;
        }
        // A url that already has a query gets "&" before the new pairs, unless it already ends
        // with "&". This avoids a doubled separator.
        if (url.contains("?")) {
            if (!url.endsWith("&")) {
                query = "&".concat(query);
            }
            return url.concat(query);
        }
        return SqlBuilders.join(url, "?", query);
    }

    /**
     * A previously stored task still in third is run directly first. The new task for this event
     * is then stored and posted ahead of everything else in the handler's queue.
     */
    public final void scheduleOnFront(androidx.lifecycle.Lifecycle.Event event) {
        m1_2 pending = (m1_2) this.third;
        if (pending != null) {
            pending.run();
        }
        m1_2 runnable = new m1_2((androidx.lifecycle.h0_2) this.first, event);
        this.third = runnable;
        ((Handler) this.second).postAtFrontOfQueue(runnable);
    }

    /**
     * Must run before consume, which reads the adjuster from second and the track from third. The
     * track is opened under the current id and receives the initial format at once.
     */
    @Override
    public final void init(TimestampAdjuster adjuster, OutputSink sink, TrackIds trackIds) {
        this.second = adjuster;
        trackIds.advance();
        trackIds.verify();
        TrackSink track = sink.track(trackIds.currentId, 5);
        this.third = track;
        track.format((StreamFormat) this.first);
    }

    @Override
    public final void readFrom(int length, ByteSource byteSource) throws IOException {
        try {
            byteSource.read((byte[]) this.first, ((int[]) this.second)[0], length);
            int[] offset = (int[]) this.second;
            offset[0] = offset[0] + length;
        } finally {
            byteSource.close();
        }
    }

    /**
     * Computes the sample time under the adjuster's lock. If no last timestamp is recorded, the
     * sentinel -9223372036854775807 is in place and firstTimestamp is used; otherwise the time is
     * last plus offset.
     */
    @Override
    public final void consume(ParsableBytes data) {
        long timestamp;
        com.bumptech.glide.d_2.z((TimestampAdjuster) this.second);
        int sdkLevel = android.os.Build.VERSION.SDK_INT;
        TimestampAdjuster adjuster = (TimestampAdjuster) this.second;
        synchronized (adjuster) {
            long last = adjuster.lastTimestamp;
            timestamp = last == -9223372036854775807L ? adjuster.firstTimestamp() : last + adjuster.offset;
        }
        long offset = ((TimestampAdjuster) this.second).getOffset();
        // If either the timestamp or the offset still equals the sentinel, the data is dropped and
        // nothing is written to the track.
        if (timestamp != -9223372036854775807L && offset != -9223372036854775807L) {
            StreamFormat current = (StreamFormat) this.first;
            // The format is rebuilt and resent only when the offset has changed. Unchanged data
            // keeps the same format object.
            if (offset != current.offset) {
                FormatBuilder builder = current.buildUpon();
                builder.offset = offset;
                StreamFormat updated = new StreamFormat(builder);
                this.first = updated;
                ((TrackSink) this.third).format(updated);
            }
            // All remaining bytes are written as one sample, whose metadata carries the computed
            // timestamp and that size.
            int size = data.bytesLeft();
            ((TrackSink) this.third).sampleData(size, data);
            ((TrackSink) this.third).sampleMetadata(timestamp, 1, size, 0, null);
        }
    }

    /**
     * A bitmap drawable is rewrapped as a pooled bitmap resource and passed to the transcoder in
     * second. A GIF goes unchanged to the one in third. Any other drawable type yields null.
     */
    @Override
    public final Resource transcode(Resource drawableResource, Options transcodeOptions) {
        Drawable drawable = (Drawable) drawableResource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) this.second).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.first), transcodeOptions);
        }
        if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) this.third).transcode(drawableResource, transcodeOptions);
        }
        return null;
    }

    @Override
    public final int readOrientation() throws IOException {
        List parsers = (List) this.third;
        // Each read rewinds the shared stream first. That lets type, orientation and decode each
        // start from the first byte, in any order and more than once.
        InputStream stream = ((InputStreamRewinder) this.first).rewindAndGet();
        return com.bumptech.glide.c_2.a0((ArrayPool) this.second, stream, parsers);
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options bitmapOptions) throws java.io.IOException {
        InputStream stream = ((InputStreamRewinder) this.first).rewindAndGet();
        return BitmapFactory.decodeStream(stream, null, bitmapOptions);
    }

    @Override
    public final ImageHeaderParser.ImageType readImageType() throws IOException {
        List parsers = (List) this.third;
        InputStream stream = ((InputStreamRewinder) this.first).rewindAndGet();
        return com.bumptech.glide.c_2.g0((ArrayPool) this.second, stream, parsers);
    }

    /**
     * third is a one-line look-ahead. If it is already filled, the method answers true without
     * reading anything.
     */
    public final boolean hasNextLine() throws IOException {
        String trimmed;
        if (((String) this.third) != null) {
            return true;
        }
        // Queued lines are used before the reader and are returned untrimmed. A blank queued line
        // still counts as a line.
        if (!((Queue) this.second).isEmpty()) {
            String queued = (String) ((Queue) this.second).poll();
            // getClass on a null element throws NullPointerException, so null entries in the queue
            // are rejected here.
            queued.getClass();
            this.third = queued;
            return true;
        }
        // Reader lines are trimmed, and blank ones are skipped. At end of input third is left null
        // and the answer is false.
        do {
            String line = ((BufferedReader) this.first).readLine();
            this.third = line;
            if (line == null) {
                return false;
            }
            trimmed = line.trim();
            this.third = trimmed;
        } while (trimmed.isEmpty());
        return true;
    }

    public final String nextLine() throws IOException {
        if (!hasNextLine()) {
            throw new NoSuchElementException();
        }
        String line = (String) this.third;
        // Clearing the look-ahead makes the next hasNextLine fetch a fresh line instead of
        // returning this one again.
        this.third = null;
        return line;
    }

    /**
     * A null value writes nothing. Otherwise the encoder is found by the value's exact runtime
     * class in first, so a subclass without its own entry throws EncodingException.
     */
    public final void encode(Object value, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        StreamEncoderContext encoderContext = new StreamEncoderContext(byteArrayOutputStream, (Map) this.first, (Map) this.second, (ObjectEncoder) this.third);
        if (value != null) {
            Encoder encoder = (ObjectEncoder) ((Map) this.first).get(value.getClass());
            if (encoder != null) {
                encoder.encode(value, encoderContext);
                return;
            }
            throw new EncodingException("No encoder for " + String.valueOf(value.getClass()));
        }
    }

    public final HttpResponse httpGet() throws IOException {
        String url = appendQuery((String) this.first, (Map) this.second);
        Log.isLoggable("FirebaseCrashlytics", 2);
        InputStream inputStream = null;
        HttpsURLConnection connection = null;
        try {
            connection = (HttpsURLConnection) new URL(url).openConnection();
            // Connect and read timeouts are both 10 seconds. The headers in third are added before
            // connecting.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.third).entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            int responseCode = connection.getResponseCode();
            inputStream = connection.getInputStream();
            String body = null;
            if (inputStream != null) {
                // The body is read whole as UTF-8 in 8192-char chunks. A null stream leaves the
                // body null.
                Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int read = reader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    sb.append(buffer, 0, read);
                }
                body = sb.toString();
            }
            return new HttpResponse(responseCode, body);
        } finally {
            // Runs on success and on any exception: it closes the body stream and disconnects the
            // connection.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public final boolean getBoolean2(int index, boolean defValue) {
        return ((TypedArray) this.second).getBoolean(index, defValue);
    }

    /**
     * A resource reference is resolved through AppCompatResources first. A missing value, a zero
     * id or a null result falls back to the TypedArray's own lookup.
     */
    public final ColorStateList getColorStateList2(int index) {
        if (((TypedArray) this.second).hasValue(index)) {
            int resourceId = ((TypedArray) this.second).getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList((Context) this.first, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return ((TypedArray) this.second).getColorStateList(index);
    }

    public final int getDimensionPixelOffset2(int index, int defValue) {
        return ((TypedArray) this.second).getDimensionPixelOffset(index, defValue);
    }

    public final int getDimensionPixelSize2(int index, int defValue) {
        return ((TypedArray) this.second).getDimensionPixelSize(index, defValue);
    }

    /**
     * Same order as getColorStateList2: a resource id is resolved through AppCompatResources, and
     * otherwise the TypedArray decodes the drawable itself.
     */
    public final Drawable getDrawable2(int index) {
        if (((TypedArray) this.second).hasValue(index)) {
            int resourceId = ((TypedArray) this.second).getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable((Context) this.first, resourceId);
            }
        }
        return ((TypedArray) this.second).getDrawable(index);
    }

    public final int getInt2(int index, int defValue) {
        return ((TypedArray) this.second).getInt(index, defValue);
    }

    public final int getResourceId2(int index, int defValue) {
        return ((TypedArray) this.second).getResourceId(index, defValue);
    }

    public final String getString2(int index) {
        return ((TypedArray) this.second).getString(index);
    }

    public final CharSequence getText2(int index) {
        return ((TypedArray) this.second).getText(index);
    }

    public final boolean hasValue2(int index) {
        return ((TypedArray) this.second).hasValue(index);
    }

    /**
     * After recycling, the TypedArray must not be read again, so every accessor in this holder
     * becomes unusable.
     */
    public final void recycle2() {
        ((TypedArray) this.second).recycle();
    }

    /**
     * Unlike getDrawable2, there is no fallback: a missing value or zero id returns null. The
     * shared manager is locked while fetching.
     */
    public final Drawable getCachedDrawable(int index) {
        Drawable drawable;
        if (((TypedArray) this.second).hasValue(index)) {
            int resourceId = ((TypedArray) this.second).getResourceId(index, 0);
            if (resourceId != 0) {
                AppCompatDrawableManager manager = AppCompatDrawableManager.get();
                Context context = (Context) this.first;
                synchronized (manager) {
                    drawable = manager.getDrawable(context, resourceId);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * A zero resource id returns null at once. A restricted context also yields null instead of
     * loading the font.
     */
    public final Typeface getFont(int index, int style, ResourcesCompat.FontCallback fontCallback) {
        Typeface typeface;
        int resourceId = ((TypedArray) this.second).getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        // One TypedValue is created lazily and reused on later calls. third is scratch space for
        // this lookup.
        if (((TypedValue) this.third) == null) {
            this.third = new TypedValue();
        }
        Context context = (Context) this.first;
        TypedValue typedValue = (TypedValue) this.third;
        if (!context.isRestricted()) {
            typeface = ResourcesCompat.getFont(context, resourceId, typedValue, style, fontCallback);
        } else {
            typeface = null;
        }
        return typeface;
    }

    /**
     * Returns null when the provider is disabled. Any exception, such as a missing location
     * permission, is also turned into null.
     */
    public final Location getLastLocation(String provider) {
        try {
            if (((LocationManager) this.second).isProviderEnabled(provider)) {
                return ((LocationManager) this.second).getLastKnownLocation(provider);
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final Object get() {
        com.google.android.gms.internal.ads.a_2.x(this.first);
        throw null;
    }
}
