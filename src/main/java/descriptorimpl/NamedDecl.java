package descriptorimpl;

import naming.Identifier;

/** A declaration with a name. */
public interface NamedDecl {
    Identifier getName();
}
