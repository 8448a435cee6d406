package construction;

/** Creates a new, empty instance of one type (as Gson's object constructors do). */
public interface InstanceFactory {
    Object construct();
}
