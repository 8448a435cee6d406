package app.pagecache;

/** The pointer node of a clickable element. */
public class ClickableNode extends PointerNodeBase {
    public Runnable onClick;
}
