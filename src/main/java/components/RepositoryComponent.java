package components;

/**
 * The SDK repository graph as the search widget reads it from the process-wide holder: providers
 * (ll.e_2) of the quick links repository, the QA dump registrar, the IME context resolver and the
 * search manager, each a single instance.
 */
public final class RepositoryComponent {
    public final Object quickLinksRepository;
    public final Object qaRepository;
    public final Object imeRepository;
    public final Object searchRepository;

    public RepositoryComponent(Object quickLinksRepository, Object qaRepository, Object imeRepository,
            Object searchRepository) {
        this.quickLinksRepository = quickLinksRepository;
        this.qaRepository = qaRepository;
        this.imeRepository = imeRepository;
        this.searchRepository = searchRepository;
    }
}
