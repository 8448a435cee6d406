package injection;

/** Marks a fragment that gets its dependencies injected when it is attached; declares no members. */
public interface Injectable {
}
