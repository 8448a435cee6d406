package app.mivilor;

/** The data-binding adapters the social hub's filter views are bound with. */
public class FilterBindingAdapters {
}
