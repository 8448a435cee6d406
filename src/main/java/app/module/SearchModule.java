package app.module;

/**
 * The module instance the search widget's component (SearchComponent) is built with; its
 * factories take it along but call none of its members. It is the SDK's helper module
 * (SdkHelpers), as the recent-searches factory (ApiServiceProvider) reads it.
 */
public final class SearchModule extends app.support.SdkHelpers {
    public SearchModule() {
    }
}
