package pager;

/** Marker for the app's screens (fragments and the main activity); it declares no members. */
public interface PagerHost {
}
