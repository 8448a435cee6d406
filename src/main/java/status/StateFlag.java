package status;

/** Holds whether something is currently active. */
public class StateFlag {
    public boolean active;
}
