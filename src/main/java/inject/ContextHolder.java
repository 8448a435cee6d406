package inject;

import javax.inject.Provider;

/**
 * The app's DI provider: a javax.inject.Provider that the code's factories and holders implement;
 * also a Dagger factory under the code's short names (ll.c_2, so ll.e_2 and ml.a_2), as the
 * generated graph passes it where those are expected.
 */
public interface ContextHolder extends Provider<Object>, ll.c_2<Object> {
}
