package app.levels;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized;

/** Kotlin reflection's PackageFragmentProviderOptimized, under the name the code implements. */
public interface k0_2 extends PackageFragmentProviderOptimized {
}
