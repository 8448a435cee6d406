/*
 * Bundles several unrelated helpers into one class, and the constructor used decides which methods
 * are valid. Each constructor stores its collaborators in the untyped primary and secondary slots.
 * Each method then casts those slots to the types it expects, so calling a method on an instance
 * built for another purpose fails with a ClassCastException or NullPointerException. One family of
 * methods uses a sentinel LinkedEntry plus a HashMap as a grouped linked map (addValue,
 * removeLastValue, pollFirstValue and the kind 7 toString). Another reads annotation protos into
 * constant values by recursing through readAnnotation, resolveValue and conformsToType. The rest
 * wrap an EditText, a Room database, ViewPager insets, Glide loaders and encoders, or an ad and
 * its tracking.
 */
package app.bridge;

import android.app.ActivityManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.fragment.app.z0_2;

import activation.ActivationHolder;

import adrender.AdPlayerView;

import ads.AdConfig;
import core.AdResponse;
import ads.Interceptors;

import adtracking.TrackedAd;
import adtracking.TrackingListener;
import adtracking.TrackingSetup;

import annotations.ResolvedAnnotation;

import android.view.ViewGroup;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.workdb.DensityUtils;

import appcontext.AppContext;

import autofill.AutofillIdHolder;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import builtins.BuiltinChecks;
import builtins.KnownNames;

import cache.SharedState;
import cache.StateView;

import capture.AutofillHelper;

import collections.CollectionUtilsKt;
import collectionutil.EmptyMaps;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.qualeren.sdk.internal.framework.database.ChannelDrainer;
import com.qualeren.sdk.internal.framework.database.TaggedHolder;
import com.qualeren.sdk.internal.framework.route.ProductClickHandler;

import constants.AnnotationConst;
import constants.ArrayConst;
import constants.ByteConst;
import constants.CharConst;
import constants.ClassConst;
import constants.ConstValue;
import constants.EnumConst;
import constants.ErrorConst;
import constants.IntConst;
import constants.LongConst;
import constants.PrimitiveConst;
import constants.ShortConst;
import constants.StringConst;
import constants.TypedArrayConst;
import constants.UnsignedConst;

import descriptorimpl.NamedDecl;
import descriptorimpl.ParamDescriptor;
import descriptorimpl.ValueDescriptor;

import descriptors.ClassDecl;
import descriptors.ClassifierDecl;
import descriptors.ConstructorDecl;
import descriptors.NoSource;
import descriptors.SocialHubState;
import descriptors.ValueParameter;

import deserializer.ValueTypeMappings;

import display.DisplayInfo;
import display.HdmiReceiver;

import com.bumptech.glide.load.engine.Resource;

import edittext.EditTextHelper;

import errortypes.ErrorTypes;

import flags.FlagUtils;


import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import imaging.Encoder;
import imaging.OrientationCallback;

import app.compat.InputCompatDelegate;

import instances.Allocation;
import instances.ObjectFactory;

import java.util.Objects;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import app.foreground.AppContextHolder;
import app.foreground.ForegroundDetector;
import app.foreground.ForegroundTracker;
import lifecycle.ForegroundViewTracker;

import loaders.DataLoader;
import loaders.LoadOptions;

import measurement.MeasurementSetup;

import metadata.NameTable;
import metadata.ProtoFlags;

import naming.Identifier;

import kotlin.jvm.internal.Intrinsics;

import observers.ContextObserver;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import pools.Key;
import pools.LinkedEntry;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import protonames.NameUtils;

import protos.AnnotationProto;
import protos.ArgumentProto;
import protos.ValueProto;
import protos.ValueType;

import ranges.IndexIterator;
import ranges.IndexProgression;
import ranges.IndexRange;

import resolve.DeclarationChecks;

import results.Result;

import app.di2.MochaSdkComponent;

import sdkinit.AdDialog;

import settings.Config;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import res.styleables.StyleableAttrs;

import app.bridge.TaskRunner;

import tuples.KeyValue;

import types.TypeRef;

import uimode.UiModeHolder;

import viewutil.ViewHelper;

import androidx.viewpager.widget.ViewPager;

/**
 * Implements several callback interfaces at once, but any single instance can serve only the ones
 * whose slot types its constructor supplied.
 */
public final class DataBridge
        implements
        OnApplyWindowInsetsListener,
        OrientationCallback,
        Encoder,
        DataLoader,
        SuccessContinuation,
        ObjectFactory {

    /**
     * Records which constructor built the instance. Among the methods, only toString reads it,
     * where 7 selects the grouped-map dump.
     */
    public int kind;
    /**
     * Untyped slot whose meaning depends on the constructor: for example the sentinel LinkedEntry,
     * a RoomDatabase, an EditText, a Rect, the SocialHubState module or a DataLoader.
     */
    public Object primary;
    /**
     * Companion to primary, for example the key-to-entry HashMap, an EditTextHelper, a ViewPager,
     * an ArrayPool, an Encoder or the wrapped ad.
     */
    public Object secondary;
    /** The crash reporting controller and its pending task, for TaskRunner's data-collection toggle. */
    public Object controller;
    public Object task;

    /**
     * Delegates to the two-int constructor, so the result has kind 20 and both slots null.
     */
    public DataBridge() {
        this(20, 0);
        this.kind = 20;
    }

    /**
     * Sets only the kind and leaves both slots null; the second argument is ignored.
     */
    public DataBridge(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Stores the first object in primary and the second in secondary.
     */
    public DataBridge(int kind, Object data, Object data1) {
        this.kind = kind;
        this.primary = data;
        this.secondary = data1;
    }

    /**
     * Delegates to the single-argument handler constructor, so primary is the handler and
     * secondary refers back to this instance.
     */
    public DataBridge(ProductClickHandler controller, int unused) {
        this(controller);
        this.kind = 22;
    }

    /**
     * Delegates to the (component, int) form: kind 19, the component in primary and this instance
     * in secondary.
     */
    public DataBridge(MochaSdkComponent component) {
        this(component, 0);
        this.kind = 19;
    }

    /**
     * The argument order is reversed compared with the three-argument int-first form: the first
     * object goes to secondary and the second to primary.
     */
    public DataBridge(Object data1, Object data, int kind) {
        this.kind = kind;
        this.secondary = data1;
        this.primary = data;
    }

    /**
     * Stores the interceptor list in primary and, in secondary, the ad that dispatchAd later hands
     * to a player view. If the ad is not already a TrackedAd, it is wrapped in one. On first use
     * it also runs the one-time SDK activation below.
     */
    public DataBridge(AdResponse ad, ArrayList interceptors) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        this.primary = interceptors;
        Iterator iterator = interceptors.iterator();
        while (iterator.hasNext()) {
            com.google.android.gms.internal.ads.a_2.x(iterator.next());
            throw null;
        }
        AdResponse instance = null;
        TaggedHolder holder = TrackingSetup.holder;
        AdConfig adConfig = AdConfig.DEFAULT;
        ArrayList interceptorList = Interceptors.registered;
        AdDialog adDialog = ActivationHolder.state;
        // The activated flag is checked and set before any setup work runs, so later constructions
        // skip the whole block and go straight to the TrackedAd check.
        activation: {
            if (!adDialog.activated) {
                Context applicationContext = AppContext.get().getApplicationContext();
                DensityUtils.notNull(applicationContext, "Application Context cannot be null");
                if (!adDialog.activated) {
                    adDialog.activated = true;
                    MeasurementSetup setup = MeasurementSetup.instance();
                    ((Config) setup.config).getClass();
                    z0_2 messenger = new z0_2(15);
                    z0_2 fs = (z0_2) setup.handlerFactory;
                    // A Handler created with no arguments binds to the calling thread's Looper, so
                    // the first construction must run on a thread that has one.
                    Handler handler = new Handler();
                    fs.getClass();
                    setup.observer = new ContextObserver(handler, applicationContext, messenger, setup);
                    ForegroundViewTracker callbacks = ForegroundViewTracker.instance;
                    // Lifecycle callbacks can only be registered on an Application, so another
                    // Context type silently skips this registration.
                    if (applicationContext instanceof Application) {
                        ((Application) applicationContext).registerActivityLifecycleCallbacks(callbacks);
                    }
                    // Caches system services and the display density in static holders so other
                    // code can read them without a Context.
                    UiModeHolder.uiModeManager = (UiModeManager) applicationContext.getSystemService("uimode");
                    WindowManager windowManager = DisplayInfo.windowManager;
                    DisplayInfo.density = applicationContext.getResources().getDisplayMetrics().density;
                    DisplayInfo.windowManager = (WindowManager) applicationContext.getSystemService("window");
                    IntentFilter intentFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    // Registers an HDMI audio plug receiver on the application context, so it
                    // stays registered for the life of the process, not of any Activity.
                    applicationContext.registerReceiver(new HdmiReceiver(0), intentFilter);
                    AppContextHolder.INSTANCE.context = applicationContext.getApplicationContext();
                    ForegroundTracker foregroundTracker = ForegroundTracker.INSTANCE;
                    // Foreground tracking is started at most once per process. The started flag is
                    // set only after the initial state has been computed and broadcast.
                    if (!foregroundTracker.started) {
                        ForegroundDetector detector = foregroundTracker.delegate;
                        detector.getClass();
                        if (applicationContext instanceof Application) {
                            ((Application) applicationContext).registerActivityLifecycleCallbacks(detector);
                        }
                        detector.listener = foregroundTracker;
                        detector.enabled = true;
                        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(appProcessInfo);
                        // An importance of 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. The
                        // process also counts as foreground when the detector reports focus.
                        boolean foreground = appProcessInfo.importance == 100 || detector.hasFocus();
                        detector.foreground = foreground;
                        // Pushes the initial state to the detector and to its listener, which is
                        // the tracker itself, so both agree before started is set.
                        detector.onForegroundChanged(foreground);
                        detector.listener.onForegroundChanged(foreground);
                        foregroundTracker.foreground = detector.foreground;
                        foregroundTracker.started = true;
                    }
                }
                if (!adDialog.activated) {
                    instance = ad;
                    break activation;
                }
            }
            // An ad that is already a TrackedAd is used as is rather than being wrapped a second
            // time.
            if (ad instanceof TrackedAd) {
                instance = ad;
            }
        }
        // Wraps a plain ad with the tracking version string. Any exception thrown here is caught
        // instead of escaping the constructor.
        if (instance == null) {
            Object result;
            try {
                String cacheVal = (String) TrackingSetup.version.getValue();
                ArrayList interceptorList1 = Interceptors.registered;
                ArrayList adapters = new ArrayList();
                for (Object adapter : interceptorList1) {
                }
                result = new TrackedAd(ad, cacheVal, adapters);
            } catch (Throwable e1) {
                result = com.bumptech.glide.d_2.U(e1);
            }
            // A result that is a kotlin Result.Failure falls back to the original, unwrapped ad,
            // so construction still completes when wrapping fails.
            instance = (AdResponse) (!(result instanceof kotlin.Result.Failure) ? result : ad);
        }
        this.secondary = instance;
    }

    /**
     * Kinds 9 and 15 leave both slots null, and kind 17 pairs a SharedState with a StateView over
     * it. Every other kind, including 7, builds an empty grouped linked map: a sentinel
     * LinkedEntry in primary and a key-to-entry HashMap in secondary.
     */
    public DataBridge(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
            case 15:
                return;
            case 17: {
                SharedState sharedState = (SharedState) (this.primary = new SharedState(25, 0));
                this.secondary = new StateView(sharedState, 22);
                return;
            }
            default:
                this.primary = new LinkedEntry(null);
                this.secondary = new HashMap();
        }
    }

    /**
     * Keeps the database for the two dependency queries. The insert adapter in secondary is
     * created with this instance and the same database.
     */
    public DataBridge(RoomDatabase database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new DependencyInsertAdapter(this, database, 0);
    }

    /**
     * Holds the module and the not-found-classes table that readAnnotation uses to resolve
     * annotation class ids. The module also supplies builtin types to resolveValue and
     * conformsToType.
     */
    public DataBridge(SocialHubState module, ChannelDrainer notFoundClasses) {
        this.kind = 24;
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(notFoundClasses, "notFoundClasses");
        this.primary = module;
        this.secondary = notFoundClasses;
    }

    /**
     * Secondary points back to this instance; primary holds the handler.
     */
    public DataBridge(ProductClickHandler handler) {
        this.kind = 22;
        this.secondary = this;
        this.primary = handler;
    }

    /**
     * The EditTextHelper in secondary owns the delegate that filterKeyListener,
     * applyStyleAttributes and createInputConnection forward to.
     */
    public DataBridge(EditText editText) {
        this.kind = 1;
        this.primary = editText;
        this.secondary = new EditTextHelper(editText);
    }

    /**
     * The Rect in primary is reused on every onApplyWindowInsets call, so insets are computed
     * without allocating a new Rect each time.
     */
    public DataBridge(ViewPager holder) {
        this.kind = 4;
        this.secondary = holder;
        this.primary = new Rect();
    }

    /**
     * Kind 19 with the component in primary and this instance in secondary.
     */
    public DataBridge(MochaSdkComponent component, int unused) {
        this.kind = 19;
        this.secondary = this;
        this.primary = component;
    }

    @Override
    public final Object load(Uri model, LoadOptions options) throws IOException {
        // Delegates to the loader held in primary. Its result is re-wrapped with the list in
        // secondary only when that list is non-null and non-empty; otherwise it is returned
        // unchanged.
        Result result = (Result) ((DataLoader) this.primary).load(model, options);
        List list = (List) this.secondary;
        return (list != null && !list.isEmpty()) ? (Result) result.withArgs((List) this.secondary) : result;
    }

    /**
     * Drops both references. After this, methods that dereference a slot fail, except load, which
     * tolerates a null list.
     */
    public final void clear() {
        this.primary = null;
        this.secondary = null;
    }

    @Override
    public final int readOrientation(ImageHeaderParser parser) throws IOException {
        int orientation;
        RecyclableBufferedInputStream imageHeaderParser = null;
        try {
            // Rewinds the file descriptor to its start, then reads it through a buffered stream
            // whose byte arrays come from the ArrayPool in secondary.
            imageHeaderParser = new RecyclableBufferedInputStream(new FileInputStream(((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.primary).rewindAndGet().getFileDescriptor()), (ArrayPool) this.secondary);
            orientation = parser.getOrientation(imageHeaderParser, (ArrayPool) this.secondary);
        } finally {
            // The buffer is released back to the pool only if the stream was created. The
            // descriptor is then rewound again so the next reader also starts at offset zero, even
            // when parsing threw.
            if (imageHeaderParser != null) {
                imageHeaderParser.release();
            }
            ((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.primary).rewindAndGet();
        }
        return orientation;
    }

    /**
     * Resolves the annotation class and builds its argument map. Arguments stay empty when the
     * proto has none, when the class is an error type, when hasKind(…, 5) fails, or when
     * singleOrNull yields no constructor.
     */
    public final ResolvedAnnotation readAnnotation(AnnotationProto proto, NameTable nameResolver) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        ClassDecl annotationClass = com.bumptech.glide.c_2.P((SocialHubState) this.primary, NameUtils.classIdOf(nameResolver, proto.id), (ChannelDrainer) this.secondary);
        Map arguments = EmptyMaps.empty;
        if (!(proto.arguments.size() == 0) && !ErrorTypes.isError(annotationClass) && DeclarationChecks.hasKind(annotationClass, 5)) {
            Collection collection = annotationClass.constructors();
            Intrinsics.checkNotNullExpressionValue(collection, "annotationClass.constructors");
            ConstructorDecl constructor = (ConstructorDecl) CollectionUtilsKt.singleOrNull((Iterable) collection);
            if (constructor != null) {
                List parameters = ((ValueDescriptor) constructor).valueParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "constructor.valueParameters");
                int expectedSize = com.bumptech.glide.c_2.o0(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                // The computed size is raised to at least 16 before allocating the map; for
                // example 4 becomes 16 while 24 stays 24.
                int capacity = expectedSize < 16 ? 16 : expectedSize;
                Map parameterMap = new LinkedHashMap(capacity);
                Iterator iterator = parameters.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // Indexes constructor parameters by name in declaration order. A later
                    // parameter with the same name would replace an earlier one.
                    parameterMap.put(((NamedDecl) (ValueParameter) element).getName(), element);
                }
                List argList = proto.arguments;
                Intrinsics.checkNotNullExpressionValue(argList, "proto.argumentList");
                ArrayList resolvedArgs = new ArrayList();
                Iterator iterator2 = argList.iterator();
                while (iterator2.hasNext()) {
                    ArgumentProto argument = (ArgumentProto) iterator2.next();
                    Intrinsics.checkNotNullExpressionValue(argument, "it");
                    // An argument whose name matches no constructor parameter gets a null
                    // descriptor, produces no pair and is left out of the result.
                    ValueParameter descriptor = (ValueParameter) parameterMap.get(NameUtils.nameOf(nameResolver, argument.nameId));
                    Object pair = null;
                    if (descriptor != null) {
                        Identifier name = NameUtils.nameOf(nameResolver, argument.nameId);
                        TypeRef type = ((ParamDescriptor) descriptor).getType();
                        Intrinsics.checkNotNullExpressionValue(type, "parameter.type");
                        ValueProto value = argument.value;
                        Intrinsics.checkNotNullExpressionValue(value, "proto.value");
                        ConstValue constValue = resolveValue(type, value, nameResolver);
                        Object argValue = null;
                        // The resolved value is kept only when it conforms to the parameter type.
                        // Otherwise it becomes an ErrorConst whose message names both types, so
                        // the argument is kept with an error value instead of being dropped.
                        if (conformsToType(constValue, type, value)) {
                            argValue = constValue;
                        }
                        if (argValue == null) {
                            String message = "Unexpected argument value: actual type " + value.type + " != expected type " + type;
                            Intrinsics.checkNotNullParameter(message, "message");
                            argValue = new ErrorConst(message);
                        }
                        pair = new KeyValue(name, argValue);
                    }
                    if (pair != null) {
                        resolvedArgs.add(pair);
                    }
                }
                // Builds the final map from the collected name/value pairs.
                arguments = MapsKt.toMap(resolvedArgs);
            }
        }
        // The annotation's type is the class's default type, and it is always returned with
        // NoSource.
        return new ResolvedAnnotation(annotationClass.defaultType(), arguments, NoSource.INSTANCE);
    }

    /**
     * Index 10 is the class-value case and index 13 the array case, matching the ClassConst and
     * array branches of resolveValue. Every other value type conforms only when its type in the
     * module equals the expected type exactly.
     */
    public final boolean conformsToType(ConstValue value, TypeRef expectedType, ValueProto proto) {
        ValueType valueType = proto.type;
        int typeIndex = valueType == null ? -1 : ValueTypeMappings.$SwitchMap$jn$c_2[valueType.ordinal()];
        if (typeIndex != 10) {
            if (typeIndex != 13) {
                return Intrinsics.areEqual(value.typeIn((SocialHubState) this.primary), expectedType);
            }
            // An array must be an ArrayConst with the same element count as the proto. Otherwise,
            // including when value is not an ArrayConst, an IllegalStateException is thrown.
            if (value instanceof ArrayConst) {
                ArrayConst array = (ArrayConst) value;
                if (((List) array.value).size() == proto.arrayElements.size()) {
                    TypeRef componentType = ((SocialHubState) this.primary).builtIns().arrayElementType(expectedType);
                    Collection arrayValue = (Collection) array.value;
                    Intrinsics.checkNotNullParameter(arrayValue, "<this>");
                    // Checks each element against the expected type's array element type,
                    // recursing for nested arrays. For 3 elements the indices are 0..2, and the
                    // first failing element returns false. An empty array gives the range 0..-1,
                    // whose iterator has nothing, so it conforms.
                    IndexProgression indices = new IndexRange(0, arrayValue.size() - 1, 1);
                    if ((indices instanceof Collection) && ((Collection) indices).isEmpty()) {
                        return true;
                    }
                    IndexIterator it = indices.iterator();
                    ConstValue element;
                    ValueProto elementProto;
                    do {
                        if (!it.hasNext) {
                            return true;
                        }
                        int index = it.nextInt();
                        element = (ConstValue) ((List) array.value).get(index);
                        elementProto = (ValueProto) proto.arrayElements.get(index);
                        Intrinsics.checkNotNullExpressionValue(elementProto, "value.getArrayElement(i)");
                    } while (conformsToType(element, componentType, elementProto));
                    return false;
                }
            }
            throw new IllegalStateException(("Deserialized ArrayValue should have the same number of elements as the original array value: " + value).toString());
        }
        // Class values only conform when the expected type is the builtin class type
        ClassifierDecl declaration = expectedType.typeConstructor().declaration();
        ClassDecl classDecl = (declaration instanceof ClassDecl) ? (ClassDecl) declaration : null;
        // A declaration that is not a class, or a missing one, is accepted without further checks.
        if (classDecl == null) {
            return true;
        }
        Identifier unused = BuiltinChecks.reservedName;
        if (BuiltinChecks.isClass(classDecl, KnownNames.classType)) {
            return true;
        }
        return false;
    }

    /**
     * Turns one proto value into a ConstValue, choosing the constant class from the mapped
     * value-type index. A null type maps to -1 and reaches the default branch, which throws.
     */
    public final ConstValue resolveValue(TypeRef expectedType, ValueProto value, NameTable nameResolver) {
        ConstValue constVal;
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        // The unsigned flag is read once, but only the byte, short, int and long branches use it,
        // to choose UnsignedConst over the signed class.
        boolean isUnsigned = FlagUtils.isSet(ProtoFlags.isUnsigned, value.flags, "IS_UNSIGNED.get(value.flags)");
        {
            ValueType valueType = value.type;
            switch (valueType == null ? -1 : ValueTypeMappings.$SwitchMap$jn$c_2[valueType.ordinal()]) {
                case 1: {
                    // Narrowing casts keep only the low bits. For example, a stored 300 becomes
                    // byte 44, because 300 - 256 = 44.
                    byte byteValue = (byte) value.intValue;
                    constVal = isUnsigned ? new UnsignedConst(byteValue) : new ByteConst(byteValue);
                    break;
                }
                case 2: {
                    constVal = new CharConst((char) value.intValue);
                    break;
                }
                case 3: {
                    short intValue = (short) value.intValue;
                    constVal = isUnsigned ? new UnsignedConst(intValue) : new ShortConst(intValue);
                    break;
                }
                case 4: {
                    int intValue2 = (int) value.intValue;
                    constVal = isUnsigned ? new UnsignedConst(intValue2) : new IntConst(intValue2);
                    break;
                }
                case 5: {
                    long longValue = value.intValue;
                    constVal = isUnsigned ? new UnsignedConst(longValue) : new LongConst(longValue);
                    break;
                }
                case 6: {
                    constVal = new PrimitiveConst(value.floatValue);
                    break;
                }
                case 7: {
                    constVal = new PrimitiveConst(value.doubleValue);
                    break;
                }
                case 8: {
                    // Booleans are stored as integers: any non-zero value is true.
                    constVal = new PrimitiveConst(value.intValue != 0L);
                    break;
                }
                case 9: {
                    // Strings are stored as indexes into the name table and are looked up here.
                    constVal = new StringConst(nameResolver.getString(value.stringValue));
                    break;
                }
                case 10: {
                    constVal = new ClassConst(NameUtils.classIdOf(nameResolver, value.classId), value.arrayDimensions);
                    break;
                }
                case 11: {
                    constVal = new EnumConst(NameUtils.classIdOf(nameResolver, value.classId), NameUtils.nameOf(nameResolver, value.enumValueId));
                    break;
                }
                case 12: {
                    AnnotationProto annotation = value.annotation;
                    Intrinsics.checkNotNullExpressionValue(annotation, "value.annotation");
                    // A nested annotation recurses through readAnnotation, so annotation arguments
                    // can contain annotations.
                    constVal = new AnnotationConst((Object) readAnnotation(annotation, nameResolver));
                    break;
                }
                case 13: {
                    List arrayElementList = value.arrayElements;
                    Intrinsics.checkNotNullExpressionValue(arrayElementList, "value.arrayElementList");
                    ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayElementList, 10));
                    Iterator iterator = arrayElementList.iterator();
                    while (iterator.hasNext()) {
                        ValueProto proto = (ValueProto) iterator.next();
                        // Elements are resolved against the builtin Any type, because the element
                        // type is not known at this point. The whole list is then tagged with the
                        // caller's expected type.
                        TypeRef anyType = ((SocialHubState) this.primary).builtIns().anyType();
                        Intrinsics.checkNotNullExpressionValue(anyType, "builtIns.anyType");
                        Intrinsics.checkNotNullExpressionValue(proto, "it");
                        result.add(resolveValue(anyType, proto, nameResolver));
                    }
                    constVal = new TypedArrayConst(result, expectedType);
                    break;
                }
                default:
                    throw new IllegalStateException(("Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ")").toString());
            }
        }
        return constVal;
    }

    @Override
    public final Task then(Object data) {
        // Runs as a success continuation: it expects a Boolean result and a TaskRunner in
        // secondary. It submits a DeferredCall built from this instance and the flag to the
        // runner's executor and returns that task.
        Boolean result = (Boolean) data;
        TaskRunner runner = (TaskRunner) this.secondary;
        DeferredCall call = new DeferredCall(2, this, result);
        return runner.executor.submit(call);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View insetsView, WindowInsetsCompat windowInsetsCompat) {
        // The host view applies the insets first. If it consumes them, they are returned unchanged
        // and the children are not visited.
        WindowInsetsCompat insetsCopy = ViewCompat.onApplyWindowInsets(insetsView, windowInsetsCompat);
        if (insetsCopy.isConsumed()) {
            return insetsCopy;
        }
        // Starts from the full system window insets, then lowers each side to the smallest value
        // any child returned. For example, a top inset of 60 with children returning 60 and 0
        // gives 0.
        Rect initialInsets = (Rect) this.primary;
        initialInsets.left = insetsCopy.getSystemWindowInsetLeft();
        initialInsets.top = insetsCopy.getSystemWindowInsetTop();
        initialInsets.right = insetsCopy.getSystemWindowInsetRight();
        initialInsets.bottom = insetsCopy.getSystemWindowInsetBottom();
        int childCount = ((ViewGroup) this.secondary).getChildCount();
        for (int i = 0; i < childCount; ++i) {
            // Every child receives the same unmodified insets, so one child consuming a side does
            // not change what the next child sees.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(((ViewGroup) this.secondary).getChildAt(i), insetsCopy);
            initialInsets.left = Math.min(childInsets.getSystemWindowInsetLeft(), initialInsets.left);
            initialInsets.top = Math.min(childInsets.getSystemWindowInsetTop(), initialInsets.top);
            initialInsets.right = Math.min(childInsets.getSystemWindowInsetRight(), initialInsets.right);
            initialInsets.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), initialInsets.bottom);
        }
        // Returns a copy whose system window insets are the per-side minimums, leaving the other
        // inset types as the host view produced them.
        WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(insetsCopy);
        Insets insets = Insets.of(initialInsets.left, initialInsets.top,
                initialInsets.right, initialInsets.bottom);
        builder.setSystemWindowInsets(insets);
        return builder.build();
    }

    @Override
    public final String toString() {
        switch(this.kind) {
            case 7:
                // Walks from the sentinel's next entry around to the sentinel, printing each key
                // with its value count, for example "GroupedLinkedMap( {a:2}, {b:0} )". When no
                // entries exist, the result is "GroupedLinkedMap(  )".
                StringBuilder sb2 = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry head = ((LinkedEntry) this.primary).next;
                boolean hasAtLeastOneItem = false;
                while (!head.equals((LinkedEntry) this.primary)) {
                    hasAtLeastOneItem = true;
                    sb2.append('{');
                    sb2.append(head.key);
                    sb2.append(':');
                    ArrayList arrayList = head.values;
                    sb2.append(arrayList != null ? arrayList.size() : 0);
                    sb2.append("}, ");
                    head = head.next;
                }
                // Removes the trailing ", " written after the last entry.
                if (hasAtLeastOneItem) {
                    sb2.delete(sb2.length() - 2, sb2.length());
                }
                return sb2.append(" )").toString();
        }
        // Kinds other than 7 use Object's default form.
        return super.toString();
    }

    @Override
    public final Object construct() {
        try {
            // Creates an instance of the Class in primary through the shared allocator. Any
            // exception is wrapped in a RuntimeException that names the class.
            return Allocation.allocator.newInstance((Class) this.primary);
        } catch (Exception e1) {
            throw new RuntimeException("Unable to create instance of " + (Class) this.primary
                    + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                    e1);
        }
    }

    public final void dispatchAd(AdPlayerView adEventSink) {
        Iterator iterator = ((List) this.primary).iterator();
        while (iterator.hasNext()) {
            com.google.android.gms.internal.ads.a_2.x(iterator.next());
            throw null;
        }
        AdResponse ad = (AdResponse) this.secondary;

        TaggedHolder holder = TrackingSetup.holder;
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Only an enabled TrackedAd gets a TrackingListener. A plain ad, or a disabled one, leaves
        // the view's listeners unchanged.
        if (ad instanceof TrackedAd) {
            TrackedAd expAd = (TrackedAd) ad;
            if (expAd.enabled) {
                CopyOnWriteArraySet listener = adEventSink.listeners;
                Iterable iterable = (Iterable) expAd.items;
                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator2 = iterable.iterator();
                while (iterator2.hasNext()) {
                    com.google.android.gms.internal.ads.a_2.x(iterator2.next());
                    throw null;
                }
                // Each call adds a listener built from the ad's session, the list derived from its
                // items, and the view itself.
                listener.add(new TrackingListener(expAd.session, (List) collection, adEventSink));
            }
        }
    }

    public final KeyListener filterKeyListener(KeyListener keyListener) {
        // A NumberKeyListener is returned unchanged; any other listener is wrapped by the helper's
        // delegate.
        return (keyListener instanceof NumberKeyListener) ? keyListener : ((InputCompatDelegate) ((EditTextHelper) this.secondary).delegate).wrapKeyListener(keyListener);
    }

    public final void applyStyleAttributes(AttributeSet attributeSet, int defStyle) {
        // Reads attribute index 14 of StyleableAttrs.inputAttrs, defaulting to true when it is
        // absent.
        TypedArray array = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.inputAttrs, defStyle, 0);
        boolean enabled = true;
        try {
            if (array.hasValue(14)) {
                enabled = array.getBoolean(14, true);
            }
        } finally {
            // The TypedArray is recycled in finally, before the value is used, so it is returned
            // even if reading throws.
            array.recycle();
        }
        ((InputCompatDelegate) ((EditTextHelper) this.secondary).delegate).setEnabled(enabled);
    }

    public final ArrayList getWorkSpecIdsByPrerequisite(String id) {
        // The statement comes from Room's shared query pool and must be released. A null id is
        // bound as SQL NULL, which prerequisite_id = NULL never matches, so the result is empty.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        ((RoomDatabase) this.primary).assertNotSuspendingTransaction();
        Cursor cursor = com.bumptech.glide.c_2.w0((RoomDatabase) this.primary, statement, false);
        try {
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Null column values are kept as null entries rather than skipped.
                result.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return result;
        } finally {
            // The cursor is closed and the statement released even when reading fails.
            cursor.close();
            statement.release();
        }
    }

    public final AutofillId createAutofillId(long virtualId) {
        // Before API 29 no id is created and null is returned. On API 29 and later, requireNonNull
        // throws if the view has no autofill id.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession captureSession = (ContentCaptureSession) this.primary;
            AutofillIdHolder idHolder = ViewHelper.getAutofillId((View) this.secondary);
            Objects.requireNonNull(idHolder);
            return AutofillHelper.newAutofillId(captureSession, (AutofillId) idHolder.id, virtualId);
        } else {
            return null;
        }
    }

    public final InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // A null connection stays null; otherwise the delegate wraps it with the editor info.
        return inputConnection == null ? null : ((InputCompatDelegate) ((EditTextHelper) this.secondary).delegate).wrapInputConnection(inputConnection, editorInfo);
    }

    /**
     * Returns and removes the most recently added value for the key and moves that key's entry to
     * the front of the list. It returns null when the entry has no values, creating and
     * registering an entry if none exists.
     */
    public final Object removeLastValue(Key key) {
        LinkedEntry entry = (LinkedEntry) ((Map) this.secondary).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            ((Map) this.secondary).put(key, entry);
        } else {
            // When an entry already exists, it keeps its own key, and offer() is called on the
            // passed key.
            key.offer();
        }
        // Move the entry to the front of the list
        LinkedEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        // The order matters: the new next is read from head.next before head.next is overwritten.
        // For example, with head<->A<->B, accessing B gives head<->B<->A.
        entry.prev = (LinkedEntry) this.primary;
        entry.next = entry.prev.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList arrayList = entry.values;
        Object removed = null;
        if ((arrayList != null ? arrayList.size() : 0) > 0) {
            ArrayList arrayList1 = entry.values;
            removed = arrayList1.remove(arrayList1.size() - 1);
        }
        return removed;
    }

    @Override
    public final boolean encode(Object data, File file, Options options) {
        Resource resource = (Resource) data;
        // Unwraps the drawable's bitmap into a BitmapResource backed by the pool in primary, then
        // lets the encoder in secondary write it.
        return ((Encoder) this.secondary).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.primary), file, options);
    }

    @Override
    public final int encodeStrategy(Options options) {
        // The encode strategy is whatever the wrapped encoder reports.
        return ((Encoder) this.secondary).encodeStrategy(options);
    }

    public final boolean hasNoUnfinishedPrerequisites(String id) {
        // COUNT(*)=0 yields 1 when none of the work spec's prerequisites is a workspec row whose
        // state is not 2. For example, prerequisites in states 2 and 0 give a count of 1, so the
        // method returns false. A null id matches nothing, so the count is 0 and the result is
        // true.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        ((RoomDatabase) this.primary).assertNotSuspendingTransaction();
        RoomDatabase database = (RoomDatabase) this.primary;
        Cursor cursor = com.bumptech.glide.c_2.w0(database, statement, false);
        try {
            boolean result = false;
            // No row at all gives false.
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Appends a value under the key. A new entry is self-linked, then spliced in just before the
     * sentinel, that is at the tail, and registered in the map. An existing entry stays where it
     * is, and offer() is called on the passed key.
     */
    public final void addValue(Key key, Object value) {
        LinkedEntry entry = (LinkedEntry) ((Map) this.secondary).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            entry.next = entry;
            entry.prev = entry;
            entry.prev = ((LinkedEntry) this.primary).prev;
            entry.next = (LinkedEntry) this.primary;
            ((LinkedEntry) this.primary).prev = entry;
            entry.prev.next = entry;
            ((Map) this.secondary).put(key, entry);
        } else {
            key.offer();
        }
        // The value list is created lazily on the first add.
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    /**
     * Scans from the tail, the entry least recently moved to the front, toward the head, and pops
     * the last value of the first entry that yields a non-null value. Returns null when every
     * entry is empty.
     */
    public final Object pollFirstValue() {
        LinkedEntry entry = ((LinkedEntry) this.primary).prev;
        while (!entry.equals((LinkedEntry) this.primary)) {
            ArrayList arrayList = entry.values;
            Object value = (arrayList != null ? arrayList.size() : 0) > 0 ? entry.values.remove(entry.values.size() - 1) : null;
            if (value != null) {
                return value;
            }
            // An entry that yields nothing is unlinked and removed from the map, and its key is
            // offered back. The scan then continues from the entry's old prev, which unlinking
            // leaves intact because only the neighbours are rewired.
            LinkedEntry prev = entry.prev;
            prev.next = entry.next;
            entry.next.prev = prev;
            Object entryKey = entry.key;
            ((Map) this.secondary).remove(entryKey);
            ((Key) entryKey).offer();
            entry = entry.prev;
        }
        return null;
    }
}
