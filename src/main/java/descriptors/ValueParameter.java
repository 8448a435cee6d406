package descriptors;

import descriptorimpl.NamedDecl;
import descriptorimpl.ParamDescriptor;

/** A value parameter: named and typed. */
public interface ValueParameter extends NamedDecl, ParamDescriptor {
}
