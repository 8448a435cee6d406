package inject;

import javax.inject.Provider;

/** The app's DI provider: a javax.inject.Provider that the code's factories and holders implement. */
public interface ContextHolder extends Provider<Object> {
}
