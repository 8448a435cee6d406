package jl;

/** Dagger's Lazy, under the name the code calls. */
public interface a_2<T> extends dagger.Lazy<T> {
}
