package functions;

/** A three-argument callback (a suspend body with two arguments takes them and its continuation): Kotlin's Function3. */
public interface CoroutineFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
