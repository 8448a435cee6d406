package factories;

import inject.ContextHolder;

/** A Dagger factory that builds its value from one wrapped provider; usable wherever a provider is. */
public interface ValueFactory extends ContextHolder {
}
