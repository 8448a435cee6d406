/*
 * Three field-less StatusValue instances, PENDING, ACTIVE and IDLE, distinguished only by
 * identity.
 */
package app.screens;

public final class StatusValue
extends BaseStatus {
    public static final StatusValue PENDING = new StatusValue();
    public static final StatusValue ACTIVE = new StatusValue();
    public static final StatusValue IDLE = new StatusValue();
}
