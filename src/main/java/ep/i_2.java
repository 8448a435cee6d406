package ep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/** The empty builder block buildSerialDescriptor takes by default, under the name the code calls. */
public final class i_2 {
    public static final Function1<ClassSerialDescriptorBuilder, Unit> b = builder -> Unit.INSTANCE;

    private i_2() {
    }
}
