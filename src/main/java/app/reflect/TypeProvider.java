package app.reflect;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

/** Computes a Java type on demand. */
public interface TypeProvider extends Function0<Type> {
}
