/*
 * A mutable slot for one UpgradeManager reference, null until assigned.
 */
package app.sheet;

public final class ManagerHolder {
    public UpgradeManager manager;
}
