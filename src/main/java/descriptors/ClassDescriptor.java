package descriptors;

import java.util.ArrayList;
import java.util.Collection;

import structure.JavaClass;

/**
 * A class read for its members, as the member index walks it: functions, properties and type
 * aliases. Elements are kotlin-reflect FunctionDescriptor, PropertyDescriptor and
 * TypeAliasDescriptor.
 */
public interface ClassDescriptor extends JavaClass {
    Collection getFunctions();

    Collection getProperties();

    ArrayList getTypeAliases();
}
