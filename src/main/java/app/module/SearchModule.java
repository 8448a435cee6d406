package app.module;

/**
 * The module instance the search widget's component (SearchComponent) is built with; its
 * factories take it along but call none of its members.
 */
public final class SearchModule {
    public SearchModule() {
    }
}
