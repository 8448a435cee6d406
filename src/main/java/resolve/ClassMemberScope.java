package resolve;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * kotlin-reflect's DeclaredMemberIndex role: a class's members looked up by name, and the names
 * present.
 */
public interface ClassMemberScope {
    Set getFunctionNames();

    PropertyDescriptor getProperty(Name name);

    Collection getFunctions(Name name);

    Set getClassifierNames();

    TypeAliasDescriptor getTypeAlias(Name name);

    Set getPropertyNames();
}
