package vn;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/** kotlin-reflect's DescriptorUtilsKt (resolve.descriptorUtil), under the name the code calls: e is getBuiltIns. */
public final class d_2 {

    private d_2() {
    }

    public static BuiltIns e(DeclarationDescriptor descriptor) {
        return new BuiltIns(DescriptorUtilsKt.getBuiltIns(descriptor));
    }

    /** The module's built-in types, handing out stand-in types (fo.a0_2). */
    public static final class BuiltIns {
        public final KotlinBuiltIns a;

        public BuiltIns(KotlinBuiltIns builtIns) {
            this.a = builtIns;
        }

        /** getNothingType. */
        public fo.a0_2 n() {
            return new fo.ReflectedType(a.getNothingType());
        }
    }
}
