package app.events;

import kotlin.collections.ArraysKt;

import java.util.LinkedHashSet;

import names.TypeId;
import names.TypeName;

import types.KnownTypeNames;

/**
 * Holds the type ids set once at class load.
 */
public abstract class ExcludedTypes {
  public static final TypeId defaultExcludedType;
  public static final LinkedHashSet excludedTypes;

  static {
    Iterable excludedTypes3 = (Iterable) ArraysKt.asList(new TypeName[] { KnownTypeNames.metadata, KnownTypeNames.notNull, KnownTypeNames.nullable, KnownTypeNames.target, KnownTypeNames.retention, KnownTypeNames.documented });
    // LinkedHashSet keeps the listed order and drops any duplicate ids.
    LinkedHashSet result = new LinkedHashSet<>();
    for (TypeName type : (Iterable<TypeName>) excludedTypes3) {
      result.add(TypeId.of(type));
    }
    excludedTypes = result;
    // Repeatable is kept separately and is not part of the excluded set.
    defaultExcludedType = TypeId.of(KnownTypeNames.repeatable);
  }
}
