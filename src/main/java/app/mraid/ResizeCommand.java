/*
 * Singleton resize command with no fields. lazySerializer is created with
 * ResizeSerializerFactory.instance and PUBLICATION mode, and serializer() casts its value to
 * KSerializer.
 */
package app.mraid;

import com.bumptech.glide.c_2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

public final class ResizeCommand extends Command {

    public static final ResizeCommand INSTANCE = new ResizeCommand();

    public static final Lazy lazySerializer =
        c_2.n0(LazyThreadSafetyMode.PUBLICATION, ResizeSerializerFactory.instance);

    public ResizeCommand() {
        super(0);
    }

    public static KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }
}
