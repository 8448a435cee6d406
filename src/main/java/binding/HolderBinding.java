package binding;

/** The holder a TaggedHolder of kind 0 keeps: a back reference to its owner. */
public final class HolderBinding {
    public final Object owner;

    public HolderBinding(Object owner) {
        this.owner = owner;
    }
}
