package resolve;

import state.SocialHubState;
import storage.FragmentSource;

/**
 * Kotlin reflection's Java resolver components, as a resolver context reads them: the annotation
 * type-qualifier resolver and the package fragment provider.
 */
public final class ResolverComponents {
    public final SocialHubState typeQualifierResolver;
    public final FragmentSource packageFragmentProvider;

    public ResolverComponents(SocialHubState typeQualifierResolver, FragmentSource packageFragmentProvider) {
        this.typeQualifierResolver = typeQualifierResolver;
        this.packageFragmentProvider = packageFragmentProvider;
    }
}
