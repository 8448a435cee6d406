package bn;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNullable;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin-reflect's LazyJavaAnnotations: the annotations of a Java element, resolved on demand. */
public final class d_2 implements Annotations {
    public final LazyJavaResolverContext b;
    public final JavaAnnotationOwner c;
    public final boolean d;
    public final MemoizedFunctionToNullable<JavaAnnotation, AnnotationDescriptor> e;

    /**
     * e is built once from the storage in context and shared by findAnnotation and iterator.
     */
    public d_2(LazyJavaResolverContext context, JavaAnnotationOwner annotationOwner, boolean includeDeprecated) {
        gg.h_2.i(context, "c");
        gg.h_2.i(annotationOwner, "annotationOwner");
        b = context;
        c = annotationOwner;
        d = includeDeprecated;
        StorageManager storage = context.getComponents().getStorageManager();
        e = storage.createMemoizedFunctionWithNullableValues(
                annotation -> JavaAnnotationMapper.INSTANCE.mapOrResolveJavaAnnotation(annotation, b, d));
    }

    /**
     * Uses the owner's annotation converted through e when that yields a descriptor; otherwise
     * falls back to the annotation mapper for fqName.
     */
    @Override
    public final AnnotationDescriptor findAnnotation(FqName fqName) {
        gg.h_2.i(fqName, "fqName");
        JavaAnnotationOwner owner = c;
        JavaAnnotation annotation = owner.findAnnotation(fqName);
        AnnotationDescriptor descriptor;
        if (annotation != null) {
            descriptor = e.invoke(annotation);
            if (descriptor != null) {
                return descriptor;
            }
        }
        descriptor = JavaAnnotationMapper.INSTANCE.findMappedJavaAnnotation(fqName, owner, b);
        return descriptor;
    }

    @Override
    public final boolean hasAnnotation(FqName fqName) {
        return Annotations.DefaultImpls.hasAnnotation(this, fqName);
    }

    /**
     * Empty only when the owner has no annotations and is not deprecated in its javadoc.
     */
    @Override
    public final boolean isEmpty() {
        JavaAnnotationOwner owner = c;
        boolean empty;
        if (owner.getAnnotations().isEmpty()) {
            empty = !owner.isDeprecatedInJavaDoc();
        } else {
            empty = false;
        }
        return empty;
    }

    /**
     * Yields every owner annotation mapped through e, then the mapped @Deprecated annotation, with
     * the nulls left out.
     */
    @Override
    public final Iterator<AnnotationDescriptor> iterator() {
        JavaAnnotationOwner owner = c;
        Sequence<AnnotationDescriptor> mapped = SequencesKt.map(CollectionsKt.asSequence(owner.getAnnotations()), e);
        Sequence<AnnotationDescriptor> deprecated = SequencesKt.sequenceOf(
                JavaAnnotationMapper.INSTANCE.findMappedJavaAnnotation(StandardNames.FqNames.deprecated, owner, b));
        Sequence<AnnotationDescriptor> flattened = SequencesKt.flatten(SequencesKt.sequenceOf(mapped, deprecated));
        return SequencesKt.filterNotNull(flattened).iterator();
    }
}
