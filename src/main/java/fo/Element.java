package fo;

/** Type-system marker for one type argument (an element of a FixtureHost); declares no members. */
public interface Element {
}
