package app.keyboard.search;

import app.keyboard.input.NoArgFactory;

/** The keyboard graph's binding for the vibes' pulse animations (press feedback on results). */
public final class SearchFactories {
    public static final NoArgFactory INSTANCE = new NoArgFactory(2);

    private SearchFactories() {
    }
}
