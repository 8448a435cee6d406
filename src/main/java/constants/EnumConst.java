/*
 * Holds an enum entry as its class id and entry name; the value is the two joined with a dot. The
 * type is the enum class's default type when the module finds that class, and otherwise a built-in
 * type looked up by the class id.
 */
package constants;

import descriptors.ClassDecl;
import descriptors.SocialHubState;
import naming.Identifier;
import types.TypeRef;

/** An enum entry: the enum's class id and the entry's name. */
public final class EnumConst extends ConstValue {
    public final String enumClassId;
    public final Identifier entryName;

    public EnumConst(String enumClassId, Identifier entryName) {
        super(enumClassId + "." + entryName);
        this.enumClassId = enumClassId;
        this.entryName = entryName;
    }

    @Override
    public TypeRef typeIn(SocialHubState module) {
        ClassDecl enumClass = module.findClass(enumClassId);
        return enumClass != null ? enumClass.defaultType() : module.builtIns().typeNamed(enumClassId);
    }
}
