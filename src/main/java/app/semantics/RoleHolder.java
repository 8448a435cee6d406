package app.semantics;

/** Holds the accessibility role of an element. */
public class RoleHolder {
    public int value;

    public RoleHolder(int value) {
        this.value = value;
    }
}
