package pager;

/**
 * Marker for the app's injectable screens (dagger-android's Injectable): the activities whose
 * members the application's injector fills when they are created, and the fragments that
 * FragmentAttachListener injects when they attach. It declares no members.
 */
public interface PagerHost {
}
