/*
 * Builds two constants once, at class load: an insertion-ordered set of top-level ClassIds for six
 * Kotlin and JVM annotation names, and a single ClassId for the repeatable annotation kept apart
 * from that set.
 */
package app.events;

import kotlin.collections.ArraysKt;

import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class ExcludedTypes {
  public static final ClassId defaultExcludedType;
  public static final LinkedHashSet excludedTypes;

  static {
    Iterable excludedTypes3 = (Iterable) ArraysKt.asList(new FqName[] { JvmAnnotationNames.METADATA_FQ_NAME, JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION, JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION, JvmAnnotationNames.TARGET_ANNOTATION, JvmAnnotationNames.RETENTION_ANNOTATION, JvmAnnotationNames.DOCUMENTED_ANNOTATION });
    LinkedHashSet result = new LinkedHashSet<>();
    for (FqName type : (Iterable<FqName>) excludedTypes3) {
      // Each FqName is taken as top level, so no nesting is recorded; a duplicate name would be
      // stored once.
      result.add(ClassId.topLevel(type));
    }
    excludedTypes = result;
    defaultExcludedType = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION);
  }
}
