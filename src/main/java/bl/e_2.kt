package bl

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Minimal type for bringintoview.DispatchTask (kind 10): it stands for kotlinx.serialization's
 * sealed-class descriptor builder (a "type" string element and a "value" element listing the
 * subclass descriptors). Only kind 11 is known; other kinds add nothing.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
class e_2(private val kind: Int, private val serializer: dp.f_2, private val subclassSerializers: Array<dp.b_2>) :
    (ClassSerialDescriptorBuilder) -> Unit {

    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        if (kind != 11) return
        builder.element("type", String.serializer().descriptor)
        val value = buildSerialDescriptor("kotlinx.serialization.Sealed<${serializer.a.simpleName}>", SerialKind.CONTEXTUAL) {
            for (subclass in subclassSerializers) {
                element(subclass.descriptor.serialName, subclass.descriptor)
            }
        }
        builder.element("value", value)
    }
}
