package app.scope;

/**
 * The SDK root graph as the per-feature graphs (ServiceModule, the switching providers) take it:
 * app.di2.MochaSdkComponent implements it, and the providers cast it back to reach its bindings.
 */
public interface SdkComponent extends ComponentProvider {
}
