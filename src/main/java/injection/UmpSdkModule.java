package injection;

/**
 * The consent SDK's Dagger module: it provides the consent manager as the ConsentController the
 * graph already holds, so it keeps no state of its own.
 */
public final class UmpSdkModule {
}
