/*
 * Serves package fragments by qualified name: d asks the components' finder for the Java package
 * and, when it exists, returns the fragment cached for that name, building it only once.
 * collectPackageFragments, getPackageFragments, c and getSubPackagesOf all go through d, so an
 * unknown package adds nothing, gives an empty list or gives no subpackages, while isEmpty asks
 * the finder without touching the cache.
 */
package bn;

import java.util.Collection;
import java.util.List;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNotNullValues;

import app.levels.k0_2;

/**
 * kotlin-reflect's LazyJavaPackageFragmentProvider: one LazyJavaPackageFragment per Java package,
 * made on first request and then cached.
 */
public final class e_2 implements k0_2 {
    /**
     * Resolver context built with an empty type parameter resolver and a lazy value of null; it
     * supplies both the finder and the storage manager.
     */
    public final LazyJavaResolverContext a;
    public final CacheWithNotNullValues<FqName, LazyJavaPackageFragment> b;

    public e_2(JavaResolverComponents components) {
        a = new LazyJavaResolverContext(components, TypeParameterResolver.EMPTY.INSTANCE, LazyKt.lazyOf(null));
        // Fragments are cached per package name in the components' storage.
        b = a.getStorageManager().createCacheWithNotNullValues();
    }

    /**
     * Adds at most one fragment and leaves list unchanged for an unknown package.
     */
    @Override
    public final void collectPackageFragments(FqName fqName, Collection<PackageFragmentDescriptor> list) {
        gg.h_2.i(fqName, "fqName");
        LazyJavaPackageFragment fragment = d(fqName);
        if (fragment != null) {
            list.add(fragment);
        }
    }

    /**
     * True only when the finder has no package for fqName; no fragment is created here.
     */
    @Override
    public final boolean isEmpty(FqName fqName) {
        gg.h_2.i(fqName, "fqName");
        return a.getComponents().getFinder().findPackage(fqName, true) == null;
    }

    @Override
    public final List getPackageFragments(FqName fqName) {
        gg.h_2.i(fqName, "fqName");
        return CollectionsKt.listOfNotNull(d(fqName));
    }

    /** The fragments of the package wrapped by fqName (see getPackageFragments). */
    public final List c(on.c_2 fqName) {
        return getPackageFragments(fqName.a);
    }

    /**
     * Gets the fragment for fqName through b, or null when the finder knows no such package.
     */
    public final LazyJavaPackageFragment d(FqName fqName) {
        // The finder is consulted on every call, even for names already in the cache.
        JavaPackage javaPackage = a.getComponents().getFinder().findPackage(fqName, true);
        if (javaPackage == null) {
            return null;
        }
        // computeIfAbsent builds the fragment only on the first request for a name; later requests
        // return the same instance.
        return b.computeIfAbsent(fqName, () -> new LazyJavaPackageFragment(a, javaPackage));
    }

    @Override
    public final Collection getSubPackagesOf(FqName fqName, Function1<? super Name, Boolean> nameFilter) {
        gg.h_2.i(fqName, "fqName");
        gg.h_2.i(nameFilter, "nameFilter");
        LazyJavaPackageFragment fragment = d(fqName);
        List<FqName> list = fragment != null ? fragment.getSubPackageFqNames$descriptors_jvm() : null;
        // With no package the result is an empty list rather than null.
        return list == null ? CollectionsKt.emptyList() : list;
    }

    @Override
    public final String toString() {
        return "LazyJavaPackageFragmentProvider of module " + a.getComponents().getModule();
    }
}
