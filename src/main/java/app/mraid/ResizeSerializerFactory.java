/*
 * Zero-argument function whose invoke builds a new ObjectSerializer named "resize" for
 * ResizeCommand.INSTANCE with no annotations. Decoding therefore yields that same singleton, and
 * encoding writes no fields.
 */
package app.mraid;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ResizeSerializerFactory extends Lambda implements Function0 {

    public static final ResizeSerializerFactory instance = new ResizeSerializerFactory(0);

    @Override
    public final Object invoke() {
        return new ObjectSerializer("resize", ResizeCommand.INSTANCE, new Annotation[0]);
    }

    public ResizeSerializerFactory(int arity) {
        super(arity);
    }
}
