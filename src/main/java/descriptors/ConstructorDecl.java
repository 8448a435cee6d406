package descriptors;

import descriptorimpl.ValueDescriptor;

/** A constructor: a callable with value parameters. */
public interface ConstructorDecl extends ValueDescriptor {
}
