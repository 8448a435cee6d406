package app.levels;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

/** Kotlin reflection's SourceElement; a is SourceElement.NO_SOURCE. */
public interface t0_2 extends SourceElement {
    SourceElement a = SourceElement.NO_SOURCE;
}
