package snapshot;

/** Walks a view tree while a snapshot of it is written. */
public interface TreeVisitor {
}
