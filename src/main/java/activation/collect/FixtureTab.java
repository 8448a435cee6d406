package activation.collect;

/**
 * The presenter side of an onboarding screen: the fragment holds its presenter through this type
 * and reads the presenter's own fields after a cast.
 */
public interface FixtureTab {
}
