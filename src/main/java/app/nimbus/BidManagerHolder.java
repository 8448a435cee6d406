/*
 * Keeps one shared BidManager in a static field, created when the class is first loaded.
 */
package app.nimbus;

public abstract class BidManagerHolder {
    public static BidManager bidManager = new BidManager();
}
