/*
 * Wraps a nested annotation value. Its type is the type stored on that annotation, whatever the
 * module.
 */
package constants;

import annotations.ResolvedAnnotation;
import descriptors.SocialHubState;
import types.TypeRef;

/** A nested annotation value (a ResolvedAnnotation). */
public final class AnnotationConst extends ConstValue {
    public AnnotationConst(Object annotation) {
        super(annotation);
    }

    @Override
    public TypeRef typeIn(SocialHubState module) {
        return ((ResolvedAnnotation) value).type;
    }
}
