package viewmodel;

/**
 * The extras a ViewModel factory may be handed with a create call (lifecycle 2.5's
 * androidx.lifecycle.viewmodel.CreationExtras, which the lifecycle 2.4 used here does not have).
 * The factories here ignore them.
 */
public abstract class ViewModelExtras {
}
