package app.jalbedor.anim;

/**
 * A chat list view holder that holds selection state or animations, reset when the holder is
 * recycled or the list is torn down.
 */
public interface ViewHolderContract {

    void refresh();

    /** Called for the holders still attached when the chat screen is destroyed. */
    default void release() {
        refresh();
    }
}
