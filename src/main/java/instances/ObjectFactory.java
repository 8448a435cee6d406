package instances;

/** Builds instances of one type (Gson's ObjectConstructor role). */
public interface ObjectFactory {
    Object construct();
}
