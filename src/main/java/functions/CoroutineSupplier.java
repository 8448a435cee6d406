package functions;

/** A two-argument callback (a suspend body takes its scope and continuation): Kotlin's Function2. */
public interface CoroutineSupplier extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
