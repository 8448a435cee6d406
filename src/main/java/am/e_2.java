package am;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;

/** Kotlin's ClassBasedDeclarationContainer, under the name the code calls; e() is getJClass. */
public interface e_2 extends ClassBasedDeclarationContainer {

    default Class<?> e() {
        return getJClass();
    }
}
