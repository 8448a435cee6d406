package app.mivilor;

/** The social hub's filter binding adapters, as the component supplies them. */
public final class SocialFilters extends FilterBindingAdapters {
}
