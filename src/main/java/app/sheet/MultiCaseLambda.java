/*
 * Packs many unrelated zero-argument actions into one class, chosen by label, with target as the
 * receiver and data as the argument of the chosen action. invoke dispatches on label and either
 * does the work inline or delegates to runSafely, buildTypeArguments, annotationToString or
 * getBuiltInDefaultType. Each of those switches on the same label again, so a label must reach the
 * helper whose switch handles it. The actions cover hiding a bottom sheet, notifying an HTTP/2
 * connection listener, resolving reflected functions and type arguments, building built-in class
 * descriptors, copying lazy Java class descriptors, resolving qualifier defaults, loading
 * deserialized annotations and building a serial descriptor. No field is written after
 * construction, so every call recomputes from target and data.
 */
package app.sheet;

import androidx.datastore.preferences.protobuf.s1_2;

import types.BuilderLambda;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import navigation.Navigator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import proto.FeedTab;

import reflect.SignatureMapper;
import reflect.TypeImpl;
import reflect.TypeImplLambda;

import toolbar.ToolbarState;

import descriptors.CycleChecker;

import collections.CollectionUtilsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import app.util.Intrinsics;

import com.qualeren.sdk.events.internal.data.EventsSourceBuilder;

public final class MultiCaseLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * label picks the branch in every switch of this class. target and data are cast per branch,
     * so they must hold the types that branch expects, or a ClassCastException follows.
     */
    public final int label;
    public final Object target;
    public final Object data;

    public MultiCaseLambda(int label, Object target, Object data) {
        super(0);
        this.label = label;
        this.target = target;
        this.data = data;
    }

    /**
     * Used by label 4. It renders target (a Class) and data (a Map) as text: '@', then the class's
     * canonical name, then the map entries rendered by EntryFormatter, joined with ", " between
     * "(" and ")".
     */
    public final String annotationToString() {
        Class clazz = (Class) this.target;
        Map args = (Map) this.data;
        StringBuilder sb = new StringBuilder();
        sb.append('@');
        sb.append(clazz.getCanonicalName());
        CollectionUtilsKt.joinTo(
                (Iterable) args.entrySet(), sb, ", ", "(", ")", annotationtext.EntryFormatter.INSTANCE, 48
        );
        String string = sb.toString();
        Intrinsics.checkNotNullMessage(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Labels with no case here, such as 1, 9 or anything above 21, fall to default. They reach
        // runSafely's default branch, which reports data to the connection listener as a new
        // stream.
        int caseLabel = this.label;
        Object argument = this.data;
        Object receiver = this.target;
        switch (caseLabel) {
            case 0:
                this.runSafely();
                return unit;
            case 2:
                {
                    // Label 2 finds the one function of the declaring container whose mapped JVM
                    // signature string equals function.signature.
                    reflect.FunctionImpl function = (reflect.FunctionImpl) receiver;
                    reflect.DeclarationContainer container = function.container;
                    String name = (String) argument;
                    container.getClass();
                    Intrinsics.checkParameterNotNull(name, "name");
                    String signature = function.signature;
                    Intrinsics.checkParameterNotNull(signature, "signature");
                    // The name "<init>" selects the container's constructors; any other name looks
                    // up functions by that identifier.
                    Iterable candidates = (Iterable) (Intrinsics.safeEquals(name, "<init>")
                            ? (Collection) CollectionUtilsKt.toList((Iterable) container.getConstructors())
                            : container.getFunctions(kotlin.reflect.jvm.internal.impl.name.Name.identifier(name)));
                    ArrayList matches = new ArrayList<>();
                    for (Object candidate : candidates) {
                        if (Intrinsics.safeEquals(SignatureMapper.mapSignature((kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor) candidate).asString(), signature)) {
                            matches.add(candidate);
                        }
                    }
                    // Zero matches and several matches are both errors. The message lists every
                    // candidate, one per line after a newline, or says " no members found" when
                    // the rendered list is empty. For example, two candidates with equal signature
                    // strings still throw.
                    if (matches.size() != 1) {
                        String rendered = CollectionUtilsKt.joinToString(candidates, "\n", null, null, reflect.DescriptorRendering.RENDER, 30);
                        String message = text.StringBuilders.builderOf("Function '", name, "' (JVM signature: ", signature, ") not resolved in ").append(container)
                                .append(':').append(rendered.length() == 0 ? " no members found" : "\n".concat(rendered)).toString();
                        throw new core.ReflectionError(message, 2);
                    }
                    // This line is reached only with exactly one match, which single returns.
                    return (kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor) CollectionUtilsKt.single(matches);
                }
            // Labels 3, 15, 16, 17 and 19 all return a List from buildTypeArguments; label 19 has
            // no case there and takes its default branch.
            case 3:
                return this.buildTypeArguments();
            case 4:
                return this.annotationToString();
            case 5:
                {
                    // Label 5 builds an abstract interface class descriptor named CLASS_NAME. Its
                    // only supertype is Any from the module's built-ins, it sits in the
                    // declaration computed from the module, and data serves as its storage
                    // manager.
                    builtins.BuiltInClassFactory factory = (builtins.BuiltInClassFactory) receiver;
                    kotlin.jvm.functions.Function1 computeContainingDeclaration = factory.computeContainingDeclaration;
                    kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor module = factory.module;
                    kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor containingDeclaration = (kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor) computeContainingDeclaration.invoke(module);
                    kotlin.reflect.jvm.internal.impl.name.Name className = builtins.BuiltInClassFactory.CLASS_NAME;
                    Collection supertypes = (Collection) kotlin.collections.CollectionsKt.listOf(module.getBuiltIns().getAnyType());
                    kotlin.reflect.jvm.internal.impl.storage.StorageManager storageManager = (kotlin.reflect.jvm.internal.impl.storage.StorageManager) argument;
                    kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl classDescriptor = new kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl(containingDeclaration, className, kotlin.reflect.jvm.internal.impl.descriptors.Modality.ABSTRACT, kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.INTERFACE, supertypes, kotlin.reflect.jvm.internal.impl.descriptors.SourceElement.NO_SOURCE, false, storageManager);
                    // initialize is called right after construction with an empty set, null and a
                    // CloneableClassScope bound to the new descriptor. The scope needs the
                    // descriptor itself, so it can only be made once the constructor has returned.
                    classDescriptor.initialize(new kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope(storageManager, classDescriptor), EmptySet.INSTANCE, null);
                    return classDescriptor;
                }
            case 6:
                {
                    Object properties = builtins.BuiltInsCustomizer.PROPERTIES;
                    // Label 6 creates a JvmBuiltInsCustomizer from three things: the built-ins
                    // module of target, data as the storage manager, and a ModuleLambda built from
                    // the same built-ins.
                    kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns builtIns = (kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns) receiver;
                    kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl builtInsModule = builtIns.getBuiltInsModule();
                    Intrinsics.checkNotNullMessage(builtInsModule, "builtInsModule");
                    kotlin.reflect.jvm.internal.impl.storage.StorageManager storageManager = (kotlin.reflect.jvm.internal.impl.storage.StorageManager) argument;
                    lazyinit.ModuleLambda settingsFactory = new lazyinit.ModuleLambda(builtIns, 15);
                    return new kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer(builtInsModule, storageManager, settingsFactory);
                }
            // Labels 7 and 10 both go to getBuiltInDefaultType; label 10 takes its default branch.
            case 7:
                return this.getBuiltInDefaultType();
            case 8:
                {
                    // Label 8 makes a new LazyJavaClass for the same Java class and containing
                    // declaration, adding data as an extra supertype.
                    lazyjava.LazyJavaClass javaClassDescriptor = (lazyjava.LazyJavaClass) receiver;
                    kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor additionalSupertype = (kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) argument;
                    javaClassDescriptor.getClass();
                    EventsSourceBuilder outerContext = javaClassDescriptor.context;
                    javacontext.JavaComponents javaComponents = (javacontext.JavaComponents) outerContext.components;
                    javaComponents.getClass();
                    kotlin.reflect.jvm.internal.impl.storage.StorageManager storageManager = javaComponents.storageManager;
                    finder.ClassFinder classFinder = javaComponents.finder;
                    kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder kotlinClassFinder = javaComponents.kotlinClassFinder;
                    kotlinclass.DescriptorResolver descriptorResolver = javaComponents.descriptorResolver;
                    javamodel.SignatureChecker signatureChecker = javaComponents.signatureChecker;
                    kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter errorReporter = javaComponents.errorReporter;
                    javamodel.ResolverCache resolverCache = javaComponents.resolverCache;
                    sam.SamResolver samResolver = javaComponents.samResolver;
                    kotlin.reflect.jvm.internal.impl.load.java.components.SignaturePropagator signaturePropagator = javaComponents.signaturePropagator;
                    javacontext.SourceElementFactory sourceElementFactory = javaComponents.sourceElementFactory;
                    kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider packagePartProvider = javaComponents.packagePartProvider;
                    CycleChecker cycleChecker = javaComponents.cycleChecker;
                    kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker lookupTracker = javaComponents.lookupTracker;
                    kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor module = javaComponents.module;
                    kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes reflectionTypes = javaComponents.reflectionTypes;
                    qualifiers.QualifierResolver qualifierResolver = javaComponents.qualifierResolver;
                    sources.SourceFactory sourceFactory = javaComponents.sourceFactory;
                    qualifiers.TypeEnhancer typeEnhancer = javaComponents.typeEnhancer;
                    javacontext.ModuleResolver moduleResolver = javaComponents.moduleResolver;
                    refinement.RefinerProvider refinerProvider = javaComponents.refinerProvider;
                    qualifiers.JavaSettings settings = javaComponents.settings;
                    kotlin.reflect.jvm.internal.impl.types.TypeAttributes typeAttributes = javaComponents.typeAttributes;
                    // The components object is rebuilt from every field read above, in the same
                    // order. It is then wrapped in a new context that keeps the original
                    // type-parameter resolver and inherited qualifiers. The new descriptor
                    // therefore gets its own components and context objects while sharing all
                    // their members with the original.
                    javacontext.JavaComponents componentsCopy = new javacontext.JavaComponents(storageManager, classFinder, kotlinClassFinder,
                            descriptorResolver, signatureChecker, errorReporter, resolverCache, samResolver, signaturePropagator,
                            sourceElementFactory, packagePartProvider, cycleChecker, lookupTracker, module, reflectionTypes,
                            qualifierResolver, sourceFactory, typeEnhancer, moduleResolver, refinerProvider, settings, typeAttributes);
                    kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver typeParameterResolver = (kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver) outerContext.typeParameterResolver;
                    kotlin.Lazy inheritedQualifiers = (kotlin.Lazy) outerContext.inheritedQualifiers;
                    EventsSourceBuilder copiedContext = new EventsSourceBuilder(componentsCopy, typeParameterResolver, inheritedQualifiers);
                    kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor containingDeclaration = javaClassDescriptor.getContainingDeclaration();
                    Intrinsics.checkNotNullMessage(containingDeclaration, "containingDeclaration");
                    kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass javaClass = javaClassDescriptor.javaClass;
                    return new lazyjava.LazyJavaClass(copiedContext, containingDeclaration, javaClass, additionalSupertype);
                }
            case 10:
                return this.getBuiltInDefaultType();
            case 11:
                {
                    // Labels 11 and 12 differ only in data: 11 reads the annotations of an
                    // Annotated value, while 12 takes data as the Annotations themselves. Both
                    // combine those annotations with the context's lazily computed default
                    // qualifiers through the qualifier resolver.
                    qualifiers.QualifierDefaults defaults;
                    switch (caseLabel) {
                        case 11:
                            {
                                EventsSourceBuilder resolverContext = (EventsSourceBuilder) receiver;
                                kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations additionalAnnotations = ((kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated) argument).getAnnotations();
                                Intrinsics.checkParameterNotNull(resolverContext, "<this>");
                                Intrinsics.checkParameterNotNull(additionalAnnotations, "additionalAnnotations");
                                // Reading the defaultQualifiers Lazy here forces it, so the first
                                // call computes the defaults and later calls reuse that value.
                                defaults = ((javacontext.JavaComponents) resolverContext.components).qualifierResolver.resolveDefaults((qualifiers.QualifierDefaults) ((kotlin.Lazy) resolverContext.defaultQualifiers).getValue(), additionalAnnotations);
                                break;
                            }
                        default:
                            {
                                EventsSourceBuilder resolverContext = (EventsSourceBuilder) receiver;
                                kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations additionalAnnotations = (kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations) argument;
                                Intrinsics.checkParameterNotNull(resolverContext, "<this>");
                                Intrinsics.checkParameterNotNull(additionalAnnotations, "additionalAnnotations");
                                defaults = ((javacontext.JavaComponents) resolverContext.components).qualifierResolver.resolveDefaults((qualifiers.QualifierDefaults) ((kotlin.Lazy) resolverContext.defaultQualifiers).getValue(), additionalAnnotations);
                                break;
                            }
                    }
                    return defaults;
                }
            case 12:
                {
                    qualifiers.QualifierDefaults defaults;
                    switch (caseLabel) {
                        case 11:
                            {
                                EventsSourceBuilder resolverContext = (EventsSourceBuilder) receiver;
                                kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations additionalAnnotations = ((kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated) argument).getAnnotations();
                                Intrinsics.checkParameterNotNull(resolverContext, "<this>");
                                Intrinsics.checkParameterNotNull(additionalAnnotations, "additionalAnnotations");
                                defaults = ((javacontext.JavaComponents) resolverContext.components).qualifierResolver.resolveDefaults((qualifiers.QualifierDefaults) ((kotlin.Lazy) resolverContext.defaultQualifiers).getValue(), additionalAnnotations);
                                break;
                            }
                        // Label 12 lands in this default arm because the inner switch names only
                        // 11.
                        default:
                            {
                                EventsSourceBuilder resolverContext = (EventsSourceBuilder) receiver;
                                kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations additionalAnnotations = (kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations) argument;
                                Intrinsics.checkParameterNotNull(resolverContext, "<this>");
                                Intrinsics.checkParameterNotNull(additionalAnnotations, "additionalAnnotations");
                                defaults = ((javacontext.JavaComponents) resolverContext.components).qualifierResolver.resolveDefaults((qualifiers.QualifierDefaults) ((kotlin.Lazy) resolverContext.defaultQualifiers).getValue(), additionalAnnotations);
                                break;
                            }
                    }
                    return defaults;
                }
            case 13:
                {
                    Object properties = lazyjava.LazyJavaPackage.PROPERTIES;
                    // Label 13 builds a LazyJavaPackage for the JavaPackage in data, using the
                    // context of the target's owner.
                    EventsSourceBuilder packageContext = ((javacontext.ContextOwner) receiver).context;
                    kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage javaPackage = (kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage) argument;
                    return new lazyjava.LazyJavaPackage(packageContext, javaPackage);
                }
            case 14:
                {
                    // Label 14 reads the class finder and the package's FqName and checks that the
                    // name is non-null, then always returns null.
                    finder.ClassFinder classFinder = ((javacontext.JavaComponents) ((EventsSourceBuilder) receiver).components).finder;
                    kotlin.reflect.jvm.internal.impl.name.FqName packageFqName = ((lazyjava.LazyPackageScope) argument).ownerPackage.fqName;
                    classFinder.getClass();
                    Intrinsics.checkParameterNotNull(packageFqName, "packageFqName");
                    return null;
                }
            case 15:
                return this.buildTypeArguments();
            case 16:
                return this.buildTypeArguments();
            case 17:
                return this.buildTypeArguments();
            case 18:
                // Label 18 refines the classifier of data's type constructor with the TypeRefiner
                // in target and returns the refined result.
                return ((refinement.TypeRefiner) receiver).refine((model.ClassifierMarker) ((types.ConstructedType) argument).typeConstructor.getClassifier());
            case 19:
                return this.buildTypeArguments();
            case 20:
                {
                    // Label 20 passes four things to h0_2.r: target as the serial name, the
                    // DEFAULT kind, an empty type-parameter array and a BuilderLambda over the
                    // Navigator in data. It returns whatever that call yields.
                    String serialName = (String) receiver;
                    kotlinx.serialization.descriptors.SerialKind kind = serialdescriptors.SerialKind.DEFAULT;
                    kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters = new kotlinx.serialization.descriptors.SerialDescriptor[0];
                    Navigator navigator = (Navigator) argument;
                    return androidx.work.h0_2.r(serialName, kind, typeParameters, new BuilderLambda(navigator, 11));
                }
            // Label 21 goes through runSafely to tell the connection listener about the settings
            // held in data.
            case 21:
                this.runSafely();
                return unit;
            default:
                this.runSafely();
                return unit;
        }
    }

    /**
     * Returns the list for labels 3, 15, 16, 17 and 19; label 19 uses the default branch. Each
     * branch reads target and data with its own types.
     */
    public final List buildTypeArguments() {
        List empty = EmptyList.INSTANCE;
        int caseLabel = this.label;
        Object argument = this.data;
        Object receiver = this.target;
        switch (caseLabel) {
            case 3:
                {
                    // Label 3 converts each type argument of typeImpl.type into a KTypeProjection.
                    // A type with no arguments returns EmptyList without creating the lazy.
                    TypeImpl typeImpl = (TypeImpl) receiver;
                    List arguments = typeImpl.type.getArguments();
                    if (!arguments.isEmpty()) {
                        // PUBLICATION mode lets concurrent first readers each compute the
                        // parameterized types, but only one result is published. That one result
                        // is shared by every argument lambda made in this call.
                        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.PUBLICATION;
                        int index = 0;
                        kotlin.Lazy parameterizedTypes = com.bumptech.glide.c_2.n0(mode, new TypeImplLambda(typeImpl, 0));
                        Iterable projections = (Iterable) arguments;
                        functions.Action0 computeJavaType = (functions.Action0) argument;
                        int capacity = CollectionsKt.collectionSizeOrDefault(projections, 10);
                        ArrayList result = new ArrayList<>(capacity);
                        for (Object item : projections) {
                            int nextIndex = index + 1;
                            // index goes negative only after int overflow, and throwIndexOverflow
                            // then raises an exception instead of using a wrong position.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            TypeProjection projection = (TypeProjection) item;
                            kotlin.reflect.KTypeProjection typeArgument;
                            // Star projections carry no type, so they map straight to STAR and no
                            // TypeImpl is built.
                            if (projection.isStarProjection()) {
                                typeArgument = kotlin.reflect.KTypeProjection.Companion.getSTAR();
                            } else {
                                Object properties = TypeImpl.delegatedProperties;
                                kotlin.reflect.jvm.internal.impl.types.KotlinType type = projection.getType();
                                Intrinsics.checkNotNullMessage(type, "typeProjection.type");
                                // A Java-type lambda is attached only when data holds a
                                // computeJavaType action. It receives this argument's index and
                                // the shared lazy.
                                lazy.ArgumentTypeLambda argumentJavaType = computeJavaType == null ? null : new lazy.ArgumentTypeLambda(typeImpl, index, parameterizedTypes, 2);
                                TypeImpl argumentType = new TypeImpl(type, argumentJavaType);
                                // Projection kind ordinal 0 maps to INVARIANT, 1 to IN and 2 to
                                // OUT, and any other ordinal throws. For example, an argument of
                                // kind ordinal 2 with type String yields KTypeProjection(OUT,
                                // TypeImpl of String).
                                int ordinal = projection.getProjectionKind().ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw new s1_2(0, 0);
                                        }
                                        Object star = kotlin.reflect.KTypeProjection.Companion.getSTAR();
                                        kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.OUT;
                                        typeArgument = new kotlin.reflect.KTypeProjection(variance, argumentType);
                                    } else {
                                        Object star = kotlin.reflect.KTypeProjection.Companion.getSTAR();
                                        kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.IN;
                                        typeArgument = new kotlin.reflect.KTypeProjection(variance, argumentType);
                                    }
                                } else {
                                    Object star = kotlin.reflect.KTypeProjection.Companion.getSTAR();
                                    kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.INVARIANT;
                                    typeArgument = new kotlin.reflect.KTypeProjection(variance, argumentType);
                                }
                            }
                            result.add(typeArgument);
                            index = nextIndex;
                        }
                        empty = result;
                    }
                    return empty;
                }
            case 15:
                {
                    // Label 15 loads the annotations for the FeedTab proto in data, using the
                    // deserialization components' annotation loader and the context's name
                    // resolver.
                    context.DeserializerContext deserializerContext = ((kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer) receiver).deserializerContext;
                    return ((kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationLoader) ((kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents) deserializerContext.components).annotationLoader).loadAnnotations((FeedTab) argument, (kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver) deserializerContext.nameResolver);
                }
            case 16:
                {
                    // Label 16 loads class annotations for the proto entry in data, reading from
                    // the class's proto container, and copies them into a List.
                    deserialized.DeserializedClass deserializedClass = (deserialized.DeserializedClass) receiver;
                    deserialization.AnnotationLoaderApi loader = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationLoader) ((kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents) deserializedClass.context.components).annotationLoader;
                    proto.ProtoEntry entry = (proto.ProtoEntry) argument;
                    return CollectionUtilsKt.toList((Iterable) loader.loadClassAnnotations(deserializedClass.protoContainer, entry));
                }
            case 17:
                {
                    ((types.RefinementSupport) receiver).getClass();
                    // Label 17 returns the type constructor's supertypes copied unchanged into a
                    // new list, sized from the collection when it is one and 10 otherwise. The
                    // target is used only for a getClass call, which throws on null.
                    Iterable supertypes = (Iterable) ((kotlin.reflect.jvm.internal.impl.types.TypeConstructor) argument).getSupertypes();
                    ToolbarState defaults = refinement.RefinementDefaults.DEFAULT;
                    Intrinsics.checkParameterNotNull(defaults, "<this>");
                    Intrinsics.checkParameterNotNull(supertypes, "types");
                    int capacity = CollectionsKt.collectionSizeOrDefault(supertypes, 10);
                    ArrayList refined = new ArrayList<>(capacity);
                    Iterator iterator = supertypes.iterator();
                    while (iterator.hasNext()) {
                        kotlin.reflect.jvm.internal.impl.types.KotlinType supertype = (kotlin.reflect.jvm.internal.impl.types.KotlinType) iterator.next();
                        refined.add(supertype);
                    }
                    return refined;
                }
            default:
                {
                    // The default branch (label 19) reads the refined-supertypes lazy of target
                    // and treats a null value as an empty list. It then refines each supertype
                    // with the TypeRefiner in data.
                    List value = (List) ((refinement.RefinedConstructor) receiver).refinedSupertypes.getValue();
                    Iterable supertypes = (Iterable) (value != null ? value : empty);
                    refinement.TypeRefiner refiner = (refinement.TypeRefiner) argument;
                    int capacity = CollectionsKt.collectionSizeOrDefault(supertypes, 10);
                    ArrayList refined = new ArrayList<>(capacity);
                    for (UnwrappedType supertype : (Iterable<UnwrappedType>) supertypes) {
                        refined.add(supertype.refine(refiner));
                    }
                    return refined;
                }
        }
    }

    /**
     * Runs the side-effect labels: 0 hides the bottom sheet, 21 reports settings, and every other
     * label reports a new HTTP/2 stream to the connection's listener.
     */
    public final void runSafely() {
        switch (this.label) {
            case 0:
                {
                    // A SheetHider is made over the controller in data. A lambda calling its
                    // suspending hide with the supplied continuation is then passed to d_2.L0,
                    // together with the scope in target.
                    SheetHider sheetHider = new SheetHider((bottomsheet.SheetController) this.data);
                    com.bumptech.glide.d_2.L0((kotlinx.coroutines.CoroutineScope) this.target, null, 0, (kotlin.jvm.functions.Function2) (scope, continuation) -> sheetHider.hide((kotlin.coroutines.Continuation) continuation), 3);
                    return;
                }
            case 21:
                {
                    okhttp3.internal.http2.Http2Connection connection = (okhttp3.internal.http2.Http2Connection) this.target;
                    // data is an ObjectRef, so the listener gets whatever Settings it holds when
                    // this runs, not when the lambda was built.
                    connection.getListener$okhttp().onSettings(connection, (okhttp3.internal.http2.Settings) ((kotlin.jvm.internal.Ref.ObjectRef) this.data).element);
                    return;
                }
            default:
                try {
                    // keeps the IOException handler valid for the listener call
                    if (false) {
                        throw (IOException) null;
                    }
                    ((okhttp3.internal.http2.Http2Connection) this.target).getListener$okhttp().onStream((okhttp3.internal.http2.Http2Stream) this.data);
                } catch (IOException e) {
                    // A listener IOException is logged at level 4 with the connection name. The
                    // stream is then closed with PROTOCOL_ERROR, carrying that exception, and an
                    // IOException thrown by close is dropped so a failing close does not
                    // propagate.
                    okhttp3.internal.platform.Platform platformInstance = okhttp3.internal.platform.Platform.Companion.get();
                    okhttp3.internal.platform.Platform logPlatform = okhttp3.internal.platform.Platform.Companion.get();
                    String message = "Http2Connection.Listener failure for " + ((okhttp3.internal.http2.Http2Connection) this.target).getConnectionName$okhttp();
                    logPlatform.getClass();
                    logPlatform.log(message, 4, e);
                    okhttp3.internal.http2.Http2Stream stream = (okhttp3.internal.http2.Http2Stream) this.data;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.close(okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {}
                }
                return;
        }
    }

    /**
     * Returns a default SimpleType for label 7, which uses the built-ins customizer, and for label
     * 10, which takes the default branch.
     */
    public final kotlin.reflect.jvm.internal.impl.types.SimpleType getBuiltInDefaultType() {
        int caseLabel = this.label;
        Object argument = this.data;
        Object receiver = this.target;
        switch (caseLabel) {
            case 7:
                {
                    builtins.BuiltInsCustomizer customizer = (builtins.BuiltInsCustomizer) receiver;
                    kotlin.reflect.KProperty[] properties = builtins.BuiltInsCustomizer.PROPERTIES;
                    // Label 7 passes three arguments to c_2.P: the customizer's owner module,
                    // CLASS_ID, and a fallback provider built from the storage manager in data and
                    // the same owner module. It returns the default type of the result.
                    kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor ownerModule = customizer.getSettings().ownerModule;
                    builtins.BuiltInClassFactory.Companion.getClass();
                    return com.bumptech.glide.c_2.P(ownerModule, builtins.BuiltInClassFactory.CLASS_ID,
                            new com.qualeren.sdk.internal.framework.database.FallbackClassProvider((kotlin.reflect.jvm.internal.impl.storage.StorageManager) argument, customizer.getSettings().ownerModule)).getDefaultType();
                }
            default:
                {
                    // Label 10 takes the built-in class named by the ClassReference's fqName from
                    // the context module's built-ins and returns its default type, checked
                    // non-null.
                    kotlin.reflect.jvm.internal.impl.types.SimpleType defaultType = ((EventsSourceBuilder) receiver).getModule().getBuiltIns().getBuiltInClassByFqName(((javamodel.ClassReference) argument).fqName).getDefaultType();
                    Intrinsics.checkNotNullMessage(defaultType, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
                    return defaultType;
                }
        }
    }
}
