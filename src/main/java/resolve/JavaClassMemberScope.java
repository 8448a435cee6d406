/*
 * Member scope over a JavaClass that the code treats as a ClassDescriptor. The constructor
 * snapshots three name-keyed maps: functions passing keySelector grouped into lists, properties
 * passing filter, and type aliases passing filter; lookups by name read these maps.
 * getFunctionNames and getPropertyNames instead re-read the class on each call, so they can differ
 * from the snapshot if the class's contents change after construction.
 */
package resolve;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.util.Intrinsics;

import collections.CollectionUtilsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import sequences.FilteredSequence;
import sequences.SequenceIterator;
import sequences.SequencesKt;


import com.qualeren.sdk.ump.internal.KeySelector;

import structure.JavaClass;

import kotlin.reflect.jvm.internal.impl.name.Name;

import descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;

import kotlin.jvm.functions.Function1;

public final class JavaClassMemberScope implements ClassMemberScope {

    /**
     * Cast to ClassDescriptor for every member query, so an implementation that is not also a
     * ClassDescriptor fails with ClassCastException.
     */
    public final JavaClass javaClass;
    public final Function1 filter;
    public final KeySelector keySelector;
    public final LinkedHashMap functionsByName;
    public final LinkedHashMap propertiesByName;
    public final LinkedHashMap classifiersByName;

    public JavaClassMemberScope(JavaClass jClass, Function1 filter) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.javaClass = jClass;
        this.filter = filter;

        // Functions are selected by this KeySelector, built with a reference to the scope itself,
        // while properties and type aliases use the filter argument.
        this.keySelector = new KeySelector(this, 18);

        FilteredSequence functions = SequencesKt.filter(
                CollectionUtilsKt.asSequence((Iterable) ((ClassDescriptor) jClass).getFunctions()),
                keySelector
        );
        LinkedHashMap functionsMap = new LinkedHashMap();
        SequenceIterator functionIterator = new SequenceIterator(functions);
        while (functionIterator.hasNext()) {
            Object next = functionIterator.next();
            Name functionName = ((FunctionDescriptor) next).getName();
            // Functions sharing a name, such as overloads, collect into one list in encounter
            // order, and the LinkedHashMap keeps names in first-seen order.
            Object list = functionsMap.get(functionName);
            if (list == null) {
                list = new ArrayList();
                functionsMap.put(functionName, list);
            }
            ((List) list).add(next);
        }
        functionsByName = functionsMap;


        FilteredSequence properties = SequencesKt.filter(
                CollectionUtilsKt.asSequence((Iterable) ((ClassDescriptor) javaClass).getProperties()),
                this.filter
        );
        LinkedHashMap propertiesMap = new LinkedHashMap();
        SequenceIterator propertyIterator = new SequenceIterator(properties);
        while (propertyIterator.hasNext()) {
            Object next = propertyIterator.next();
            Object propertyName = ((PropertyDescriptor) next).getName();
            // One property per name: a later property with the same name replaces the earlier one.
            propertiesMap.put(propertyName, next);
        }
        propertiesByName = propertiesMap;

        ArrayList typeAliases = ((ClassDescriptor) javaClass).getTypeAliases();
        Function1 action = this.filter;
        ArrayList filteredAliases = new ArrayList();
        Iterator iterator = typeAliases.iterator();
        while (iterator.hasNext()) {
            Object alias = iterator.next();
            // The filter must return a Boolean; a null result fails when unboxed.
            if ((Boolean) action.invoke(alias)) {
                filteredAliases.add(alias);
            }
        }
        // Capacity comes from the filtered alias count but is never below 16; for example, three
        // aliases still get 16.
        int mapSize = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(filteredAliases, 10));
        if (mapSize < 16) {
            mapSize = 16;
        }
        LinkedHashMap aliasesMap = new LinkedHashMap(mapSize);
        Iterator iterator2 = filteredAliases.iterator();
        while (iterator2.hasNext()) {
            Object alias = iterator2.next();
            Name aliasName = ((TypeAliasDescriptor) alias).getName();
            // As with properties, a repeated alias name keeps the last alias.
            aliasesMap.put(aliasName, alias);
        }
        this.classifiersByName = aliasesMap;
    }

    @Override
    public Set getFunctionNames() {
        FilteredSequence sequence = SequencesKt.filter(
                CollectionUtilsKt.asSequence((Iterable) ((ClassDescriptor) javaClass).getFunctions()),
                keySelector
        );
        // Names go into an insertion-ordered set, so overloaded functions contribute one name.
        LinkedHashSet names = new LinkedHashSet();
        SequenceIterator iterator = new SequenceIterator(sequence);
        while (iterator.hasNext()) {
            names.add(((FunctionDescriptor) iterator.next()).getName());
        }
        return names;
    }

    @Override
    public PropertyDescriptor getProperty(Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return (PropertyDescriptor) propertiesByName.get(name);
    }

    @Override
    public Collection getFunctions(Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // A missing name gives a shared empty list rather than null, unlike getProperty and
        // getTypeAlias, which return null.
        List functions = (List) functionsByName.get(name);
        if (functions == null) {
            return (Collection) EmptyList.INSTANCE;
        }
        return functions;
    }

    @Override
    public Set getClassifierNames() {
        // Returns the map's live key view, not a copy; removing a key through it would also remove
        // the alias.
        return classifiersByName.keySet();
    }

    @Override
    public TypeAliasDescriptor getTypeAlias(Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return (TypeAliasDescriptor) classifiersByName.get(name);
    }

    @Override
    public Set getPropertyNames() {
        // Re-filters the class's current properties on each call rather than using
        // propertiesByName, and duplicate names collapse in the set.
        FilteredSequence sequence = SequencesKt.filter(
                CollectionUtilsKt.asSequence((Iterable) ((ClassDescriptor) javaClass).getProperties()),
                filter
        );
        LinkedHashSet names = new LinkedHashSet();
        SequenceIterator iterator = new SequenceIterator(sequence);
        while (iterator.hasNext()) {
            names.add(((PropertyDescriptor) iterator.next()).getName());
        }
        return names;
    }
}
