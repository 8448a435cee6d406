package enhancement;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * kotlin-reflect's markers put on a type whose nullability or mutability Java type enhancement
 * changed (the library keeps its own instances private): each holds just the marker annotation,
 * which only matters by its presence.
 */
public final class EnhancementAnnotations {
    public static final Annotations NULLABILITY_ANNOTATIONS = new Marker(JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION);
    public static final Annotations MUTABILITY_ANNOTATIONS = new Marker(JvmAnnotationNames.ENHANCED_MUTABILITY_ANNOTATION);

    private EnhancementAnnotations() {
    }

    /** Annotations holding one marker, found by its name and never listed. */
    static final class Marker implements Annotations {
        private final FqName fqName;

        Marker(FqName fqName) {
            this.fqName = fqName;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public AnnotationDescriptor findAnnotation(FqName name) {
            return fqName.equals(name) ? MarkerDescriptor.INSTANCE : null;
        }

        @Override
        public boolean hasAnnotation(FqName name) {
            return findAnnotation(name) != null;
        }

        @Override
        public Iterator<AnnotationDescriptor> iterator() {
            return Collections.<AnnotationDescriptor>emptyList().iterator();
        }
    }

    /** The marker annotation itself: it has no type, arguments or source. */
    static final class MarkerDescriptor implements AnnotationDescriptor {
        static final MarkerDescriptor INSTANCE = new MarkerDescriptor();

        @Override
        public KotlinType getType() {
            throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
        }

        @Override
        public FqName getFqName() {
            return null;
        }

        @Override
        public Map<Name, ConstantValue<?>> getAllValueArguments() {
            throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
        }

        @Override
        public SourceElement getSource() {
            throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
        }

        @Override
        public String toString() {
            return "[EnhancedType]";
        }
    }
}
